package dorterix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class AiOnlineDrawBizInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    public long lAiId = 0L;
    public long lClientReqId = 0L;

    /**
     * All three longs are always written under tags 0 to 2. A zero is written like any other
     * value, so zero cannot mark a field as absent.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.lAiId, 1);
        jceOutputStream.j(this.lClientReqId, 2);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.lAiId = jceInputStream.f(this.lAiId, 1, false);
        this.lClientReqId = jceInputStream.f(this.lClientReqId, 2, false);
    }


    public AiOnlineDrawBizInfo() {
    }

    public AiOnlineDrawBizInfo(long lUid) {
        this.lUid = lUid;
    }

    public AiOnlineDrawBizInfo(long lUid, long lAiId) {
        this.lUid = lUid;
        this.lAiId = lAiId;
    }

    public AiOnlineDrawBizInfo(long lUid, long lAiId, long lClientReqId) {
        this.lUid = lUid;
        this.lAiId = lAiId;
        this.lClientReqId = lClientReqId;
    }
}
