/*
 * Carries a robot id string at tag 0 and a room number at tag 1 as a JCE struct. readFrom and
 * writeTo use the same tags, and writeTo omits tag 0 when sRobotID is null.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DetectVideoTalkReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sRobotID = "";
    public long uTrtcRoomID = 0L;

    @Override
    public void readFrom(JceInputStream inputStream) {
        sRobotID = inputStream.readString(0, false);
        // Passing the current value as the default keeps it, 0 on a new object, when tag 1 is
        // absent.
        uTrtcRoomID = inputStream.read(uTrtcRoomID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (sRobotID != null) {
            outputStream.write(sRobotID, 0);
        }
        outputStream.write(uTrtcRoomID, 1);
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
