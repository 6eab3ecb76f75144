/*
 * Holds the id, start time and end time of a video call with the same tag layout as the audio call
 * struct, 0 for the id and 1 and 2 for the times. Both directions must keep that order of tags.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgAVChatVideo
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 会话id
     */
    @Nullable
    public String callId = "";

    /**
     * 开始时间
     */
    public long beginTime = 0L;

    /**
     * 结束时间
     */
    public long endTime = 0L;

    public MsgAVChatVideo() {
    }

    public MsgAVChatVideo(final String callId) {
        this.callId = callId;
    }

    public MsgAVChatVideo(final String callId, final long beginTime) {
        this.callId = callId;
        this.beginTime = beginTime;
    }

    public MsgAVChatVideo(final String callId, final long beginTime, final long endTime) {
        this.callId = callId;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        // A missing tag 0 is handled by readString, while the two times fall back to their current
        // values.
        this.callId = _os.readString(0, false);
        this.beginTime = _os.read(this.beginTime, 1, false);
        this.endTime = _os.read(this.endTime, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        // Only the string can be omitted. beginTime and endTime are written on every call, so
        // their tags are always present.
        if (null != this.callId) {
            _os.write(this.callId, 0);
        }
        _os.write(this.beginTime, 1);
        _os.write(this.endTime, 2);
    }

}
