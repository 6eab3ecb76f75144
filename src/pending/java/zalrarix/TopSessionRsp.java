package zalrarix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single int at tag 0. writeTo always emits it, even when the value is 0.
 */
public final class TopSessionRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int unused = 0;


    public TopSessionRsp() {
    }

    @Override
    public void readFrom(c_2 __jce_is) {
        unused = __jce_is.e(unused, 0, false);
    }

    @Override
    public void writeTo(d_2 __jce_os) {
        __jce_os.i(unused, 0);
    }

    public TopSessionRsp(int unused) {
        this.unused = unused;
    }
}
