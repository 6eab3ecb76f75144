/*
 * Holds a pair of longs, x and y, as a JCE struct under tags 0 and 1. Both are always written, and
 * readFrom keeps a field's current value when its optional tag is missing.
 */
package dorterix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Position extends JceStruct {

    public long x = 0L;
    public long y = 0L;

    public Position() {

    }

    public Position(long x) {
        this.x = x;
    }

    public Position(long x, long y) {
        this.x = x;
        this.y = y;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(x, 0);
        jceOutputStream.write(y, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.x = jceInputStream.read(x, 0, false);
        this.y = jceInputStream.read(y, 1, false);
    }
    private static final long serialVersionUID = 0L;
}
