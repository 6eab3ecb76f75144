/*
 * Reply holding one int at tag 0, which writeTo always emits and readFrom leaves at its current
 * value when tag 0 is absent.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TopSessionRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int unused = 0;


    public TopSessionRsp() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        unused = __jce_is.read(unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        __jce_os.write(unused, 0);
    }

    public TopSessionRsp(int unused) {
        this.unused = unused;
    }
}
