/*
 * Carries an int code at tag 0 and a message string at tag 1 in JCE form, the same layout as
 * EndRobotSingRsp under a different field name. readFrom treats both tags as optional, and writeTo
 * leaves out a null msg.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EndVideoTalkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code = 0;
    @Nullable
    public String msg = "";

    @Override
    public void readFrom(JceInputStream inputStream) {
        code = inputStream.read(code, 0, false);
        msg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(code, 0);
        if (msg != null) {
            outputStream.write(msg, 1);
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
