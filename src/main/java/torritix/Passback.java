/*
 * Holds two long indexes as a JCE struct with no optional fields. Both are always written, under
 * tags 0 and 1.
 */
package torritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Passback extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long startIndex = 0L;
    public long currIndex = 0L;

    public Passback() {
    }

    public Passback(long startIndex) {
        this.startIndex = startIndex;
    }

    public Passback(long startIndex, long currIndex) {
        this.startIndex = startIndex;
        this.currIndex = currIndex;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value. Decoding into a newly built object
        // with tag 1 missing therefore yields currIndex 0.
        this.startIndex = jceInputStream.read(this.startIndex, 0, false);
        this.currIndex = jceInputStream.read(this.currIndex, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.startIndex, 0);
        jceOutputStream.write(this.currIndex, 1);
    }
}
