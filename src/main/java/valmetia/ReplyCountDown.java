/*
 * Carries a countdown's open flag, time and three optional strings as a JCE struct under tags 0 to
 * 4. readFrom and writeTo pair each field with the same tag. The primitive tags 0 and 1 are always
 * written, while each string is written only when it is not null. Each shorter constructor sets
 * the fields it omits to false, 0 or an empty string, matching the field defaults.
 */
package valmetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReplyCountDown extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bOpen = false;
    public long uTime = 0L;
    @Nullable
    public String strText = "";
    @Nullable
    public String strImage = "";
    @Nullable
    public String strChatText = "";

    public ReplyCountDown() {
    }

    @Override
    public void readFrom(JceInputStream _jceis) {
        // Every tag is read as optional (false), with the flag's and time's current values passed
        // as the fallbacks for absent tags.
        this.bOpen = _jceis.read(this.bOpen, 0, false);
        this.uTime = _jceis.read(this.uTime, 1, false);
        // Tags 2 to 4 are read as optional strings, matching writeTo, which may leave out any of
        // them.
        this.strText = _jceis.readString(2, false);
        this.strImage = _jceis.readString(3, false);
        this.strChatText = _jceis.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _jceos) {
        _jceos.write(this.bOpen, 0);
        _jceos.write(this.uTime, 1);
        // Each string is checked on its own, so a null text omits only tag 2 while tags 3 and 4
        // can still be written.
        if (this.strText != null) {
            _jceos.write(this.strText, 2);
        }

        if (this.strImage != null) {
            _jceos.write(this.strImage, 3);
        }

        if (this.strChatText != null) {
            _jceos.write(this.strChatText, 4);
        }

    }

    /**
     * Sets every field but the flag to its empty default, so only tags 0 and 1 carry real data.
     */
    public ReplyCountDown(boolean bOpen) {
        this.uTime = 0L;
        this.strText = "";
        this.strImage = "";
        this.strChatText = "";
        this.bOpen = bOpen;
    }

    public ReplyCountDown(boolean bOpen, long uTime) {
        this.strText = "";
        this.strImage = "";
        this.strChatText = "";
        this.bOpen = bOpen;
        this.uTime = uTime;
    }

    public ReplyCountDown(boolean bOpen, long uTime, String strText) {
        this.strImage = "";
        this.strChatText = "";
        this.bOpen = bOpen;
        this.uTime = uTime;
        this.strText = strText;
    }

    public ReplyCountDown(boolean bOpen, long uTime, String strText, String strImage) {
        this.strChatText = "";
        this.bOpen = bOpen;
        this.uTime = uTime;
        this.strText = strText;
        this.strImage = strImage;
    }

    /**
     * Strings passed here may be null; writeTo then skips their tags instead of failing.
     */
    public ReplyCountDown(boolean bOpen, long uTime, String strText, String strImage, String strChatText) {
        this.bOpen = bOpen;
        this.uTime = uTime;
        this.strText = strText;
        this.strImage = strImage;
        this.strChatText = strChatText;
    }
}
