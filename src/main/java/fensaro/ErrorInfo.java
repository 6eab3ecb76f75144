/*
 * Holds an int code at tag 0 and a string message at tag 1 in a JCE struct. The code is always
 * written and the message only when non-null; constructors that take no message default it to an
 * empty string, so it is still sent.
 */
package fensaro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ErrorInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int code;
    @Nullable
    public String errMsg;

    public ErrorInfo() {
        this.code = 0;
        this.errMsg = "";
    }

    public ErrorInfo(int code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.code = is.read(this.code, 0, false);
        this.errMsg = is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.code, 0);
        if (this.errMsg != null) {
            os.write(this.errMsg, 1);
        }
    }

    public ErrorInfo(int code) {
        this.errMsg = "";
        this.code = code;
    }
}
