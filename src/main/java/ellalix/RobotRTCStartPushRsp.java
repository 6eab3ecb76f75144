/*
 * Response carrying an int code at JCE tag 0 and an optional errMsg string at tag 1, converted to
 * and from the JCE format with matching tags on both sides.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotRTCStartPushRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code;

    @Nullable
    public String errMsg;

    public RobotRTCStartPushRsp() {
        this.code = 0;
        this.errMsg = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.read(this.code, 0, false);
        // No fallback is passed here, so a stream without tag 1 does not keep the empty string
        // from the constructor; the field takes readString's result for a missing tag instead.
        this.errMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        String errMsg = this.errMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
    }

    public RobotRTCStartPushRsp(int code) {
        this.code = 0;
        this.errMsg = "";
        this.code = code;
    }

    public RobotRTCStartPushRsp(int code, String errMsg) {
        this.code = 0;
        this.errMsg = "";
        this.code = code;
        this.errMsg = errMsg;
    }
}
