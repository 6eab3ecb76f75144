/*
 * Response with one byte field, written at JCE tag 0 and read back with its current value as the
 * fallback.
 */
package evtara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ApplyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Always serialized, so even a default ApplyRsp produces a non-empty encoding.
     */
    public byte empty = 0;

    public ApplyRsp() {
    }

    public ApplyRsp(byte empty) {
        this.empty = empty;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.read(this.empty, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.empty, 0);
    }
}
