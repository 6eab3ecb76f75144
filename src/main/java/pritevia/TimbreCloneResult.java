/*
 * Carries the outcome of a cloned voice: speaker id and sign strings at tags 0 and 1, and a nested
 * Voice at tag 2. All three fields are reference types, so writeTo may emit any subset of the
 * tags, and readFrom treats each tag as optional.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreCloneResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype passed to the reader so that tag 2 is decoded as a Voice.
     */
    public static Voice cache_voice = new Voice();
    @Nullable
    public String spkId = "";
    @Nullable
    public String spkSign = "";
    @Nullable
    public Voice voice = null;

    public TimbreCloneResult() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.spkId = jceInputStream.readString(0, false);
        this.spkSign = jceInputStream.readString(1, false);
        this.voice = (Voice) jceInputStream.read(cache_voice, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String spkId = this.spkId;
        if (spkId != null) {
            jceOutputStream.write(spkId, 0);
        }
        String spkSign = this.spkSign;
        if (spkSign != null) {
            jceOutputStream.write(spkSign, 1);
        }
        Voice voice = this.voice;
        if (voice != null) {
            jceOutputStream.write(voice, 2);
        }
    }

    /**
     * Unlike the strings, voice defaults to null, so a result built without one writes no tag 2.
     */
    public TimbreCloneResult(String spkId) {
        this.spkSign = "";
        this.voice = null;
        this.spkId = spkId;
    }

    public TimbreCloneResult(String spkId, String spkSign) {
        this.voice = null;
        this.spkId = spkId;
        this.spkSign = spkSign;
    }

    public TimbreCloneResult(String spkId, String spkSign, Voice voice) {
        this.spkId = spkId;
        this.spkSign = spkSign;
        this.voice = voice;
    }

}
