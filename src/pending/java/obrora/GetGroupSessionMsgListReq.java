package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Message-page request for one session: sessionID is field 0, seq is 1, pageSize is 2 and
 * direction is 3.
 */
public final class GetGroupSessionMsgListReq
extends JceStruct {
    public static int cache_direction;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sessionID;
    public long seq;
    public long pageSize;
    public int direction;
    
    public GetGroupSessionMsgListReq() {
        this.sessionID = "";
        this.seq = 0L;
        this.pageSize = 0L;
        this.direction = 0;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.sessionID = jceInputStream.y(0, false);
        this.seq = jceInputStream.f(this.seq, 1, false);
        this.pageSize = jceInputStream.f(this.pageSize, 2, false);
        // direction is an int read and written as field 3. The shorter constructors set it to 0.
        this.direction = jceInputStream.e(this.direction, 3, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.m(sessionID, 0);
        }
        // The three numeric fields are always written. For example, new
        // GetGroupSessionMsgListReq("x") sends "x" with seq 0, pageSize 0 and direction 0.
        jceOutputStream.j(this.seq, 1);
        jceOutputStream.j(this.pageSize, 2);
        jceOutputStream.i(this.direction, 3);
    }
    
    public GetGroupSessionMsgListReq(final String sessionID) {
        this.seq = 0L;
        this.pageSize = 0L;
        this.direction = 0;
        this.sessionID = sessionID;
    }
    
    public GetGroupSessionMsgListReq(final String sessionID, final long seq) {
        this.pageSize = 0L;
        this.direction = 0;
        this.sessionID = sessionID;
        this.seq = seq;
    }
    
    public GetGroupSessionMsgListReq(final String sessionID, final long seq, final long pageSize) {
        this.direction = 0;
        this.sessionID = sessionID;
        this.seq = seq;
        this.pageSize = pageSize;
    }
    
    public GetGroupSessionMsgListReq(final String sessionID, final long seq, final long pageSize, final int direction) {
        this.sessionID = sessionID;
        this.seq = seq;
        this.pageSize = pageSize;
        this.direction = direction;
    }
}
