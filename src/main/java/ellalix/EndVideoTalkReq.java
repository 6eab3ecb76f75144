/*
 * Carries a room number at tag 0 and a robot id at tag 1. The tags run opposite to
 * DetectVideoTalkReq, where the robot id sits at tag 0, so the two structs are not interchangeable
 * on the wire. writeTo always emits tag 0 and emits tag 1 only for a non-null robotID.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EndVideoTalkReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long trtcRoomID = 0L;
    @Nullable
    public String robotID = "";

    @Override
    public void readFrom(JceInputStream inputStream) {
        trtcRoomID = inputStream.read(trtcRoomID, 0, false);
        robotID = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(trtcRoomID, 0);
        if (robotID != null) {
            outputStream.write(robotID, 1);
        }
    }

    public EndVideoTalkReq() {
    }

    public EndVideoTalkReq(long trtcRoomID) {
        this.trtcRoomID = trtcRoomID;
    }

    public EndVideoTalkReq(long trtcRoomID, String robotID) {
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
    }
}
