/*
 * Response struct carrying a single long, ts, as JCE tag 0; it is always written and keeps its
 * current value when absent on read.
 */
package valvara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VoiceGreetingStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Starts at 0, which is also what readFrom leaves on a fresh object if the stream has no tag
     * 0.
     */
    public long ts = 0;

    public VoiceGreetingStatusRsp() {
    }

    public VoiceGreetingStatusRsp(long ts) {
        this.ts = ts;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ts = jceInputStream.read(this.ts, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ts, 0);
    }
}
