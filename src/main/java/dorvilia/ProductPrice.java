/*
 * Holds a price as an int type code and a double amount, encoded with JCE under tags 0 and 1.
 */
package dorvilia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ProductPrice extends JceStruct {
    private static final long serialVersionUID = 0;
    public int type;
    public double num;
    public static int cache_type;

    public ProductPrice() {
        type = 0;
        num = 0.0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each current value is the fallback kept when its tag is missing from the input.
        type = jceInputStream.read(type, 0, false);
        num = jceInputStream.read(num, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Both fields are primitives, so both tags are written for every instance, including a
        // default one with type 0 and num 0.0.
        jceOutputStream.write(type, 0);
        jceOutputStream.write(num, 1);
    }

    public ProductPrice(final int type) {
        num = 0.0;
        this.type = type;
    }

    public ProductPrice(final int type, final double num) {
        this.type = type;
        this.num = num;
    }
}
