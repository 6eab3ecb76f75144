/*
 * Carries an AI avatar generation operation request as a JCE struct with two primitive fields, an
 * operation type under tag 0 and a request id under tag 1. writeTo writes both on every call, and
 * both tags must match the peer's schema.
 */
package evvefen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpAiGenAvatarReq extends JceStruct {
    public static int cache_opType;
    private static final long serialVersionUID = 0;
    public long lReqId;
    public int opType;

    public OpAiGenAvatarReq() {
        this.opType = 0;
        this.lReqId = 0;
    }

    /**
     * Each constructor first zeroes both fields and then applies its arguments, so any field not
     * passed stays zero.
     */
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
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current field value as the fallback, which is kept when the tag is
        // absent.
        this.opType = jceInputStream.read(this.opType, 0, false);
        this.lReqId = jceInputStream.read(this.lReqId, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.opType, 0);
        jceOutputStream.write(this.lReqId, 1);
    }
}
