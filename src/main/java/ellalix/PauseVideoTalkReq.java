/*
 * Carries one long and one string, encoded as JCE tags 0 and 1. writeTo always emits the long and
 * skips a null string, and readFrom keeps the long's current value when tag 0 is absent.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PauseVideoTalkReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long trtcRoomID;

    @Nullable
    public String robotID;

    public PauseVideoTalkReq() {
        this.trtcRoomID = 0L;
        this.robotID = "";
    }

    public PauseVideoTalkReq(
            long trtcRoomID
    ) {
        this.robotID = "";
        this.trtcRoomID = trtcRoomID;
    }

    /**
     * Stores robotID as given. Passing null makes writeTo omit tag 1.
     */
    public PauseVideoTalkReq(
            long trtcRoomID,
            String robotID
    ) {
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.trtcRoomID = inputStream.read(this.trtcRoomID, 0, false);
        this.robotID = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.trtcRoomID, 0);
        String robotID = this.robotID;
        if (robotID != null) {
            outputStream.write(robotID, 1);
        }
    }
}
