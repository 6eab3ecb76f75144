/*
 * Carries an int code at tag 0 and an error message string at tag 1 in JCE form. The code is
 * always written. The message is written only when non-null, so setting it to null drops tag 1
 * from the output, while the default empty string is still written.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EndRobotSingRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code = 0;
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
