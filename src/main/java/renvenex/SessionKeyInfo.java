/*
 * Carries a session key made of three numbers, sessionType, hostUid and targetId, and encodes them
 * as JCE tags 0, 1 and 2 through writeTo and readFrom. writeTo writes all three every time.
 * readFrom reads them as optional, so a stream that lacks a tag leaves that field at its current
 * value.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SessionKeyInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int sessionType = 0;

    public long hostUid = 0L;

    public long targetId = 0L;

    public SessionKeyInfo() {

    }

    public SessionKeyInfo(int sessionType) {
        this.sessionType = sessionType;
    }

    public SessionKeyInfo(int sessionType, long hostUid) {
        this.sessionType = sessionType;
        this.hostUid = hostUid;
    }

    public SessionKeyInfo(int sessionType, long hostUid, long targetId) {
        this.sessionType = sessionType;
        this.hostUid = hostUid;
        this.targetId = targetId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sessionType, 0);
        jceOutputStream.write(this.hostUid, 1);
        jceOutputStream.write(this.targetId, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current field value as its default, so an instance reused for
        // decoding keeps its old value for any tag the stream lacks.
        this.sessionType = jceInputStream.read(this.sessionType, 0, false);
        this.hostUid = jceInputStream.read(this.hostUid, 1, false);
        this.targetId = jceInputStream.read(this.targetId, 2, false);
    }
}
