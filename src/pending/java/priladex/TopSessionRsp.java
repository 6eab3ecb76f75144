package priladex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds one int at number 0, which is always written, including when it is 0.
 */
public final class TopSessionRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public int unused = 0;

    public TopSessionRsp() {
    }

    public TopSessionRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.unused = jceInputStream.e(this.unused, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.unused, 0);
    }
}
