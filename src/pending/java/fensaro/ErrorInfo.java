package fensaro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
    public void readFrom(c_2 is) {
        this.code = is.e(this.code, 0, false);
        this.errMsg = is.y(1, false);
    }

    @Override
    public void writeTo(d_2 os) {
        // code is written under 0 even when it is 0; errMsg under 1 is skipped only when null.
        os.i(this.code, 0);
        if (this.errMsg != null) {
            os.m(this.errMsg, 1);
        }
    }

    /**
     * errMsg starts as "", so this form still writes field 1.
     */
    public ErrorInfo(int code) {
        this.errMsg = "";
        this.code = code;
    }
}
