/*
 * Request struct with a robot id and an int call status as JCE tags 0 and 1. Both are primitives,
 * so writeTo always emits both, and readFrom keeps the current value of any that is missing.
 */
package valvara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VoiceGreetingStatusReq extends JceStruct {
    public static int cache_callStatus;
    private static final long serialVersionUID = 0L;
    public long robotId = 0;
    public int callStatus = 0;

    public VoiceGreetingStatusReq() {
    }

    public VoiceGreetingStatusReq(long robotId) {
        this.robotId = robotId;
    }

    public VoiceGreetingStatusReq(long robotId, int callStatus) {
        this.robotId = robotId;
        this.callStatus = callStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.robotId = jceInputStream.read(this.robotId, 0, false);
        // callStatus takes any int the stream holds; no range is checked here.
        this.callStatus = jceInputStream.read(this.callStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotId, 0);
        jceOutputStream.write(this.callStatus, 1);
    }
}
