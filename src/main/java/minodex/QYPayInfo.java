/*
 * Payment descriptor under JCE tags 0 to 3: a product id, a SKU id, a float amount and a business
 * string. PaySetting nests it under its tags 0 and 1. Strings are written only when non-null, and
 * the float is always written.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QYPayInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String productId = "";
    @Nullable
    public String skuId = "";
    public float paySum = 0;
    @Nullable
    public String business = "";

    public QYPayInfo() {
    }

    /**
     * Each constructor adds the next field in tag order. Fields not given keep an empty string or
     * 0.
     */
    public QYPayInfo(String productId) {
        this.productId = productId;
    }

    public QYPayInfo(String productId, String skuId) {
        this.productId = productId;
        this.skuId = skuId;
    }

    public QYPayInfo(String productId, String skuId, float paySum) {
        this.productId = productId;
        this.skuId = skuId;
        this.paySum = paySum;
    }

    public QYPayInfo(String productId, String skuId, float paySum, String business) {
        this.productId = productId;
        this.skuId = skuId;
        this.paySum = paySum;
        this.business = business;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.productId = jceInputStream.readString(0, false);
        this.skuId = jceInputStream.readString(1, false);
        // paySum keeps its current value as the default when tag 2 is absent, for example 0.0 on a
        // new instance. Because it is a float, an amount such as 0.1 is held only approximately.
        this.paySum = jceInputStream.read(this.paySum, 2, false);
        this.business = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String productId = this.productId;
        if (productId != null) {
            jceOutputStream.write(productId, 0);
        }
        String skuId = this.skuId;
        if (skuId != null) {
            jceOutputStream.write(skuId, 1);
        }
        jceOutputStream.write(this.paySum, 2);
        String business = this.business;
        if (business != null) {
            jceOutputStream.write(business, 3);
        }
    }
}
