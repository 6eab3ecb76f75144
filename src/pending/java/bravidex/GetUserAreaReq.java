package bravidex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class GetUserAreaReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uid = 0L;

    public GetUserAreaReq() {
    }

    public GetUserAreaReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uid is always written, as 0 when unset. Field 0 must match readFrom.
        jceOutputStream.j(this.uid, 0);
    }
}
