/*
 * JCE request struct holding a single uid, which readFrom and writeTo both keep on tag 0 so the
 * two sides of the wire agree.
 */
package ixradex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddExpQuotaReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public AddExpQuotaReq() {
    }

    public AddExpQuotaReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The current uid is passed as the fallback, so a missing tag leaves it unchanged.
        this.uid = input.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uid, 0);
    }
}
