/*
 * Holds the numbers price, productId and skuId and the string skuCode as a JCE struct under tags 0
 * to 3, which GiftConfig carries at its tag 3. Each constructor fills a leading run of these
 * fields and leaves the rest at 0 or an empty code. readFrom and writeTo use the same tag order.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long price = 0;
    public long productId = 0;
    public long skuId = 0;
    @Nullable
    public String skuCode = "";

    public PayInfo() {
    }

    public PayInfo(long price) {
        this.productId = 0;
        this.skuId = 0;
        this.skuCode = "";
        this.price = price;
    }

    public PayInfo(long price, long productId) {
        this.skuId = 0;
        this.skuCode = "";
        this.price = price;
        this.productId = productId;
    }

    public PayInfo(long price, long productId, long skuId) {
        this.skuCode = "";
        this.price = price;
        this.productId = productId;
        this.skuId = skuId;
    }

    public PayInfo(long price, long productId, long skuId, String skuCode) {
        this.price = price;
        this.productId = productId;
        this.skuId = skuId;
        this.skuCode = skuCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current value as the default, so absent tags keep the
        // values the constructor set.
        this.price = jceInputStream.read(this.price, 0, false);
        this.productId = jceInputStream.read(this.productId, 1, false);
        this.skuId = jceInputStream.read(this.skuId, 2, false);
        this.skuCode = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three longs are always written, even when 0; skuCode is left out only when it is
        // null.
        jceOutputStream.write(this.price, 0);
        jceOutputStream.write(this.productId, 1);
        jceOutputStream.write(this.skuId, 2);
        String skuCode = this.skuCode;
        if (skuCode != null) {
            jceOutputStream.write(skuCode, 3);
        }
    }
}
