package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Has a single field, sessionID, as number 0. Passing null to the constructor makes writeTo emit
 * nothing.
 */
public final class GetGroupSessionReq
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sessionID;
    
    public GetGroupSessionReq() {
        this.sessionID = "";
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.m(sessionID, 0);
        }
    }
    
    public GetGroupSessionReq(final String sessionID) {
        this.sessionID = sessionID;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.sessionID = jceInputStream.y(0, false);
    }
}
