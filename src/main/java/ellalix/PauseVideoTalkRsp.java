/*
 * Holds a two-field JCE response, an int code under tag 0 and an optional message under tag 1, and
 * converts it to and from the JCE stream format. readFrom and writeTo use the same tag numbers, so
 * an object that is written and then read back keeps its values.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PauseVideoTalkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code;

    @Nullable
    public String msg;

    public PauseVideoTalkRsp() {
        this.code = 0;
        this.msg = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current code is passed as the fallback, so a stream without tag 0 leaves a fresh
        // instance at code 0.
        this.code = jceInputStream.read(this.code, 0, false);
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

    public PauseVideoTalkRsp(int code) {
        this.code = 0;
        this.msg = "";
        this.code = code;
    }

    public PauseVideoTalkRsp(int code, String msg) {
        this.code = 0;
        this.msg = "";
        this.code = code;
        this.msg = msg;
    }
}
