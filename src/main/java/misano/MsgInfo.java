/*
 * Identifies one message by a string id and a long client key, encoded as a JCE struct under tags
 * 0 and 1. Drawing and DrawingWithSafe hold lists of these at their tag 1. writeTo skips msgId
 * when it is null but always writes msgClientKey.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String msgId = "";
    public long msgClientKey = 0;

    public MsgInfo() {
    }

    public MsgInfo(String msgId) {
        this.msgClientKey = 0;
        this.msgId = msgId;
    }

    public MsgInfo(String msgId, long msgClientKey) {
        this.msgId = msgId;
        this.msgClientKey = msgClientKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msgId = jceInputStream.readString(0, false);
        this.msgClientKey = jceInputStream.read(this.msgClientKey, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String msgId = this.msgId;
        if (msgId != null) {
            jceOutputStream.write(msgId, 0);
        }
        jceOutputStream.write(this.msgClientKey, 1);
    }
}
