/*
 * Holds a request as four tagged JCE fields, three strings and one int, and converts it to and
 * from the JCE wire format. Constructors set any field they are not given to an empty string or
 * zero. writeTo emits each field under its tag and readFrom restores it by the same tag, so the
 * tag numbers in both methods must stay matched.
 */
package midaren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TencentIMCallbackReq extends JceStruct {
    public TencentIMCallbackReq() {
        this.ReqId = "";
        this.AppId = "";
        this.CallBackData = "";
        this.CallBackType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        // Tags 0 to 3 here must match those in writeTo, and the false flag makes each field
        // optional in the stream.
        this.ReqId = jceInputStream1.readString(0, false);
        this.AppId = jceInputStream1.readString(1, false);
        this.CallBackData = jceInputStream1.readString(2, false);
        // The current CallBackType is passed as the value to keep when tag 3 is absent, so a
        // default-built instance falls back to 0.
        this.CallBackType = jceInputStream1.read(this.CallBackType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        String reqId = this.ReqId;
        // A null string is left out of the stream, while the int at tag 3 is always written.
        if (reqId != null) {
            jceOutputStream1.write(reqId, 0);
        }
        String appId = this.AppId;
        if (appId != null) {
            jceOutputStream1.write(appId, 1);
        }
        String callBackData = this.CallBackData;
        if (callBackData != null) {
            jceOutputStream1.write(callBackData, 2);
        }
        jceOutputStream1.write(this.CallBackType, 3);
    }

    public TencentIMCallbackReq(String reqId) {
        this.AppId = "";
        this.CallBackData = "";
        this.CallBackType = 0;
        this.ReqId = reqId;
    }

    public TencentIMCallbackReq(String reqId, String appId) {
        this.CallBackData = "";
        this.CallBackType = 0;
        this.ReqId = reqId;
        this.AppId = appId;
    }

    public TencentIMCallbackReq(String reqId, String appId, String callBackData) {
        this.CallBackType = 0;
        this.ReqId = reqId;
        this.AppId = appId;
        this.CallBackData = callBackData;
    }

    public TencentIMCallbackReq(String reqId, String appId, String callBackData, int callBackType) {
        this.ReqId = reqId;
        this.AppId = appId;
        this.CallBackData = callBackData;
        this.CallBackType = callBackType;
    }

    @Nullable
    public String ReqId;
    @Nullable
    public String AppId;
    @Nullable
    public String CallBackData;
    public int CallBackType;
    private static final long serialVersionUID = 0L;
    public static int cache_CallBackType;
}
