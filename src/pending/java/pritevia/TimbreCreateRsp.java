package pritevia;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds one long at tag 0, which is always written even when 0.
 */
public final class TimbreCreateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long createTs = 0;

    public TimbreCreateRsp() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.createTs = jceInputStream.f(this.createTs, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.createTs, 0);
    }

    public TimbreCreateRsp(long createTs) {
        this.createTs = createTs;
    }

}
