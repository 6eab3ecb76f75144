package valmetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Fields are bound to numbers 0 to 4, and readFrom and writeTo must use the same number for each
 * field.
 */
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
    public void readFrom(c_2 _jceis) {
        this.bOpen = _jceis.j(this.bOpen, 0, false);
        this.uTime = _jceis.f(this.uTime, 1, false);
        this.strText = _jceis.y(2, false);
        this.strImage = _jceis.y(3, false);
        this.strChatText = _jceis.y(4, false);
    }

    @Override
    public void writeTo(d_2 _jceos) {
        _jceos.q(this.bOpen, 0);
        _jceos.j(this.uTime, 1);
        // Each string is written only when non-null, so a null field is simply absent from the
        // output.
        if (this.strText != null) {
            _jceos.m(this.strText, 2);
        }

        if (this.strImage != null) {
            _jceos.m(this.strImage, 3);
        }

        if (this.strChatText != null) {
            _jceos.m(this.strChatText, 4);
        }

    }

    /**
     * Each shorter constructor fills in the omitted trailing fields with 0, false or "" to match
     * the field defaults.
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

    public ReplyCountDown(boolean bOpen, long uTime, String strText, String strImage, String strChatText) {
        this.bOpen = bOpen;
        this.uTime = uTime;
        this.strText = strText;
        this.strImage = strImage;
        this.strChatText = strChatText;
    }
}
