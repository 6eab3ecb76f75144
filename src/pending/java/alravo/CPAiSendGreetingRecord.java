package alravo;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Stores one long, uLastSendTs, at field number 0. It is always written, as 0 when never set.
 */
public final class CPAiSendGreetingRecord extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uLastSendTs = 0;

    public CPAiSendGreetingRecord() {
    }

    public CPAiSendGreetingRecord(long uLastSendTs) {
        this.uLastSendTs = uLastSendTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLastSendTs = jceInputStream.f(this.uLastSendTs, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLastSendTs, 0);
    }
}
