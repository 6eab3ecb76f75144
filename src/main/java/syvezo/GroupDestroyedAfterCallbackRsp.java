/*
 * Carries a reply with a status string, an integer error code and an error message, and encodes it
 * to JCE tags 0, 1 and 2 through writeTo and readFrom. Both methods must keep the same tag per
 * field.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupDestroyedAfterCallbackRsp extends JceStruct {
    public static int cache_ErrorCode;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;

    public GroupDestroyedAfterCallbackRsp() {
        this.ActionStatus = "";
        this.ErrorCode = 0;
        this.ErrorInfo = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ActionStatus = jceInputStream.readString(0, false);
        // The current ErrorCode is the fallback, so a reply without tag 1 keeps its existing code,
        // which is 0 after the no-argument constructor.
        this.ErrorCode = jceInputStream.read(this.ErrorCode, 1, false);
        this.ErrorInfo = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String actionStatus = this.ActionStatus;
        if (actionStatus != null) {
            jceOutputStream.write(actionStatus, 0);
        }
        // Always written, even when 0, because an int cannot be null; only the two strings can be
        // left out.
        jceOutputStream.write(this.ErrorCode, 1);
        String errorInfo = this.ErrorInfo;
        if (errorInfo != null) {
            jceOutputStream.write(errorInfo, 2);
        }
    }

    /**
     * Fields not taken as arguments default to 0 and "", so new
     * GroupDestroyedAfterCallbackRsp("OK") encodes all three tags.
     */
    public GroupDestroyedAfterCallbackRsp(String actionStatus) {
        this.ErrorCode = 0;
        this.ErrorInfo = "";
        this.ActionStatus = actionStatus;
    }

    public GroupDestroyedAfterCallbackRsp(String actionStatus, int errorCode) {
        this.ErrorInfo = "";
        this.ActionStatus = actionStatus;
        this.ErrorCode = errorCode;
    }

    public GroupDestroyedAfterCallbackRsp(String actionStatus, int errorCode, String errorInfo) {
        this.ActionStatus = actionStatus;
        this.ErrorCode = errorCode;
        this.ErrorInfo = errorInfo;
    }
}
