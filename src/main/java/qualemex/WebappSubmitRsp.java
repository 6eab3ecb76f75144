/*
 * Response struct with a single int iRet in JCE tag 0, always written and decoded as optional, so
 * a fresh object keeps 0 when the tag is missing.
 */
package qualemex;

import com.qq.taf.jce.JceStruct;

public final class WebappSubmitRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;

    public WebappSubmitRsp() {
    }

    public WebappSubmitRsp(int iRet) {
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
