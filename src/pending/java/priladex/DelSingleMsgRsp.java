package priladex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Carries a single int under number 0. It is always written, zero included, and read back into
 * unused.
 */
public final class DelSingleMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int unused = 0;

    public DelSingleMsgRsp() {
    }

    public DelSingleMsgRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(c_2 _ics) {
        this.unused = _ics.e(this.unused, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.unused, 0);
    }
}
