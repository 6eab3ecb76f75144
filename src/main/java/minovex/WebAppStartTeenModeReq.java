/*
 * Request carrying a long user id (tag 0), a password string (tag 1) and a device id string (tag
 * 2). The id is always written and each string only when non-null, and readFrom treats all three
 * tags as optional.
 */
package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppStartTeenModeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    /**
     * Sent as an ordinary JCE string under tag 1, with no transformation anywhere in this class.
     */
    @Nullable
    public String strPassword = "";
    @Nullable
    public String strUdid = "";

    public WebAppStartTeenModeReq() {

    }

    public WebAppStartTeenModeReq(long lUid) {
        this.lUid = lUid;
    }

    public WebAppStartTeenModeReq(long lUid, String strPassword) {
        this.lUid = lUid;
        this.strPassword = strPassword;
    }

    public WebAppStartTeenModeReq(long lUid, String strPassword, String strUdid) {
        this.lUid = lUid;
        this.strPassword = strPassword;
        this.strUdid = strUdid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strPassword = jceInputStream.readString(1, false);
        this.strUdid = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Fields are written in ascending tag order, the same order in which readFrom reads them.
        jceOutputStream.write(this.lUid, 0);
        String strPassword = this.strPassword;
        if (strPassword != null) {
            jceOutputStream.write(strPassword, 1);
        }
        String strUdid = this.strUdid;
        if (strUdid != null) {
            jceOutputStream.write(strUdid, 2);
        }
    }
}
