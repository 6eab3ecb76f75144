package invite;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Asks the server whether an invite code is one it gave out: the code and the sign-in it is for. */
public final class CheckInviteCodeReq extends JceStruct {
    public String strCode = "";
    public String strType = "";
    public String strOpenId = "";

    public CheckInviteCodeReq() {
    }

    public CheckInviteCodeReq(String strCode, String strType, String strOpenId) {
        this.strCode = strCode;
        this.strType = strType;
        this.strOpenId = strOpenId;
    }

    @Override
    public void readFrom(JceInputStream is) {
        strCode = is.readString(0, true);
        strType = is.readString(1, false);
        strOpenId = is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(strCode, 0);
        if (strType != null) os.write(strType, 1);
        if (strOpenId != null) os.write(strOpenId, 2);
    }
}
