/*
 * Carries a session ID at JCE tag 0 and a text string at tag 1. Each is written only when non-null
 * and read back as an optional string.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(final JceInputStream jceInputStream) {
        // Reads tag 0 before tag 1, the same order writeTo emits them in.
        this.sessionID = jceInputStream.readString(0, false);
        this.text = jceInputStream.readString(1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.write(sessionID, 0);
        }
        final String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 1);
        }
    }
    
    /**
     * Defaults text to an empty string, so an instance built with only a session ID still writes
     * tag 1.
     */
    public TalkReq(final String sessionID) {
        this.text = "";
        this.sessionID = sessionID;
    }
    
    public TalkReq(final String sessionID, final String text) {
        this.sessionID = sessionID;
        this.text = text;
    }
}
