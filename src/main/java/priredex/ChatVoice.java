/*
 * Carries two long values, uid and ts, as a JCE struct, writing them under tags 0 and 1 and
 * reading them back from the same tags.
 */
package priredex;

import com.qq.taf.jce.JceStruct;

public final class ChatVoice extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public long ts = 0L;

    public ChatVoice() {
    }

    public ChatVoice(long uid) {
        this.uid = uid;
    }

    public ChatVoice(long uid, long ts) {
        this.uid = uid;
        this.ts = ts;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        // Both tags are optional on read, so a missing field keeps the value already held, 0 on a
        // fresh object.
        this.uid = inputStream.read(this.uid, 0, false);
        this.ts = inputStream.read(this.ts, 1, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.uid, 0);
        outputStream.write(this.ts, 1);
    }
}
