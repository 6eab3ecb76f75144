package minovex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Status reply. bInTeenMode starts true, so a fresh instance reads as in teen mode until it is set
 * false.
 */
public final class LightGetStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRet = 0;
    public boolean bInTeenMode = true;

    public LightGetStatusRsp() {

    }

    public LightGetStatusRsp(int iRet) {
        this.iRet = iRet;
    }

    public LightGetStatusRsp(int iRet, boolean bInTeenMode) {
        this.iRet = iRet;
        this.bInTeenMode = bInTeenMode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.bInTeenMode = jceInputStream.j(this.bInTeenMode, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both fields are primitives and are always written.
        jceOutputStream.i(this.iRet, 0);
        jceOutputStream.q(this.bInTeenMode, 1);
    }
}
