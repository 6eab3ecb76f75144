/*
 * Response struct carrying two longs, ts and callSeq, as JCE tags 0 and 1. Both are always
 * written, and both keep their current values when missing on read.
 */
package valvara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VoiceHangUpRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long ts = 0;
    public long callSeq = 0;

    public VoiceHangUpRsp() {
    }

    public VoiceHangUpRsp(long ts) {
        this.ts = ts;
    }

    public VoiceHangUpRsp(long ts, long callSeq) {
        this.ts = ts;
        this.callSeq = callSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ts = jceInputStream.read(this.ts, 0, false);
        // Reading into a fresh object when only tag 0 is present leaves callSeq at 0.
        this.callSeq = jceInputStream.read(this.callSeq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ts, 0);
        jceOutputStream.write(this.callSeq, 1);
    }
}
