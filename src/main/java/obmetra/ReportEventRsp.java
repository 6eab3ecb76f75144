/*
 * A response carrying one long code as JCE tag 0. The code is always written, and on read a
 * missing tag leaves the current value, which is 0 for a new instance.
 */
package obmetra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportEventRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long code = 0;

    public ReportEventRsp() {
    }

    public ReportEventRsp(long code) {
        this.code = code;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.read(this.code, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
    }
}
