/*
 * Carries a room ID, robot ID and audio string as a JCE message at tags 0, 1 and 2, and writeTo
 * and readFrom must use the same tag for each field so both ends agree.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkAudioSendReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long trtcRoomID;

    @Nullable
    public String robotID;

    @Nullable
    public String audioContent;

    /**
     * Both strings start empty rather than null, so a request built this way writes all three
     * tags.
     */
    public VideoTalkAudioSendReq() {
        this.trtcRoomID = 0L;
        this.robotID = "";
        this.audioContent = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the default, so it stays unchanged when tag 0 is absent,
        // and the false flag marks each tag as optional.
        this.trtcRoomID = jceInputStream.read(this.trtcRoomID, 0, false);
        this.robotID = jceInputStream.readString(1, false);
        this.audioContent = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.trtcRoomID, 0);
        // A null string is left out of the stream, so the receiver sees tag 1 as missing.
        String robotID = this.robotID;
        if (robotID != null) {
            jceOutputStream.write(robotID, 1);
        }
        String audioContent = this.audioContent;
        if (audioContent != null) {
            jceOutputStream.write(audioContent, 2);
        }
    }

    public VideoTalkAudioSendReq(long trtcRoomID) {
        this.robotID = "";
        this.audioContent = "";
        this.trtcRoomID = trtcRoomID;
    }

    public VideoTalkAudioSendReq(long trtcRoomID, String robotID) {
        this.audioContent = "";
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
    }

    public VideoTalkAudioSendReq(long trtcRoomID, String robotID, String audioContent) {
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
        this.audioContent = audioContent;
    }
}
