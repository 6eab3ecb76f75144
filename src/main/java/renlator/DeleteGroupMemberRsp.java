/*
 * Holds a status string, an error text and an integer code as a JCE struct under tags 0, 1 and 2.
 * Unlike the Modify replies, the text sits at tag 1 and the code at tag 2. Each constructor fills
 * the fields it is not given with empty strings or zero.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DeleteGroupMemberRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String ActionStatus;
    @Nullable
    public String ErrorInfo;
    public int ErrorCode;

    public DeleteGroupMemberRsp() {
        ActionStatus = "";
        ErrorInfo = "";
        ErrorCode = 0;
    }

    public DeleteGroupMemberRsp(String ActionStatus) {
        ErrorInfo = "";
        ErrorCode = 0;
        this.ActionStatus = ActionStatus;
    }

    public DeleteGroupMemberRsp(String ActionStatus, String ErrorInfo) {
        ErrorCode = 0;
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
    }

    public DeleteGroupMemberRsp(String ActionStatus, String ErrorInfo, int ErrorCode) {
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
        this.ErrorCode = ErrorCode;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        ActionStatus = _os.readString(0, false);
        ErrorInfo = _os.readString(1, false);
        // The current value is passed as the default, so a missing tag 2 keeps what the field
        // already held, which is zero for a fresh instance.
        ErrorCode = _os.read(ErrorCode, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = ActionStatus;
        if (str != null) {
            _os.write(str, 0);
        }
        String str2 = ErrorInfo;
        if (str2 != null) {
            _os.write(str2, 1);
        }
        // The int is written unconditionally, unlike the two strings, which are skipped when null.
        _os.write(ErrorCode, 2);
    }

}
