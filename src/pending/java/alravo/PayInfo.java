package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * giftCode uses number 0 and assetId uses number 1. The one-argument constructor leaves assetId as
 * the empty string, not null.
 */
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
        this.giftCode = inputStream.y(0, false);
        this.assetId = inputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Each string is written only when it is non-null, so an empty string is still written.
        if (this.giftCode != null) {
            outputStream.m(this.giftCode, 0);
        }

        if (this.assetId != null) {
            outputStream.m(this.assetId, 1);
        }

    }
}
