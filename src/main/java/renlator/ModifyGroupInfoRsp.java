/*
 * Holds a reply's status string, int error code and error text under JCE tags 0, 1 and 2, with the
 * same layout as ModifyGroupMemberInfoRsp. Unlike DeleteGroupMemberRsp, the code sits at tag 1 and
 * the text at tag 2. Constructors default missing strings to empty and the code to zero.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyGroupInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;

    public ModifyGroupInfoRsp() {
        ActionStatus = "";
        ErrorCode = 0;
        ErrorInfo = "";
    }

    public ModifyGroupInfoRsp(String ActionStatus) {
        ErrorCode = 0;
        ErrorInfo = "";
        this.ActionStatus = ActionStatus;
    }

    public ModifyGroupInfoRsp(String ActionStatus, int ErrorCode) {
        ErrorInfo = "";
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
    }

    public ModifyGroupInfoRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        ActionStatus = _os.readString(0, false);
        // The current ErrorCode serves as the default, so a reply lacking tag 1 leaves it at zero
        // for a fresh instance rather than failing.
        ErrorCode = _os.read(ErrorCode, 1, false);
        ErrorInfo = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = ActionStatus;
        if (str != null) {
            _os.write(str, 0);
        }
        // The code is written even when it is zero; only the strings are conditional.
        _os.write(ErrorCode, 1);
        String str2 = ErrorInfo;
        if (str2 != null) {
            _os.write(str2, 2);
        }
    }

}
