/*
 * Carries an int code at tag 0 and a message string at tag 1 of the JCE format. The code is always
 * written, and the message only when it is non-null.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StartVideoTalkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int code = 0;

    @Nullable
    public String msg = "";

    public StartVideoTalkRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.read(this.code, 0, false);
        // A message without tag 1 decodes msg to null rather than the initial "".
        this.msg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
    }

    /**
     * new StartVideoTalkRsp(5) keeps msg "", so both tags are written.
     */
    public StartVideoTalkRsp(int code) {
        this.msg = "";
        this.code = code;
    }

    public StartVideoTalkRsp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
