/*
 * Request struct pairing a robot id with a text string, serialized as JCE tags 0 and 1 in the same
 * order by writeTo and readFrom.
 */
package pririlia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Words2VoiceReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long robotID = 0;
    @Nullable
    public String words = "";

    public Words2VoiceReq() {
    }

    public Words2VoiceReq(long robotID) {
        this.robotID = robotID;
    }

    public Words2VoiceReq(long robotID, String words) {
        this.robotID = robotID;
        this.words = words;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current robotID is passed as the type hint and as the value kept when optional tag 0
        // is missing.
        this.robotID = jceInputStream.read(this.robotID, 0, false);
        this.words = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.robotID, 0);
        String words = this.words;
        // A null words field writes nothing for tag 1 instead of failing.
        if (words != null) {
            jceOutputStream.write(words, 1);
        }
    }
}
