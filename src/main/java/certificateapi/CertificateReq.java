/*
 * A JCE struct carrying one verification step's fields: name, ID card, phone and code under tags 0
 * to 3. writeTo and readFrom use the same tag for each field, so those tags are the wire contract
 * with the server; the no-argument constructor leaves each field "".
 */
package certificateapi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** A verification request: the encoded name, ID card and phone number, and the code typed in. */
public final class CertificateReq extends JceStruct {
    public String strName = "";
    public String strIdCard = "";
    public String strPhone = "";
    public String strCode = "";

    public CertificateReq() {
    }

    public CertificateReq(String strName, String strIdCard, String strPhone, String strCode) {
        this.strName = strName;
        this.strIdCard = strIdCard;
        this.strPhone = strPhone;
        this.strCode = strCode;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Each tag is optional (false), so a field can be absent from the stream.
        strName = is.readString(0, false);
        strIdCard = is.readString(1, false);
        strPhone = is.readString(2, false);
        strCode = is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(strName, 0);
        os.write(strIdCard, 1);
        os.write(strPhone, 2);
        os.write(strCode, 3);
    }
}
