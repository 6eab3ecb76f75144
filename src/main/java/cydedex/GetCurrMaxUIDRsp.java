/*
 * Carries one long, lUid, as JCE tag 0 of a reply; the tag is always written, and readFrom leaves
 * the prior value when it is absent.
 */
package cydedex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetCurrMaxUIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;

    public GetCurrMaxUIDRsp() {
        this.lUid = 0L;
    }

    public GetCurrMaxUIDRsp(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 here must match the tag that readFrom reads, or a round trip would lose lUid.
        jceOutputStream.write(this.lUid, 0);
    }
}
