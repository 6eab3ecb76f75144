package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Carries a text for one session: sessionID is field 0 and text is field 1. A default instance
 * writes both as empty strings rather than leaving them out.
 */
public final class TalkReq
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sessionID;
    @Nullable
    public String text;
    
    public TalkReq() {
        this.sessionID = "";
        this.text = "";
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.sessionID = jceInputStream.y(0, false);
        this.text = jceInputStream.y(1, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.m(sessionID, 0);
        }
        final String text = this.text;
        if (text != null) {
            jceOutputStream.m(text, 1);
        }
    }
    
    public TalkReq(final String sessionID) {
        this.text = "";
        this.sessionID = sessionID;
    }
    
    public TalkReq(final String sessionID, final String text) {
        this.sessionID = sessionID;
        this.text = text;
    }
}
