package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Same layout as EndRobotSingRsp, except the text field is named msg. code is an int here, unlike
 * the long code in KingSingRobotPushRsp.
 */
public final class EndVideoTalkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code = 0;
    @Nullable
    public String msg = "";

    @Override
    public void readFrom(c_2 inputStream) {
        code = inputStream.e(code, 0, false);
        msg = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(code, 0);
        if (msg != null) {
            outputStream.m(msg, 1);
        }
    }

    public EndVideoTalkRsp() {
    }

    public EndVideoTalkRsp(int code) {
        this.code = code;
    }

    public EndVideoTalkRsp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
