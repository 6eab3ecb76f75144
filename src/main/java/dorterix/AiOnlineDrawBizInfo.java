/*
 * Bundles three long identifiers for a drawing request into a JCE struct under tags 0, 1 and 2.
 * All three are primitives, so writeTo always emits every field. readFrom reads them back in the
 * same order and passes each current value in as the default for an absent tag.
 */
package dorterix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiOnlineDrawBizInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    public long lAiId = 0L;
    public long lClientReqId = 0L;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.lAiId, 1);
        jceOutputStream.write(this.lClientReqId, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.lAiId = jceInputStream.read(this.lAiId, 1, false);
        this.lClientReqId = jceInputStream.read(this.lClientReqId, 2, false);
    }


    /**
     * The constructors set a prefix of lUid, lAiId and lClientReqId in that order; any field not
     * set stays 0.
     */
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
