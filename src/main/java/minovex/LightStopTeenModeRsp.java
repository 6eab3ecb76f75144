/*
 * Response holding one int result code under JCE tag 0. The code is always serialized, and on read
 * an absent tag leaves the current value, so a new instance reports 0.
 */
package minovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LightStopTeenModeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRet = 0;

    public LightStopTeenModeRsp() {

    }

    public LightStopTeenModeRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
