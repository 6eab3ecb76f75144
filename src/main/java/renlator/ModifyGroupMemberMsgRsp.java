/*
 * Carries the reply to a group message change, a status string, a numeric error code and an error
 * text, encoded in Jce form under tags 0, 1 and 2.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyGroupMemberMsgRsp extends JceStruct {
    @Nullable
    public String ActionStatus = "";
    public int ErrorCode = 0;
    @Nullable
    public String ErrorInfo = "";
    private static final long serialVersionUID = 0L;

    public ModifyGroupMemberMsgRsp() {

    }

    public ModifyGroupMemberMsgRsp(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public ModifyGroupMemberMsgRsp(String ActionStatus, int ErrorCode) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
    }

    public ModifyGroupMemberMsgRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Optional reads: an absent string tag does not fail the decode, and an absent tag 1 keeps
        // ErrorCode at its current value.
        this.ActionStatus = jis.readString(0, false);
        this.ErrorCode = jis.read(this.ErrorCode, 1, false);
        this.ErrorInfo = jis.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // ErrorCode is always emitted, while either string is omitted when null.
        if (null != this.ActionStatus) {
            jos.write(this.ActionStatus, 0);
        }
        jos.write(this.ErrorCode, 1);
        if (null != this.ErrorInfo) {
            jos.write(this.ErrorInfo, 2);
        }
    }

}
