/*
 * Models a session record with a start timestamp, a sequence number, an int status and a robot id,
 * encoded as a JCE struct in tags 0 to 3. The constructors fill a growing prefix of these fields
 * and leave the rest at 0. readFrom and writeTo must keep the same tag for each field, or encoded
 * data lands in the wrong fields.
 */
package priredex;

import com.qq.taf.jce.JceStruct;

public final class Session extends JceStruct {
    public static int cache_status = 0;
    private static final long serialVersionUID = 0L;
    public long startTs = 0L;
    public long sessionSeq = 0L;
    public int status = 0;
    public long robotId = 0L;

    public Session() {
    }

    public Session(long startTs) {
        this.startTs = startTs;
    }

    public Session(long startTs, long sessionSeq) {
        this.startTs = startTs;
        this.sessionSeq = sessionSeq;
    }

    public Session(long startTs, long sessionSeq, int status) {
        this.startTs = startTs;
        this.sessionSeq = sessionSeq;
        this.status = status;
    }

    public Session(long startTs, long sessionSeq, int status, long robotId) {
        this.startTs = startTs;
        this.sessionSeq = sessionSeq;
        this.status = status;
        this.robotId = robotId;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        // Each tag is optional, so a payload missing some of tags 0 to 3 leaves those fields at
        // their current values.
        this.startTs = inputStream.read(this.startTs, 0, false);
        this.sessionSeq = inputStream.read(this.sessionSeq, 1, false);
        this.status = inputStream.read(this.status, 2, false);
        this.robotId = inputStream.read(this.robotId, 3, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.startTs, 0);
        outputStream.write(this.sessionSeq, 1);
        outputStream.write(this.status, 2);
        outputStream.write(this.robotId, 3);
    }
}
