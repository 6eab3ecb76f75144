package selralix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class GrowthValueDay extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GrowthValueDay() {
    }

    public GrowthValueDay(int i) {
        this.value = 0;
        this.value = i;
    }

    public int value = 0;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.value = jceInputStream.e(this.value, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Always written, so a value of 0 is sent rather than left out.
        jceOutputStream.i(this.value, 0);
    }
}
