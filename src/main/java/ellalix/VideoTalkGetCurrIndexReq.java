/*
 * Asks by room ID at tag 0 and robot ID at tag 1 in a JCE message, and writeTo always emits tag 0
 * but emits tag 1 only when the robot ID is non-null.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkGetCurrIndexReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long trtcRoomID;

    @Nullable
    public String robotID;

    public VideoTalkGetCurrIndexReq() {
        this.trtcRoomID = 0L;
        this.robotID = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current room ID serves as the default, so an absent tag 0 leaves it unchanged.
        this.trtcRoomID = jceInputStream.read(this.trtcRoomID, 0, false);
        this.robotID = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.trtcRoomID, 0);
        String robotID = this.robotID;
        if (robotID != null) {
            jceOutputStream.write(robotID, 1);
        }
    }

    /**
     * The robot ID defaults to an empty string, which is still written as tag 1.
     */
    public VideoTalkGetCurrIndexReq(long trtcRoomID) {
        this.robotID = "";
        this.trtcRoomID = trtcRoomID;
    }

    public VideoTalkGetCurrIndexReq(long trtcRoomID, String robotID) {
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
    }
}
