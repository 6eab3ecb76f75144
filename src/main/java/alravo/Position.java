/*
 * Stores a pair of long coordinates, x at tag 0 and y at tag 1, as a JCE struct.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
        this.x = inputStream.read(this.x, 0, false);
        this.y = inputStream.read(this.y, 1, false);
    }

    /**
     * Both values are always written; new Position(5) encodes x as 5 and y as its default 0.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.x, 0);
        outputStream.write(this.y, 1);
    }
}
