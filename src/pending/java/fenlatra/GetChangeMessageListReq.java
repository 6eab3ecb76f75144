package fenlatra;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Two longs at tags 0 and 1, both always written. The one-argument form sets lUid and leaves lAiId
 * at 0.
 */
public final class GetChangeMessageListReq extends JceStruct {
    public GetChangeMessageListReq() {
        this.lUid = 0L;
        this.lAiId = 0L;
    }

    public GetChangeMessageListReq(long lUid) {
        this.lAiId = 0L;
        this.lUid = lUid;
    }

    public GetChangeMessageListReq(long lUid, long lAiId) {
        this.lUid = lUid;
        this.lAiId = lAiId;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.lUid = jceinputstream.f(this.lUid, 0, false);
        this.lAiId = jceinputstream.f(this.lAiId, 1, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.j(this.lUid, 0);
        jceoutputstream.j(this.lAiId, 1);
    }

    private static final long serialVersionUID = 0L;
    public long lUid;
    public long lAiId;
}
