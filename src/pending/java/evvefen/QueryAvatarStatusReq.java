package evvefen;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Query keyed by lReqId in field 0. writeTo always writes it, even when it is 0.
 */
public final class QueryAvatarStatusReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lReqId;

    public QueryAvatarStatusReq() {
        this.lReqId = 0;
    }

    public QueryAvatarStatusReq(long lReqId) {
        this.lReqId = 0;
        this.lReqId = lReqId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.lReqId = jceInputStream.f(this.lReqId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lReqId, 0);
    }
}
