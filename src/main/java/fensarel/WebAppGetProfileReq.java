/*
 * Carries three longs, a uid and two opaque values, at JCE tags 0, 1 and 2. writeTo always writes
 * all three, even when zero. readFrom reads them back in the same order.
 */
package fensarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WebAppGetProfileReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lFlag = 0;
    public long lMask = 0;
    public long lUid = 0;

    /**
     * Each read passes the current field value as its fallback, and none is required. So a missing
     * tag leaves that field unchanged, for example lFlag stays 0 on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.lMask = jceInputStream.read(this.lMask, 1, false);
        this.lFlag = jceInputStream.read(this.lFlag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.lMask, 1);
        jceOutputStream.write(this.lFlag, 2);
    }

    public WebAppGetProfileReq() {
    }

    public WebAppGetProfileReq(long lUid) {
        this.lUid = lUid;
    }

    public WebAppGetProfileReq(long lUid, long lMask) {
        this.lUid = lUid;
        this.lMask = lMask;
    }

    public WebAppGetProfileReq(long lUid, long lMask, long lFlag) {
        this.lUid = lUid;
        this.lMask = lMask;
        this.lFlag = lFlag;
    }
}
