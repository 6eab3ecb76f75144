package dorvilia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * item starts null and is then omitted by writeTo. quantity at tag 1 is written every time, even
 * as 0.
 */
public final class Sku extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public SkuItem item;
    public long quantity;

    public static SkuItem cache_item;

    static {
        // One template instance is shared by every Sku read.
        Sku.cache_item = new SkuItem();
    }

    public Sku() {
        item = null;
        quantity = 0L;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        item = (SkuItem) jceInputStream.g(Sku.cache_item, 0, false);
        quantity = jceInputStream.f(quantity, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (item != null) {
            jceOutputStream.k(item, 0);
        }
        jceOutputStream.j(quantity, 1);
    }

    public Sku(final SkuItem item) {
        quantity = 0L;
        this.item = item;
    }

    public Sku(final SkuItem item, final long quantity) {
        this.item = item;
        this.quantity = quantity;
    }
}
