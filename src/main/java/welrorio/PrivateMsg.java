/*
 * Record of an asset id, an int status and a gift code, encoded as JCE tags 0, 1 and 2. writeTo
 * drops null strings, and readFrom maps missing string tags to null.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PrivateMsg extends JceStruct {
    public static int cache_status = 0;
    private static final long serialVersionUID = 0;
    @Nullable
    public String assetId = "";
    public int status = 0;
    @Nullable
    public String giftCode = "";

    public PrivateMsg() {
    }

    public PrivateMsg(String assetId) {
        this.assetId = assetId;
    }

    public PrivateMsg(String assetId, int status) {
        this.assetId = assetId;
        this.status = status;
    }

    public PrivateMsg(String assetId, int status, String giftCode) {
        this.assetId = assetId;
        this.status = status;
        this.giftCode = giftCode;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // status keeps its current value when tag 1 is absent, because that value is passed in as
        // the default, so on a fresh instance it stays 0.
        this.assetId = _os.readString(0, false);
        this.status = _os.read(this.status, 1, false);
        this.giftCode = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // assetId and giftCode are checked for null separately, so either tag can be absent on its
        // own.
        String assetId = this.assetId;
        if (assetId != null) {
            _os.write(assetId, 0);
        }
        _os.write(this.status, 1);
        String giftCode = this.giftCode;
        if (giftCode != null) {
            _os.write(giftCode, 2);
        }
    }
}
