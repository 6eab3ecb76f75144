/*
 * Encodes a query for one session's messages: the session ID at JCE tag 0, then seq, pageSize and
 * direction at tags 1 to 3. The string is written only when non-null, while the three numeric
 * fields are always written. readFrom reads all four in ascending tag order and uses each numeric
 * field's current value as its fallback.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(final JceInputStream jceInputStream) {
        this.sessionID = jceInputStream.readString(0, false);
        // Tags 1 to 3 are optional. Each read passes the field's current value, 0 after the no-arg
        // constructor, as the default returned when the tag is absent.
        this.seq = jceInputStream.read(this.seq, 1, false);
        this.pageSize = jceInputStream.read(this.pageSize, 2, false);
        this.direction = jceInputStream.read(this.direction, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.write(sessionID, 0);
        }
        jceOutputStream.write(this.seq, 1);
        jceOutputStream.write(this.pageSize, 2);
        jceOutputStream.write(this.direction, 3);
    }
    
    /**
     * Each shorter constructor zeroes the numeric fields it does not take. For example, new
     * GetGroupSessionMsgListReq("s", 5) has pageSize 0 and direction 0.
     */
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
