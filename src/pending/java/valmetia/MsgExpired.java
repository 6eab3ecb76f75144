package valmetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Expiry time paired with optional text.
 */
public final class MsgExpired extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uExpireTime = 0L;
    @Nullable
    public String strText = "";

    public MsgExpired() {
    }

    /**
     * Numbers 0 and 1 here must stay in step with writeTo.
     */
    @Override
    public void readFrom(c_2 _jceis) {
        this.uExpireTime = _jceis.f(this.uExpireTime, 0, false);
        this.strText = _jceis.y(1, false);
    }

    @Override
    public void writeTo(d_2 _jceos) {
        _jceos.j(this.uExpireTime, 0);
        // A null strText is omitted from the output instead of being written.
        if (this.strText != null) {
            _jceos.m(this.strText, 1);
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
