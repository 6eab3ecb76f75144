package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Status reply with six fields, numbered 0 to 5. bInTeenMode and bForbidStop both start true. A
 * fresh instance, or one built with a short constructor, therefore reports teen mode on and
 * stopping forbidden.
 */
public final class WebAppGetStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRet = 0;
    public boolean bInTeenMode = true;
    @Nullable
    public String strBindPhone = "";
    public int iLockStat = 0;
    public boolean bForbidStop = true;
    @Nullable
    public String strForbidStopMsg = "";

    public WebAppGetStatusRsp() {

    }

    public WebAppGetStatusRsp(int iRet) {
        this.iRet = iRet;
    }

    public WebAppGetStatusRsp(int iRet, boolean bInTeenMode) {
        this.iRet = iRet;
        this.bInTeenMode = bInTeenMode;
    }

    public WebAppGetStatusRsp(int iRet, boolean bInTeenMode, String strBindPhone) {
        this.iRet = iRet;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
    }

    public WebAppGetStatusRsp(int iRet, boolean bInTeenMode, String strBindPhone, int iLockStat) {
        this.iRet = iRet;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
        this.iLockStat = iLockStat;
    }

    /**
     * Each longer constructor adds the next field in number order. Fields not passed keep their
     * initial values.
     */
    public WebAppGetStatusRsp(int iRet, boolean bInTeenMode, String strBindPhone, int iLockStat,
            boolean bForbidStop) {
        this.iRet = iRet;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
        this.iLockStat = iLockStat;
        this.bForbidStop = bForbidStop;
    }

    public WebAppGetStatusRsp(int iRet, boolean bInTeenMode, String strBindPhone, int iLockStat,
            boolean bForbidStop, String strForbidStopMsg) {
        this.iRet = iRet;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
        this.iLockStat = iLockStat;
        this.bForbidStop = bForbidStop;
        this.strForbidStopMsg = strForbidStopMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numbers here must stay matched with writeTo.
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.bInTeenMode = jceInputStream.j(this.bInTeenMode, 1, false);
        this.strBindPhone = jceInputStream.y(2, false);
        this.iLockStat = jceInputStream.e(this.iLockStat, 3, false);
        this.bForbidStop = jceInputStream.j(this.bForbidStop, 4, false);
        this.strForbidStopMsg = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The ints and booleans are always written. strBindPhone and strForbidStopMsg are written
        // only when non-null.
        jceOutputStream.i(this.iRet, 0);
        jceOutputStream.q(this.bInTeenMode, 1);
        String strBindPhone = this.strBindPhone;
        if (strBindPhone != null) {
            jceOutputStream.m(strBindPhone, 2);
        }
        jceOutputStream.i(this.iLockStat, 3);
        jceOutputStream.q(this.bForbidStop, 4);
        String strForbidStopMsg = this.strForbidStopMsg;
        if (strForbidStopMsg != null) {
            jceOutputStream.m(strForbidStopMsg, 5);
        }
    }
}
