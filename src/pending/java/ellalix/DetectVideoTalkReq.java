package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * sRobotID is at 0 and uTrtcRoomID is at 1. A null sRobotID is left out by writeTo, while the room
 * ID is always written, even when it is 0.
 */
public final class DetectVideoTalkReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sRobotID = "";
    public long uTrtcRoomID = 0L;

    @Override
    public void readFrom(c_2 inputStream) {
        sRobotID = inputStream.y(0, false);
        uTrtcRoomID = inputStream.f(uTrtcRoomID, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (sRobotID != null) {
            outputStream.m(sRobotID, 0);
        }
        outputStream.j(uTrtcRoomID, 1);
    }

    public DetectVideoTalkReq() {
    }

    public DetectVideoTalkReq(String sRobotID) {
        this.sRobotID = sRobotID;
    }

    public DetectVideoTalkReq(String sRobotID, long uTrtcRoomID) {
        this.sRobotID = sRobotID;
        this.uTrtcRoomID = uTrtcRoomID;
    }
}
