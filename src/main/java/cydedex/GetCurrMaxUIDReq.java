/*
 * Carries one long, lUid, as JCE tag 0 of a request; writeTo always emits it, even when it is 0.
 */
package cydedex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetCurrMaxUIDReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;

    public GetCurrMaxUIDReq() {
        this.lUid = 0L;
    }

    public GetCurrMaxUIDReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag is optional, so a missing tag keeps the current value rather than failing.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
    }
}
