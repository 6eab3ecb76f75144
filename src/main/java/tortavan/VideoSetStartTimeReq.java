/*
 * Encodes and decodes a JCE request of three longs: robotID at tag 0, roomID at tag 1 and
 * sessionSeq at tag 2. It has the same layout as the end request. The constructors take a prefix
 * of these in tag order and zero the rest.
 */
package tortavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoSetStartTimeReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long robotID = 0L;

    //会话ID
    public long roomID = 0L;

    //会话序列号
    public long sessionSeq = 0L;


    @Override
    public void readFrom(final JceInputStream input) {
        // The tags are read as not required and each read is given the field's current value as
        // its default. A message missing a tag therefore keeps 0 for a fresh object.
        this.robotID = input.read(this.robotID, 0, false);
        this.roomID = input.read(this.roomID, 1, false);
        this.sessionSeq = input.read(this.sessionSeq, 2, false);
    }

    public VideoSetStartTimeReq() {
    }

    public VideoSetStartTimeReq(long robotID) {
        this.roomID = 0L;
        this.sessionSeq = 0L;
        this.robotID = robotID;
    }

    public VideoSetStartTimeReq(long robotID, long roomID) {
        this.sessionSeq = 0L;
        this.robotID = robotID;
        this.roomID = roomID;
    }

    public VideoSetStartTimeReq(long robotID, long roomID, long sessionSeq) {
        this.robotID = robotID;
        this.roomID = roomID;
        this.sessionSeq = sessionSeq;
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        output.write(this.robotID, 0);
        output.write(this.roomID, 1);
        output.write(this.sessionSeq, 2);
    }
}
