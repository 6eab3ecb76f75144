/*
 * Models a JCE reply of three fields: status text at tag 0, a numeric error code at tag 1 and
 * error text at tag 2. writeTo and readFrom keep that tag order.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupSendMsgBeforeCallBackRsp extends JceStruct {
    public static int cache_ErrorCode;
    private static final long serialVersionUID = 0L;

    /**
     * A default instance has "" for both strings, so it encodes all three tags.
     */
    public GroupSendMsgBeforeCallBackRsp() {
        ActionStatus = "";

        ErrorCode = 0;

        ErrorInfo = "";

    }

    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;

    /**
     * Only the strings can be skipped, and only when null; ErrorCode is always sent.
     */
    public void writeTo(JceOutputStream jce) {
        if (null != this.ActionStatus) {
            jce.write(this.ActionStatus, 0);
        }

        jce.write(this.ErrorCode, 1);

        if (null != this.ErrorInfo) {
            jce.write(this.ErrorInfo, 2);
        }

    }

    /**
     * An absent ErrorCode tag leaves the current value in place; absent strings decode as null.
     */
    public void readFrom(JceInputStream jce) {
        this.ActionStatus = jce.readString(0, false);

        this.ErrorCode = jce.read(this.ErrorCode, 1, false);

        this.ErrorInfo = jce.readString(2, false);

    }

    public GroupSendMsgBeforeCallBackRsp(String ActionStatus) {
        this.ErrorCode = 0;

        this.ErrorInfo = "";

        this.ActionStatus = ActionStatus;

    }

    public GroupSendMsgBeforeCallBackRsp(String ActionStatus, int ErrorCode) {
        this.ErrorInfo = "";

        this.ActionStatus = ActionStatus;

        this.ErrorCode = ErrorCode;

    }

    /**
     * Takes all three values as given. A null string here means that tag is omitted on write.
     */
    public GroupSendMsgBeforeCallBackRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        this.ActionStatus = ActionStatus;

        this.ErrorCode = ErrorCode;

        this.ErrorInfo = ErrorInfo;

    }

}
