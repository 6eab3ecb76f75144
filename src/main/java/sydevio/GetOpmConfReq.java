/*
 * Carries one long, lUid, as JCE tag 0 and converts it to and from the JCE wire format. writeTo
 * always emits it, and readFrom keeps the current value when the tag is absent.
 */
package sydevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetOpmConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid;
    public GetOpmConfReq() {
        this.lUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
    }

    public GetOpmConfReq(long lUid1) {
        this.lUid = lUid1;
    }
}
