package alravo;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Pair of long coordinates under numbers 0 and 1. Both default to 0 and both are always written.
 */
public final class Position extends JceStruct {
    private static final long serialVersionUID = 0L;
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
    public void readFrom(JceInputStream inputStream) {
        this.x = inputStream.f(this.x, 0, false);
        this.y = inputStream.f(this.y, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.j(this.x, 0);
        outputStream.j(this.y, 1);
    }
}
