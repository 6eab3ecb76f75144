/*
 * Status response with six fields under JCE tags 0 to 5: a result code, a teen-mode flag, a bound
 * phone string, a lock state int, a stop-forbidden flag and its message. Each constructor adds one
 * more field in tag order, so callers can set any leading prefix while the rest keep their
 * defaults. writeTo emits the four primitive fields unconditionally and the two strings only when
 * non-null, and readFrom treats every tag as optional.
 */
package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppGetStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRet = 0;
    /**
     * Both boolean fields default to true, and readFrom falls back to the current value, so on a
     * fresh instance a missing tag 1 or 4 reads as true, not false.
     */
    public boolean bInTeenMode = true;
    @Nullable
    public String strBindPhone = "";
    /**
     * No meaning is defined for this int here; it round-trips unchanged under tag 3 and stays 0
     * when the tag is absent on a fresh instance.
     */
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
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.bInTeenMode = jceInputStream.read(this.bInTeenMode, 1, false);
        this.strBindPhone = jceInputStream.readString(2, false);
        this.iLockStat = jceInputStream.read(this.iLockStat, 3, false);
        this.bForbidStop = jceInputStream.read(this.bForbidStop, 4, false);
        this.strForbidStopMsg = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        jceOutputStream.write(this.bInTeenMode, 1);
        // A null phone or message skips its tag, while an empty string is still written as an
        // empty value.
        String strBindPhone = this.strBindPhone;
        if (strBindPhone != null) {
            jceOutputStream.write(strBindPhone, 2);
        }
        jceOutputStream.write(this.iLockStat, 3);
        jceOutputStream.write(this.bForbidStop, 4);
        String strForbidStopMsg = this.strForbidStopMsg;
        if (strForbidStopMsg != null) {
            jceOutputStream.write(strForbidStopMsg, 5);
        }
    }
}
