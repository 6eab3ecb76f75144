package minovex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single-field request. lUid defaults to 0 and is always written, so an unset lUid goes out as 0.
 */
public final class LightStopTeenModeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;

    public LightStopTeenModeReq() {

    }

    public LightStopTeenModeReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
    }
}
