/*
 * Carries ActionStatus, ErrorInfo, ErrorCode and GroupId at JCE tags 0 to 3, read back by the same
 * tags and written in ascending order. There are no list fields and no static template list. The
 * strings are optional and skipped when null, while ErrorCode is always written. The constructors
 * take growing prefixes of the fields and fill the rest with "" or 0.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateGroupRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String ActionStatus;
    @Nullable
    public String ErrorInfo;
    public int ErrorCode;
    @Nullable
    public String GroupId;

    public CreateGroupRsp() {
        this.ActionStatus = "";
        this.ErrorInfo = "";
        this.ErrorCode = 0;
        this.GroupId = "";
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.ActionStatus = _os.readString(0, false);
        this.ErrorInfo = _os.readString(1, false);
        // The current ErrorCode is the fallback, so a stream without tag 2 leaves it as it was,
        // for example 0 from any constructor that does not take it.
        this.ErrorCode = _os.read(this.ErrorCode, 2, false);
        this.GroupId = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.ActionStatus;
        if (s != null) {
            _os.write(s, 0);
        }

        String s2 = this.ErrorInfo;
        if (s2 != null) {
            _os.write(s2, 1);
        }

        _os.write(this.ErrorCode, 2);
        String s3 = this.GroupId;
        if (s3 != null) {
            _os.write(s3, 3);
        }

    }

    public CreateGroupRsp(String ActionStatus) {
        this.ErrorInfo = "";
        this.ErrorCode = 0;
        this.GroupId = "";
        this.ActionStatus = ActionStatus;
    }

    public CreateGroupRsp(String ActionStatus, String ErrorInfo) {
        this.ErrorCode = 0;
        this.GroupId = "";
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
    }

    public CreateGroupRsp(String ActionStatus, String ErrorInfo, int ErrorCode) {
        this.GroupId = "";
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
        this.ErrorCode = ErrorCode;
    }

    /**
     * Sets all four fields from the arguments; a null GroupId here means writeTo leaves out tag 3.
     */
    public CreateGroupRsp(String ActionStatus, String ErrorInfo, int ErrorCode, String GroupId) {
        this.ActionStatus = ActionStatus;
        this.ErrorInfo = ErrorInfo;
        this.ErrorCode = ErrorCode;
        this.GroupId = GroupId;
    }
}
