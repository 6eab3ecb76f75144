package cydedex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class ValidateUserRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public long lUid = 0;

    public ValidateUserRsp() {
    }

    public ValidateUserRsp(int result) {
        this.result = result;
    }

    public ValidateUserRsp(int result, long lUid) {
        this.result = result;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.result = jceinputstream.e(this.result, 0, false);
        this.lUid = jceinputstream.f(this.lUid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // Both fields are primitives and are always written, even when 0. readFrom reads them back
        // with the same numbers, 0 and 1.
        jceoutputstream.i(this.result, 0);
        jceoutputstream.j(this.lUid, 1);
    }
}
