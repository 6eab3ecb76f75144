package cydedex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class UidInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0;

    public UidInfo() {
    }

    public UidInfo(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.lUid = jceinputstream.f(this.lUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // lUid is a primitive, so field 0 is always written, even when it is 0.
        jceoutputstream.j(this.lUid, 0);
    }
}
