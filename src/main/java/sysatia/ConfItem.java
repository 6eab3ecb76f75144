/*
 * Holds an int format code and a value string as Jce tags 0 and 1; GetCommConfRsp uses it as the
 * value type of its map.
 */
package sysatia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ConfItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_format;
    public int format = 0;
    @Nullable
    public String confValue = "";

    public ConfItem() {
    }

    public ConfItem(int format) {
        this.format = format;
    }

    public ConfItem(int format, String confValue) {
        this.format = format;
        this.confValue = confValue;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The format int is written on every call, while a null value string drops tag 1 from the
        // output.
        jceOutputStream.write(this.format, 0);
        String confValue = this.confValue;
        if (confValue != null) {
            jceOutputStream.write(confValue, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // format keeps its current value when tag 0 is missing, while confValue is replaced by
        // what readString returns.
        this.format = jceInputStream.read(this.format, 0, false);
        this.confValue = jceInputStream.readString(1, false);
    }
}
