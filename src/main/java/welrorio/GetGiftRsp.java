/*
 * Response wrapping one optional Gift struct at JCE tag 0. writeTo writes nothing when gift is
 * null, and readFrom sets gift to null when the tag is absent.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetGiftRsp extends JceStruct {
    /**
     * Prototype that tells the decoder which struct type to build for tag 0.
     */
    public static Gift cache_gift = new Gift();
    private static final long serialVersionUID = 0;
    @Nullable
    public Gift gift = null;

    public GetGiftRsp() {
    }

    public GetGiftRsp(Gift gift) {
        this.gift = gift;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.gift = (Gift) _os.read(cache_gift, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        Gift gift = this.gift;
        if (gift != null) {
            _os.write(gift, 0);
        }
    }
}
