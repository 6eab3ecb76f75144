/*
 * Pairs an optional SkuItem with a long quantity and encodes them with JCE as tags 0 and 1,
 * nesting the item's own encoding inside tag 0.
 */
package dorvilia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Sku extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public SkuItem item;
    public long quantity;

    /**
     * Static template naming the struct type the reader decodes at tag 0; it is shared by all Sku
     * instances.
     */
    public static SkuItem cache_item;

    static {
        Sku.cache_item = new SkuItem();
    }

    public Sku() {
        item = null;
        quantity = 0L;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        item = (SkuItem) jceInputStream.read(Sku.cache_item, 0, false);
        quantity = jceInputStream.read(quantity, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null item is skipped, so a default Sku writes only its quantity, 0, under tag 1.
        if (item != null) {
            jceOutputStream.write(item, 0);
        }
        jceOutputStream.write(quantity, 1);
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
