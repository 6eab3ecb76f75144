/*
 * Stores a horizontal and a vertical position as two longs at JCE tags 0 and 1. Both are always
 * written, and each keeps its current value when absent on read.
 */
package torritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Position extends JceStruct {

    private static final long serialVersionUID = 0L;

    // 横向位置
    public long x = 0L;

    // 竖向位置
    public long y = 0L;

    public Position() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.x = jceInputStream.read(this.x, 0, false);
        this.y = jceInputStream.read(this.y, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.x, 0);
        jceOutputStream.write(this.y, 1);
    }

    /**
     * Only x is given here, so y starts at 0. For example, new Position(5) writes 5 at tag 0 and 0
     * at tag 1.
     */
    public Position(long x) {
        this.y = 0L;
        this.x = x;
    }

    public Position(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
