/*
 * Stores a single long under JCE tag 0; writeTo always emits it and readFrom restores it.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPAiSendGreetingRecord extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uLastSendTs = 0;

    public CPAiSendGreetingRecord() {
    }

    public CPAiSendGreetingRecord(long uLastSendTs) {
        this.uLastSendTs = uLastSendTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, the passed default keeps uLastSendTs at its current value, 0 after
        // the no-arg constructor.
        this.uLastSendTs = jceInputStream.read(this.uLastSendTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLastSendTs, 0);
    }
}
