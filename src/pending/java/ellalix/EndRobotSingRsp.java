package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * int code is at 0 and errMsg is at 1. errMsg may be null after readFrom, and writeTo then omits
 * number 1 entirely.
 */
public final class EndRobotSingRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code = 0;
    @Nullable
    public String errMsg = "";

    @Override
    public void readFrom(c_2 inputStream) {
        code = inputStream.e(code, 0, false);
        errMsg = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(code, 0);
        if (errMsg != null) {
            outputStream.m(errMsg, 1);
        }
    }

    public EndRobotSingRsp() {
    }

    public EndRobotSingRsp(int code) {
        this.code = code;
    }

    public EndRobotSingRsp(int code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }
}
