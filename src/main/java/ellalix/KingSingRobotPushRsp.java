/*
 * Carries a result code at tag 0 and an error message at tag 1 in JCE form. Unlike EndRobotSingRsp
 * and EndVideoTalkRsp, the code here is a long rather than an int. errMsg is written only when
 * non-null, and on read both tags are optional.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class KingSingRobotPushRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long code = 0L;
    @Nullable
    public String errMsg = "";

    @Override
    public void readFrom(JceInputStream inputStream) {
        code = inputStream.read(code, 0, false);
        errMsg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(code, 0);
        if (errMsg != null) {
            outputStream.write(errMsg, 1);
        }
    }

    public KingSingRobotPushRsp() {
    }

    public KingSingRobotPushRsp(long code) {
        this.code = code;
    }

    public KingSingRobotPushRsp(long code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }
}
