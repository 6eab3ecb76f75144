/*
 * A text span with start and end times in milliseconds, carried as JCE tags 0 to 2. VoiceData
 * holds a list of these and decodes them through its single-element template.
 */
package valvara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Sentence extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStartMs = 0L;
    public long uEndMs = 0L;
    @Nullable
    public String strText = "";

    public Sentence() {
    }

    public Sentence(long uStartMs) {
        this.uStartMs = uStartMs;
    }

    /**
     * No check ties the two times together, so an end before the start is stored as given.
     */
    public Sentence(long uStartMs, long uEndMs) {
        this.uStartMs = uStartMs;
        this.uEndMs = uEndMs;
    }

    public Sentence(long uStartMs, long uEndMs, String strText) {
        this.uStartMs = uStartMs;
        this.uEndMs = uEndMs;
        this.strText = strText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uStartMs = jceInputStream.read(this.uStartMs, 0, false);
        // Both times fall back to their current values when absent, so reading an empty struct
        // into a fresh Sentence yields 0 to 0.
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
}
