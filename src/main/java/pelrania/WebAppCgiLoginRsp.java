/*
 * Carries a login response as a JCE struct of six fields under tags 0 to 5: an int, a long and
 * strings. writeTo encodes them and readFrom decodes the same tags. Constructors fill a leading
 * run of fields in tag order.
 */
package pelrania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppCgiLoginRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public int iResult = 0;

    /**
     * The string fields start as "" and are written unless null; a caller passing null to a
     * constructor makes writeTo omit that tag.
     */
    @Nullable
    public String strPrompt = "";

    public long lUid = 0L;

    @Nullable
    public String strKey = "";

    @Nullable
    public String strOpenid = "";

    public long uiExpireTime = 0L;

    public WebAppCgiLoginRsp() {
    }

    public WebAppCgiLoginRsp(int iResult) {
        this.iResult = iResult;
    }

    public WebAppCgiLoginRsp(int iResult, String strPrompt) {
        this.iResult = iResult;
        this.strPrompt = strPrompt;
    }

    public WebAppCgiLoginRsp(int iResult, String strPrompt, long lUid) {
        this.iResult = iResult;
        this.strPrompt = strPrompt;
        this.lUid = lUid;
    }

    public WebAppCgiLoginRsp(int iResult, String strPrompt, long lUid, String strKey) {
        this.iResult = iResult;
        this.strPrompt = strPrompt;
        this.lUid = lUid;
        this.strKey = strKey;
    }

    public WebAppCgiLoginRsp(int iResult, String strPrompt, long lUid, String strKey, String strOpenid) {
        this.iResult = iResult;
        this.strPrompt = strPrompt;
        this.lUid = lUid;
        this.strKey = strKey;
        this.strOpenid = strOpenid;
    }

    public WebAppCgiLoginRsp(int iResult, String strPrompt, long lUid, String strKey, String strOpenid, long uiExpireTime) {
        this.iResult = iResult;
        this.strPrompt = strPrompt;
        this.lUid = lUid;
        this.strKey = strKey;
        this.strOpenid = strOpenid;
        this.uiExpireTime = uiExpireTime;
    }

    /**
     * Reads tags in ascending order, all optional. iResult, lUid and uiExpireTime keep their
     * current values when their tag is missing, and each field's Java type picks the int or long
     * overload.
     */
    @Override
    public void readFrom(JceInputStream jce) {
        this.iResult = jce.read(this.iResult, 0, false);
        this.strPrompt = jce.readString(1, false);
        this.lUid = jce.read(this.lUid, 2, false);
        this.strKey = jce.readString(3, false);
        this.strOpenid = jce.readString(4, false);
        this.uiExpireTime = jce.read(this.uiExpireTime, 5, false);
    }

    /**
     * iResult, lUid and uiExpireTime are written every time; only the three strings can be
     * dropped, when they are null.
     */
    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.iResult, 0);
        if (this.strPrompt != null) {
            jce.write(this.strPrompt, 1);
        }
        jce.write(this.lUid, 2);
        if (this.strKey != null) {
            jce.write(this.strKey, 3);
        }
        if (this.strOpenid != null) {
            jce.write(this.strOpenid, 4);
        }
        jce.write(this.uiExpireTime, 5);
    }
}
