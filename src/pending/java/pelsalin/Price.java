package pelsalin;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Price with two fields: ePriceType under tag 0 and uCount under tag 1. readFrom and writeTo must
 * keep the same tag for each field.
 */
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
    public void readFrom(c_2 input) {
        this.ePriceType = input.e(this.ePriceType, 0, false);
        this.uCount = input.f(this.uCount, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.ePriceType, 0);
        output.j(this.uCount, 1);
    }
}
