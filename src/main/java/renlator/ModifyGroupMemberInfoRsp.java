/*
 * Holds status text, an int error code and error text at JCE tags 0, 1 and 2, laid out the same
 * way as ModifyGroupInfoRsp. The strings are written only when non-null, and the code is always
 * written.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyGroupMemberInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;

    public ModifyGroupMemberInfoRsp() {
        ActionStatus = "";
        ErrorCode = 0;
        ErrorInfo = "";
    }

    public ModifyGroupMemberInfoRsp(String ActionStatus) {
        ErrorCode = 0;
        ErrorInfo = "";
        this.ActionStatus = ActionStatus;
    }

    /**
     * ErrorInfo gets an empty string here, so it is sent as tag 2 even when no error text is
     * supplied.
     */
    public ModifyGroupMemberInfoRsp(String ActionStatus, int ErrorCode) {
        ErrorInfo = "";
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
    }

    public ModifyGroupMemberInfoRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Tags are read in ascending order, matching writeTo, and none of them is required, so a
        // partial reply decodes without error.
        ActionStatus = _os.readString(0, false);
        ErrorCode = _os.read(ErrorCode, 1, false);
        ErrorInfo = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = ActionStatus;
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(ErrorCode, 1);
        String str2 = ErrorInfo;
        if (str2 != null) {
            _os.write(str2, 2);
        }
    }

}
