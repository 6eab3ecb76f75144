/*
 * Carries the reply to a group message send: status, error code and text, the message time and
 * sequence, and a drop reason, encoded in Jce form under tags 0 to 5. Decoding and encoding walk
 * the same tags in the same order, and every tag is optional on read.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendGroupMsgRsp extends JceStruct {
    @Nullable
    public String ActionStatus = "";
    /**
     * 接口返回的错误码
     */
    public int ErrorCode = 0;
    /**
     * 对错误的描述
     */
    @Nullable
    public String ErrorInfo = "";
    /**
     * 消息时间
     */
    public long MsgTime = 0L;
    /**
     * 消息 seq
     */
    public long MsgSeq = 0L;
    /**
     * Tag 5, the last field; a null value is omitted on write, while a fresh object sends an empty
     * string.
     */
    @Nullable
    public String MsgDropReason = "";
    private static final long serialVersionUID = 0L;

    public SendGroupMsgRsp() {

    }

    /**
     * Constructors fill fields in declaration order, so a value for MsgSeq can only be passed
     * together with all fields before it.
     */
    public SendGroupMsgRsp(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public SendGroupMsgRsp(String ActionStatus, int ErrorCode) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
    }

    public SendGroupMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
    }

    public SendGroupMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo, long MsgTime) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.MsgTime = MsgTime;
    }

    public SendGroupMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo, long MsgTime, long MsgSeq) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.MsgTime = MsgTime;
        this.MsgSeq = MsgSeq;
    }

    public SendGroupMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo, long MsgTime, long MsgSeq, String MsgDropReason) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.MsgTime = MsgTime;
        this.MsgSeq = MsgSeq;
        this.MsgDropReason = MsgDropReason;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        this.ActionStatus = jis.readString(0, false);
        this.ErrorCode = jis.read(this.ErrorCode, 1, false);
        this.ErrorInfo = jis.readString(2, false);
        // For the two long fields the current values serve as fallbacks, so a reply lacking tag 3
        // or 4 leaves them at 0 on a new object.
        this.MsgTime = jis.read(this.MsgTime, 3, false);
        this.MsgSeq = jis.read(this.MsgSeq, 4, false);
        this.MsgDropReason = jis.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != this.ActionStatus) {
            jos.write(this.ActionStatus, 0);
        }
        jos.write(this.ErrorCode, 1);
        if (null != this.ErrorInfo) {
            jos.write(this.ErrorInfo, 2);
        }
        // Both longs are written even when 0, so a reader always sees tags 3 and 4 from this
        // class.
        jos.write(this.MsgTime, 3);
        jos.write(this.MsgSeq, 4);
        if (null != this.MsgDropReason) {
            jos.write(this.MsgDropReason, 5);
        }
    }

}
