/*
 * Request of two longs, lUid under tag 0 and lAiId under tag 1, both always written by writeTo;
 * readFrom keeps a field's current value when its tag is absent, which is 0 after the default
 * constructor.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetChangeMessageListReq extends JceStruct {
    public GetChangeMessageListReq() {
        this.lUid = 0L;
        this.lAiId = 0L;
    }

    /**
     * Sets only lUid; lAiId stays 0 and is still encoded as tag 1.
     */
    public GetChangeMessageListReq(long lUid) {
        this.lAiId = 0L;
        this.lUid = lUid;
    }

    public GetChangeMessageListReq(long lUid, long lAiId) {
        this.lUid = lUid;
        this.lAiId = lAiId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.lUid = jceinputstream.read(this.lUid, 0, false);
        this.lAiId = jceinputstream.read(this.lAiId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.lUid, 0);
        jceoutputstream.write(this.lAiId, 1);
    }

    private static final long serialVersionUID = 0L;
    public long lUid;
    public long lAiId;
}
