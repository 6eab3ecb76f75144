/*
 * Request with one byte field at JCE tag 0. writeTo always emits it, and readFrom keeps the
 * current value when the tag is absent.
 */
package evtara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询当前状态
 */
public final class GetStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Stays 0 unless it is set through the one-argument constructor or directly.
     */
    public byte empty = 0;

    public GetStatusReq() {
    }

    public GetStatusReq(byte empty) {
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
