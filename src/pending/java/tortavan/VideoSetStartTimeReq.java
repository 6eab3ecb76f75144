package tortavan;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request with robotID, roomID and sessionSeq under numbers 0, 1 and 2. readFrom and writeTo must
 * keep the same pairing.
 */
public final class VideoSetStartTimeReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long robotID = 0L;

    //会话ID
    public long roomID = 0L;

    //会话序列号
    public long sessionSeq = 0L;


    @Override
    public void readFrom(final c_2 input) {
        this.robotID = input.f(this.robotID, 0, false);
        this.roomID = input.f(this.roomID, 1, false);
        this.sessionSeq = input.f(this.sessionSeq, 2, false);
    }

    public VideoSetStartTimeReq() {
    }

    /**
     * Fields not passed to a constructor stay 0.
     */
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
    public void writeTo(final d_2 output) {
        output.j(this.robotID, 0);
        output.j(this.roomID, 1);
        output.j(this.sessionSeq, 2);
    }
}
