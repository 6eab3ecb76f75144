/*
 * Holds two int counters under JCE tags 0 and 1; both are always written, and readFrom keeps each
 * current value when its tag is absent.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingControl extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int drawingCnt = 0;
    public int roundCnt = 0;

    public DrawingControl() {
    }

    /**
     * Passing only drawingCnt leaves roundCnt at 0, so new DrawingControl(3) encodes tag 0 as 3
     * and tag 1 as 0.
     */
    public DrawingControl(int drawingCnt) {
        this.roundCnt = 0;
        this.drawingCnt = drawingCnt;
    }

    public DrawingControl(int drawingCnt, int roundCnt) {
        this.drawingCnt = drawingCnt;
        this.roundCnt = roundCnt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.drawingCnt = jceInputStream.read(this.drawingCnt, 0, false);
        this.roundCnt = jceInputStream.read(this.roundCnt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.drawingCnt, 0);
        jceOutputStream.write(this.roundCnt, 1);
    }
}
