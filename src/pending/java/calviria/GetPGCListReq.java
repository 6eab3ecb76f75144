package calviria;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class GetPGCListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0;

    public long uQueryBit = 0;

    public GetPGCListReq() {
    }

    /**
     * With the one-argument constructor, uQueryBit stays 0.
     */
    public GetPGCListReq(long uid, long uQueryBit) {
        this.uid = uid;
        this.uQueryBit = uQueryBit;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.uQueryBit = jceInputStream.f(this.uQueryBit, 1, false);
    }

    /**
     * Both tags are written every time, zero values included.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.uQueryBit, 1);
    }

    public GetPGCListReq(long uid) {
        this.uid = uid;
    }
}
