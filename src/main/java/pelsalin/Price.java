/*
 * JCE struct pairing a price type code on tag 0 with a count on tag 1, used as the element type of
 * DrawingStyleItem's price list. Both fields are always written, even when zero.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Price extends JceStruct {
    public static int cache_ePriceType;
    private static final long serialVersionUID = 0L;
    public int ePriceType = 0;
    public long uCount = 0L;

    public Price() {
    }

    public Price(int ePriceType) {
        this.ePriceType = ePriceType;
    }

    public Price(int ePriceType, long uCount) {
        this.ePriceType = ePriceType;
        this.uCount = uCount;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read passes the field's current value, so decoding into a reused instance keeps its
        // old value for any absent tag.
        this.ePriceType = input.read(this.ePriceType, 0, false);
        this.uCount = input.read(this.uCount, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.ePriceType, 0);
        output.write(this.uCount, 1);
    }
}
