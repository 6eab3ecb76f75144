package dorvilia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Three string fields under tags 0 to 2. readFrom and writeTo must keep the same number for each
 * field.
 */
public final class SkuItem extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String Id;
    @Nullable
    public String tradingPlatformId;
    @Nullable
    public String skuName;

    public SkuItem() {
        Id = "";
        tradingPlatformId = "";
        skuName = "";
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        Id = jceInputStream.y(0, false);
        tradingPlatformId = jceInputStream.y(1, false);
        skuName = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Each null string is skipped, so its tag is missing from the output, while the ""
        // defaults are written.
        if (Id != null) {
            jceOutputStream.m(Id, 0);
        }
        if (tradingPlatformId != null) {
            jceOutputStream.m(tradingPlatformId, 1);
        }
        if (skuName != null) {
            jceOutputStream.m(skuName, 2);
        }
    }

    /**
     * Fields not passed get "", matching the no-arg constructor.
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
