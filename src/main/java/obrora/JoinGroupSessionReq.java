/*
 * Wraps one session ID string at JCE tag 0, written only when non-null and read back as an
 * optional string.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JoinGroupSessionReq
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sessionID;
    
    public JoinGroupSessionReq() {
        this.sessionID = "";
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.write(sessionID, 0);
        }
    }
    
    public JoinGroupSessionReq(final String sessionID) {
        this.sessionID = sessionID;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Tag 0 is read as optional, so input without it leaves sessionID null instead of failing.
        this.sessionID = jceInputStream.readString(0, false);
    }
}
