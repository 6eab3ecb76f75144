/*
 * Carries a single int code at tag 0 of the JCE format, which readFrom and writeTo handle
 * symmetrically.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ScoreReportRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int code = 0;

    public ScoreReportRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 keeps the current code, so a fresh response decodes to 0.
        this.code = jceInputStream.read(this.code, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
    }

    public ScoreReportRsp(int code) {
        this.code = code;
    }
}
