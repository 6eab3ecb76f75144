/*
 * Response holding one int status at JCE tag 0, which is always written and is read back with the
 * current value as the fallback.
 */
package evtara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_status;
    /**
     * Defaults to 0, which is also what a fresh instance reports after decoding a message without
     * tag 0.
     */
    public int status = 0;

    public GetStatusRsp() {
    }

    public GetStatusRsp(int status) {
        this.status = status;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.status = jceInputStream.read(this.status, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
    }
}
