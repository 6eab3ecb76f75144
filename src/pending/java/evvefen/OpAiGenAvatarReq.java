package evvefen;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request with opType under field 0 and lReqId under field 1. Both are primitives, so writeTo
 * always writes them, even when they are 0.
 */
public final class OpAiGenAvatarReq extends JceStruct {
    public static int cache_opType;
    private static final long serialVersionUID = 0;
    public long lReqId;
    public int opType;

    public OpAiGenAvatarReq() {
        this.opType = 0;
        this.lReqId = 0;
    }

    public OpAiGenAvatarReq(int opType) {
        this.opType = 0;
        this.lReqId = 0;
        this.opType = opType;
    }

    public OpAiGenAvatarReq(int opType, long lReqId) {
        this.opType = 0;
        this.lReqId = 0;
        this.opType = opType;
        this.lReqId = lReqId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The current values are passed in. The field numbers here must match the ones used in
        // writeTo.
        this.opType = jceInputStream.e(this.opType, 0, false);
        this.lReqId = jceInputStream.f(this.lReqId, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.opType, 0);
        jceOutputStream.j(this.lReqId, 1);
    }
}
