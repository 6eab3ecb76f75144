/*
 * Response struct with a single int iRet, written to JCE tag 0 and read back from it; if tag 0 is
 * missing, decoding keeps the current value, 0 on a fresh object.
 */
package qualemex;

import com.qq.taf.jce.JceStruct;

public final class PassRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;

    public PassRsp() {
    }

    public PassRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.iRet = inputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.iRet, 0);
    }
}
