/*
 * Represents a timed span of text, with start and end times in milliseconds plus the text,
 * serialized to JCE tags 0, 1 and 2.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Sentence extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStartMs = 0;
    public long uEndMs = 0;
    @Nullable
    public String strText = "";

    public Sentence() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The timestamps use their current values as fallbacks, so absent tags leave them at 0 on
        // a fresh instance. Nothing here checks that uEndMs is not before uStartMs.
        this.uStartMs = jceInputStream.read(this.uStartMs, 0, false);
        this.uEndMs = jceInputStream.read(this.uEndMs, 1, false);
        this.strText = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uStartMs, 0);
        jceOutputStream.write(this.uEndMs, 1);
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 2);
        }
    }

    /**
     * Shorter constructors fill the missing end time with 0 and the text with the empty string.
     */
    public Sentence(long uStartMs) {
        this.uEndMs = 0;
        this.strText = "";
        this.uStartMs = uStartMs;
    }

    public Sentence(long uStartMs, long uEndMs) {
        this.strText = "";
        this.uStartMs = uStartMs;
        this.uEndMs = uEndMs;
    }

    public Sentence(long uStartMs, long uEndMs, String strText) {
        this.uStartMs = uStartMs;
        this.uEndMs = uEndMs;
        this.strText = strText;
    }

}
