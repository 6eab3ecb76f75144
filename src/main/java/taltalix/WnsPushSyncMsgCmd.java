/*
 * Push command holding a uid at tag 0 and a long maxMailSeq at tag 1. Both are primitives, so
 * writeTo always emits both tags, and readFrom keeps the current value for any tag the stream
 * lacks.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WnsPushSyncMsgCmd extends JceStruct {
    public long uid = 0;
    public long maxMailSeq = 0;
    private static final long serialVersionUID = 0;
    public WnsPushSyncMsgCmd() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.maxMailSeq = jceInputStream.read(this.maxMailSeq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.maxMailSeq, 1);
    }

    /**
     * Without a sequence argument, maxMailSeq stays 0 and is still encoded at tag 1.
     */
    public WnsPushSyncMsgCmd(long uid) {
        this.maxMailSeq = 0;
        this.uid = uid;
    }

    public WnsPushSyncMsgCmd(long uid, long maxMailSeq) {
        this.uid = uid;
        this.maxMailSeq = maxMailSeq;
    }
}
