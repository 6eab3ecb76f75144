/*
 * Pairs an expiry time with optional text as a JCE struct under tags 0 and 1. The string may be
 * null, so writeTo skips it when null and readFrom reads it back as optional. The one-argument
 * constructor sets the text to an empty string.
 */
package valmetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgExpired extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uExpireTime = 0L;
    @Nullable
    public String strText = "";

    public MsgExpired() {
    }

    @Override
    public void readFrom(JceInputStream _jceis) {
        this.uExpireTime = _jceis.read(this.uExpireTime, 0, false);
        // Tag 1 is read as optional, matching writeTo, which can leave it out.
        this.strText = _jceis.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _jceos) {
        _jceos.write(this.uExpireTime, 0);
        // A null strText is skipped, so the output then has only tag 0; an empty string is still
        // written.
        if (this.strText != null) {
            _jceos.write(this.strText, 1);
        }

    }

    public MsgExpired(long uExpireTime) {
        this.strText = "";
        this.uExpireTime = uExpireTime;
    }

    public MsgExpired(long uExpireTime, String strText) {
        this.uExpireTime = uExpireTime;
        this.strText = strText;
    }
}
