/*
 * Single-field request that encodes giftCode under JCE tag 0 and decodes it back. The tag is
 * skipped when giftCode is null.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetGiftReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String giftCode = "";

    public GetGiftReq() {
    }

    public GetGiftReq(String giftCode) {
        this.giftCode = giftCode;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // A missing tag 0 sets giftCode to null, not to its empty-string default.
        this.giftCode = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String giftCode = this.giftCode;
        if (giftCode != null) {
            _os.write(giftCode, 0);
        }
    }
}
