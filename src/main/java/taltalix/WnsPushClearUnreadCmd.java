/*
 * Push command carrying a uid at tag 0 and a session id string at tag 1. The uid is always
 * written, and the session id only when it is non-null. When reading, sessionId takes whatever
 * readString returns for tag 1, not the field's current value.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WnsPushClearUnreadCmd extends JceStruct {
    public long uid = 0;
    @Nullable
    public String sessionId = "";
    private static final long serialVersionUID = 0;
    public WnsPushClearUnreadCmd() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.sessionId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String sessionId = this.sessionId;
        if (sessionId != null) {
            jceOutputStream.write(sessionId, 1);
        }
    }

    /**
     * Defaults sessionId to an empty string rather than null, so tag 1 is still written.
     */
    public WnsPushClearUnreadCmd(long uid) {
        this.sessionId = "";
        this.uid = uid;
    }

    public WnsPushClearUnreadCmd(long uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }
}
