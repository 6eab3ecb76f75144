/*
 * Request carrying one long ts under JCE tag 0. It is always written and optional on read.
 */
package minodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IndexReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long ts = 0;

    public IndexReq() {
    }

    public IndexReq(long ts) {
        this.ts = ts;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current ts doubles as the default, so reading a stream without tag 0 leaves the
        // field as it was.
        this.ts = jceInputStream.read(this.ts, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ts, 0);
    }
}
