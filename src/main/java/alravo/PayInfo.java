/*
 * Holds giftCode at tag 0 and assetId at tag 1 as optional strings in a JCE struct, which
 * PicMessage decodes as its nested tag-2 value.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String giftCode = "";
    @Nullable
    public String assetId = "";

    public PayInfo() {
    }

    public PayInfo(String giftCode) {
        this.giftCode = giftCode;
    }

    public PayInfo(String giftCode, String assetId) {
        this.giftCode = giftCode;
        this.assetId = assetId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.giftCode = inputStream.readString(0, false);
        this.assetId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Each string is written only when non-null, so either tag may be absent; the initializers
        // are non-null, so a default instance writes both.
        if (this.giftCode != null) {
            outputStream.write(this.giftCode, 0);
        }

        if (this.assetId != null) {
            outputStream.write(this.assetId, 1);
        }

    }
}
