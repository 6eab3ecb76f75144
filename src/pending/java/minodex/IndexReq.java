package minodex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * One long ts under tag 0. It is written on every call, even when it stays 0.
 */
public final class IndexReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long ts = 0;

    public IndexReq() {
    }

    public IndexReq(long ts) {
        this.ts = ts;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.ts = jceInputStream.f(this.ts, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.ts, 0);
    }
}
