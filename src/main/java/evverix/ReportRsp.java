/*
 * Holds a response with an int code at tag 0 and an optional message string at tag 1, decoded by
 * readFrom and encoded by writeTo, which leaves the message out when it is null.
 */
package evverix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ReportRsp extends JceStruct {

    public int code;
    @Nullable
    public String msg;

    public ReportRsp() {

        this.code = 0;
        this.msg = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // A missing code tag keeps the current value, 0 after the default constructor, rather than
        // failing.
        code = jceInputStream.read(code, 0, false);
        msg = jceInputStream.readString(1, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.write(code, 0);
        if (null != msg) {
            jceOutputStream.write(msg, 1);
        }

    }

    private static final long serialVersionUID = 0L;

    public ReportRsp(int code) {
        this.msg = "";
        this.code = code;
    }

    public ReportRsp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
