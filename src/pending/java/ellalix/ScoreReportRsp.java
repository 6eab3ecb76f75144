package ellalix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response holding one int code under number 0. readFrom and writeTo must keep using that same
 * number.
 */
public final class ScoreReportRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int code = 0;

    public ScoreReportRsp() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.code = jceInputStream.e(this.code, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.code, 0);
    }

    public ScoreReportRsp(int code) {
        this.code = code;
    }
}
