package minovex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Reply holding only iRet. It defaults to 0 and is always written as number 0.
 */
public final class LightStartTeenModeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRet = 0;

    public LightStartTeenModeRsp() {

    }

    public LightStartTeenModeRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
