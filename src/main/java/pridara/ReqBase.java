/*
 * Holds the common request header as a JCE structure on tags 0 to 3: a token, a long uTs, a
 * signature and a name. TaskTalkReq embeds it on its tag 2, so the tag numbers here are part of
 * that message too. The constructors fill a growing prefix of the same field order.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReqBase extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * 调用接口获取的token
     */
    @Nullable
    public java.lang.String strToken = "";
    /**
     * 时间戳
     */
    public long uTs = 0L;
    /**
     * 签名
     */
    @Nullable
    public java.lang.String strSign = "";
    /**
     * Only the four-argument constructor or readFrom sets this field. It is written on tag 3
     * whenever it is not null.
     */
    @Nullable
    public java.lang.String strName = "";

    public ReqBase() {
	}

    public ReqBase(java.lang.String strToken) {
        this.strToken = strToken;
    }

    public ReqBase(java.lang.String strToken, long uTs) {
        this.strToken = strToken;
        this.uTs = uTs;
    }

    public ReqBase(java.lang.String strToken, long uTs, java.lang.String strSign) {
        this.strToken = strToken;
        this.uTs = uTs;
        this.strSign = strSign;
    }

    public ReqBase(java.lang.String strToken, long uTs, java.lang.String strSign, java.lang.String strName) {
        this.strToken = strToken;
        this.uTs = uTs;
        this.strSign = strSign;
        this.strName = strName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strToken = jceInputStream.readString(0, false);
        // Using the current uTs as the fallback means an absent tag 1 leaves the value unchanged
        // instead of resetting it.
        this.uTs = jceInputStream.read(this.uTs, 1, false);
        this.strSign = jceInputStream.readString(2, false);
        this.strName = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strToken != null) {
            jceOutputStream.write(this.strToken, 0);
        }
        // Always written, even when 0, because a primitive has no null state to skip.
        jceOutputStream.write(this.uTs, 1);
        if (this.strSign != null) {
            jceOutputStream.write(this.strSign, 2);
        }
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 3);
        }
    }
}
