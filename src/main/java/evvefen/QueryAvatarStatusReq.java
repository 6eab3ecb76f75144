/*
 * Carries a request to query avatar status by a single request id. The id is written on every call
 * as a long under JCE tag 0 and is read back with the current value as the fallback when the tag
 * is absent.
 */
package evvefen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        this.lReqId = jceInputStream.read(this.lReqId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lReqId, 0);
    }
}
