/*
 * Single int value under JCE tag 0; it is always written, and on read an absent tag leaves value
 * at its current setting, e.g. 0 for a new instance.
 */
package selralix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        this.value = jceInputStream.read(this.value, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.value, 0);
    }
}
