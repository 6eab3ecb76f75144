package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds a code under number 0 and an optional message under number 1.
 */
public final class StartVideoTalkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int code = 0;

    @Nullable
    public String msg = "";

    public StartVideoTalkRsp() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.code = jceInputStream.e(this.code, 0, false);
        this.msg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.code, 0);
        // A null msg is not written, which leaves only number 0 in the output.
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.m(msg, 1);
        }
    }

    public StartVideoTalkRsp(int code) {
        this.msg = "";
        this.code = code;
    }

    public StartVideoTalkRsp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
