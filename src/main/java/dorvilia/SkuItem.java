/*
 * Carries three nullable strings under JCE tags 0 to 2 and is the innermost struct in the Product,
 * Sku, SkuItem chain.
 */
package dorvilia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SkuItem extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String Id;
    @Nullable
    public String tradingPlatformId;
    @Nullable
    public String skuName;

    /**
     * Empty strings rather than null make a default SkuItem write all three tags.
     */
    public SkuItem() {
        Id = "";
        tradingPlatformId = "";
        skuName = "";
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // All three tags are read as optional; their numbers and order must match writeTo.
        Id = jceInputStream.readString(0, false);
        tradingPlatformId = jceInputStream.readString(1, false);
        skuName = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each string is written only when non-null, so new SkuItem("x", null, "y") emits tags 0
        // and 2 and skips tag 1.
        if (Id != null) {
            jceOutputStream.write(Id, 0);
        }
        if (tradingPlatformId != null) {
            jceOutputStream.write(tradingPlatformId, 1);
        }
        if (skuName != null) {
            jceOutputStream.write(skuName, 2);
        }
    }

    /**
     * Shorter constructors take the leading fields from their arguments and set the remaining ones
     * to empty strings.
     */
    public SkuItem(final String Id) {
        tradingPlatformId = "";
        skuName = "";
        this.Id = Id;
    }

    public SkuItem(final String Id, final String tradingPlatformId) {
        skuName = "";
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
    }

    public SkuItem(final String Id, final String tradingPlatformId, final String skuName) {
        this.Id = Id;
        this.tradingPlatformId = tradingPlatformId;
        this.skuName = skuName;
    }
}
