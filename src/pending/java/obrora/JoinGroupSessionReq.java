package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Same single-field shape as GetGroupSessionReq: sessionID is field 0, left out of writeTo when
 * null.
 */
public final class JoinGroupSessionReq
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sessionID;
    
    public JoinGroupSessionReq() {
        this.sessionID = "";
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.m(sessionID, 0);
        }
    }
    
    public JoinGroupSessionReq(final String sessionID) {
        this.sessionID = sessionID;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.sessionID = jceInputStream.y(0, false);
    }
}
