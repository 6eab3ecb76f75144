/*
 * Holds the token returned by the token call plus an optional OpenTalkConf, as a JCE structure on
 * tags 0 and 1. writeTo omits any null field and readFrom leaves a missing field null, so callers
 * must check stConf before using it.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenTokenRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * 返回token
     */
    @Nullable
    public java.lang.String strToken = "";
    @Nullable
    public pridara.OpenTalkConf stConf = null;

    public OpenTokenRsp() {
	}

    public OpenTokenRsp(java.lang.String strToken) {
        this.strToken = strToken;
    }

    public OpenTokenRsp(java.lang.String strToken, pridara.OpenTalkConf stConf) {
        this.strToken = strToken;
        this.stConf = stConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strToken = jceInputStream.readString(0, false);
        // cache_stConf tells the reader which structure to build for tag 1. When the tag is
        // absent, stConf becomes null.
        this.stConf = (pridara.OpenTalkConf) jceInputStream.read(cache_stConf, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strToken != null) {
            jceOutputStream.write(this.strToken, 0);
        }
        if (this.stConf != null) {
            jceOutputStream.write(this.stConf, 1);
        }
    }
    public static pridara.OpenTalkConf cache_stConf = new pridara.OpenTalkConf();
}
