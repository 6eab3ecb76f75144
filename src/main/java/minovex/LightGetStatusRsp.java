/*
 * Response with an int result code under JCE tag 0 and a teen-mode flag under tag 1, both written
 * on every call to writeTo.
 */
package minovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LightGetStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRet = 0;
    /**
     * Defaults to true, and readFrom passes the current value as the fallback, so a missing tag 1
     * leaves the flag as it was instead of turning it false.
     */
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
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.bInTeenMode = jceInputStream.read(this.bInTeenMode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        jceOutputStream.write(this.bInTeenMode, 1);
    }
}
