/*
 * Holds three long fields, encoded under JCE tags 0, 1 and 2 in the same order by writeTo and
 * readFrom.
 */
package welrorio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Product extends JceStruct {
    private static final long serialVersionUID = 0;
    public long price = 0;
    public long productId = 0;
    public long skuId = 0;

    public Product() {
    }

    public Product(long price) {
        this.price = price;
    }

    public Product(long price, long productId) {
        this.price = price;
        this.productId = productId;
    }

    public Product(long price, long productId, long skuId) {
        this.price = price;
        this.productId = productId;
        this.skuId = skuId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Each field is optional on read. A missing tag returns the current value passed in, so a
        // fresh Product keeps 0 for that field.
        this.price = _os.read(this.price, 0, false);
        this.productId = _os.read(this.productId, 1, false);
        this.skuId = _os.read(this.skuId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // No field can be null, so all three tags are always written, zeros included.
        _os.write(this.price, 0);
        _os.write(this.productId, 1);
        _os.write(this.skuId, 2);
    }
}
