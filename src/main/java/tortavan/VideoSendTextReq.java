/*
 * Packs a text message for a video session: chatText at tag 0, textType at tag 1, sessionSeq at
 * tag 2, clientKey at tag 3, and robotID and roomID at tags 4 and 5. Unlike the other session
 * requests in this package, the text comes first and the ids last, so their tag numbers differ
 * from those types. The two strings may be null and are then skipped by writeTo, while the four
 * numeric fields are always written.
 */
package tortavan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoSendTextReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static int cache_textType;
    //用户输入的文本
    @Nullable
    public String chatText = "";

    //文本类型
    public int textType = 0;

    //会话序列号
    public long sessionSeq = 0L;

    @Nullable
    public String clientKey = "";

    //机器人id
    public long robotID = 0L;

    //会话ID
    public long roomID = 0L;

    @Override
    public void readFrom(final JceInputStream input) {
        // readString gets no fallback, so chatText, and clientKey below, may be null after
        // decoding even though both start as empty strings. The null checks in writeTo cover that
        // case.
        this.chatText = input.readString(0, false);
        this.textType = input.read(this.textType, 1, false);
        this.sessionSeq = input.read(this.sessionSeq, 2, false);
        this.clientKey = input.readString(3, false);
        this.robotID = input.read(this.robotID, 4, false);
        this.roomID = input.read(this.roomID, 5, false);
    }

    public VideoSendTextReq() {
    }

    /**
     * The constructors take a growing prefix of the six values in tag order. The rest are set to 0
     * or, for clientKey, to the empty string.
     */
    public VideoSendTextReq(String chatText) {
        this.textType = 0;
        this.sessionSeq = 0L;
        this.clientKey = "";
        this.robotID = 0L;
        this.roomID = 0L;
        this.chatText = chatText;
    }

    public VideoSendTextReq(String chatText, int textType) {
        this.sessionSeq = 0L;
        this.clientKey = "";
        this.robotID = 0L;
        this.roomID = 0L;
        this.chatText = chatText;
        this.textType = textType;
    }

    public VideoSendTextReq(String chatText, int textType, long sessionSeq) {
        this.clientKey = "";
        this.robotID = 0L;
        this.roomID = 0L;
        this.chatText = chatText;
        this.textType = textType;
        this.sessionSeq = sessionSeq;
    }

    public VideoSendTextReq(String chatText, int textType, long sessionSeq, String clientKey) {
        this.robotID = 0L;
        this.roomID = 0L;
        this.chatText = chatText;
        this.textType = textType;
        this.sessionSeq = sessionSeq;
        this.clientKey = clientKey;
    }

    public VideoSendTextReq(String chatText, int textType, long sessionSeq, String clientKey, long robotID) {
        this.roomID = 0L;
        this.chatText = chatText;
        this.textType = textType;
        this.sessionSeq = sessionSeq;
        this.clientKey = clientKey;
        this.robotID = robotID;
    }

    /**
     * robotID and roomID come last in the constructor order, so setting them means also passing
     * the text, type, sequence and key.
     */
    public VideoSendTextReq(String chatText, int textType, long sessionSeq, String clientKey, long robotID, long roomID) {
        this.chatText = chatText;
        this.textType = textType;
        this.sessionSeq = sessionSeq;
        this.clientKey = clientKey;
        this.robotID = robotID;
        this.roomID = roomID;
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        // Each string tag is optional. A null chatText or clientKey leaves tag 0 or 3 out, while
        // tags 1, 2, 4 and 5 always go out. For example, new VideoSendTextReq(null) writes tags 1
        // to 5, with tag 3 holding an empty string.
        if (this.chatText != null) {
            output.write(this.chatText, 0);
        }
        output.write(this.textType, 1);
        output.write(this.sessionSeq, 2);
        if (this.clientKey != null) {
            output.write(this.clientKey, 3);
        }
        output.write(this.robotID, 4);
        output.write(this.roomID, 5);
    }
}
