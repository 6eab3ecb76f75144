package obmetra;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single long field at tag 0. It is always written, so a zero code still appears in the output.
 */
public final class ReportEventRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long code = 0;

    public ReportEventRsp() {
    }

    public ReportEventRsp(long code) {
        this.code = code;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.code = jceInputStream.f(this.code, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.code, 0);
    }
}
