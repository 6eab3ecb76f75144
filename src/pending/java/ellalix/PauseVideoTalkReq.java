package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * trtcRoomID is number 0 and robotID is number 1 on both sides. A null robotID is left out when
 * writing, while the room id is always written, even when zero.
 */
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

    public PauseVideoTalkReq(
            long trtcRoomID,
            String robotID
    ) {
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.trtcRoomID = inputStream.f(this.trtcRoomID, 0, false);
        this.robotID = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.trtcRoomID, 0);
        String robotID = this.robotID;
        if (robotID != null) {
            outputStream.m(robotID, 1);
        }
    }
}
