/*
 * Carries a robot ID and a room ID as a JCE message, but unlike the other requests here the robot
 * ID sits at tag 0 and the room ID at tag 1.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkCheckReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTrtcRoomID;

    @Nullable
    public String sRobotID;

    public VideoTalkCheckReq() {
        this.sRobotID = "";
        this.uTrtcRoomID = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tag numbers must match writeTo and the layout the peer expects.
        this.sRobotID = jceInputStream.readString(0, false);
        this.uTrtcRoomID = jceInputStream.read(this.uTrtcRoomID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null robot ID is skipped, which leaves tag 0 absent on the wire.
        String sRobotID = this.sRobotID;
        if (sRobotID != null) {
            jceOutputStream.write(sRobotID, 0);
        }
        jceOutputStream.write(this.uTrtcRoomID, 1);
    }

    /**
     * The room ID defaults to 0 when only a robot ID is given.
     */
    public VideoTalkCheckReq(String sRobotID) {
        this.uTrtcRoomID = 0L;
        this.sRobotID = sRobotID;
    }

    public VideoTalkCheckReq(String sRobotID, long uTrtcRoomID) {
        this.sRobotID = sRobotID;
        this.uTrtcRoomID = uTrtcRoomID;
    }
}
