package invite;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The server's answer to an invite code: 0 when it takes the code. */
public final class CheckInviteCodeRsp extends JceStruct {
    public int iRet = 0;

    public CheckInviteCodeRsp() {
    }

    public CheckInviteCodeRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream is) {
        iRet = is.read(iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iRet, 0);
    }
}
