package ixradex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request with one field. uid travels under tag 0 in both readFrom and writeTo, so the two must
 * change together.
 */
public final class AddExpQuotaReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public AddExpQuotaReq() {
    }

    public AddExpQuotaReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uid = input.f(this.uid, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uid, 0);
    }
}
