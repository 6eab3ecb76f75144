/*
 * A JCE struct for the server's answer to a verification step: iRet under tag 0 and strMsg under
 * tag 1.
 */
package certificateapi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The server's answer to a verification step: 0 when it passed, else why not. */
public final class CertificateRsp extends JceStruct {
    public int iRet = 0;
    public String strMsg = "";

    public CertificateRsp() {
    }

    public CertificateRsp(int iRet, String strMsg) {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The current iRet is passed as the default used when tag 0 is absent.
        iRet = is.read(iRet, 0, false);
        strMsg = is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iRet, 0);
        // strMsg is written only when non-null; iRet is always written.
        if (strMsg != null) os.write(strMsg, 1);
    }
}
