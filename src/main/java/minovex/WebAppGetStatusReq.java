/*
 * Status request with a long user id (tag 0), an int iNeedPhone (tag 1) and a device id string
 * (tag 2). The numeric fields are always written, and the string only when it is non-null.
 */
package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppGetStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    /**
     * A plain int rather than a boolean; it is serialized as an int under tag 1 and defaults to 0.
     */
    public int iNeedPhone = 0;
    @Nullable
    public String strUdid = "";

    public WebAppGetStatusReq() {

    }

    public WebAppGetStatusReq(long lUid) {
        this.lUid = lUid;
    }

    public WebAppGetStatusReq(long lUid, int iNeedPhone) {
        this.lUid = lUid;
        this.iNeedPhone = iNeedPhone;
    }

    public WebAppGetStatusReq(long lUid, int iNeedPhone, String strUdid) {
        this.lUid = lUid;
        this.iNeedPhone = iNeedPhone;
        this.strUdid = strUdid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.iNeedPhone = jceInputStream.read(this.iNeedPhone, 1, false);
        // Read as optional, so a stream without tag 2 does not throw.
        this.strUdid = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iNeedPhone, 1);
        String strUdid = this.strUdid;
        if (strUdid != null) {
            jceOutputStream.write(strUdid, 2);
        }
    }
}
