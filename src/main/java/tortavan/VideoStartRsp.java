/*
 * Carries back a roomID at tag 0 and a sessionSeq at tag 1, both longs defaulting to 0. These are
 * the same two values that the end, heartbeat, interrupt, send-text and set-start-time requests in
 * this package take as fields.
 */
package tortavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoStartRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long roomID = 0L;

    //会话序列号
    public long sessionSeq = 0L;


    @Override
    public void readFrom(final JceInputStream input) {
        // Here roomID sits at tag 0, whereas the requests place it at tag 1 or tag 5. Tag numbers
        // therefore cannot be copied from one type to another.
        this.roomID = input.read(this.roomID, 0, false);
        this.sessionSeq = input.read(this.sessionSeq, 1, false);
    }

    public VideoStartRsp() {
    }

    public VideoStartRsp(long roomID) {
        this.sessionSeq = 0L;
        this.roomID = roomID;
    }

    public VideoStartRsp(long roomID, long sessionSeq) {
        this.roomID = roomID;
        this.sessionSeq = sessionSeq;
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        output.write(this.roomID, 0);
        output.write(this.sessionSeq, 1);
    }

}
