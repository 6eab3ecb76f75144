/*
 * Request carrying a user id, a code string, an int code type, a phone string and a device id,
 * under JCE tags 0 to 4. Constructors accept a growing prefix of these in tag order. writeTo
 * always emits the long and the int but skips any null string, and readFrom reads every tag as
 * optional, so a partly filled request still round-trips without error.
 */
package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppStopTeenModeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    @Nullable
    public String strCode = "";
    /**
     * Sits between two strings in the tag layout as tag 2, so it is always written even when 0,
     * while the strings on either side of it may be omitted.
     */
    public int iCodeType = 0;
    @Nullable
    public String strPhone = "";
    @Nullable
    public String strUdid = "";

    public WebAppStopTeenModeReq() {

    }

    public WebAppStopTeenModeReq(long lUid) {
        this.lUid = lUid;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode) {
        this.lUid = lUid;
        this.strCode = strCode;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode, int iCodeType) {
        this.lUid = lUid;
        this.strCode = strCode;
        this.iCodeType = iCodeType;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode, int iCodeType, String strPhone) {
        this.lUid = lUid;
        this.strCode = strCode;
        this.iCodeType = iCodeType;
        this.strPhone = strPhone;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode, int iCodeType, String strPhone, String strUdid) {
        this.lUid = lUid;
        this.strCode = strCode;
        this.iCodeType = iCodeType;
        this.strPhone = strPhone;
        this.strUdid = strUdid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strCode = jceInputStream.readString(1, false);
        // Read with the current value as the fallback, so a missing tag 2 keeps 0 on a fresh
        // instance.
        this.iCodeType = jceInputStream.read(this.iCodeType, 2, false);
        this.strPhone = jceInputStream.readString(3, false);
        this.strUdid = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String strCode = this.strCode;
        if (strCode != null) {
            jceOutputStream.write(strCode, 1);
        }
        jceOutputStream.write(this.iCodeType, 2);
        String strPhone = this.strPhone;
        if (strPhone != null) {
            jceOutputStream.write(strPhone, 3);
        }
        String strUdid = this.strUdid;
        if (strUdid != null) {
            jceOutputStream.write(strUdid, 4);
        }
    }
}
