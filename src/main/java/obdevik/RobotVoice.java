/*
 * Wraps a single optional Voice under tag 0 of a JCE struct; when voice is null, writeTo emits
 * nothing and the encoded struct is empty.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import pritevia.Voice;

public final class RobotVoice extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This template instance is passed to the stream so that tag 0 is decoded as a Voice.
     */
    public static Voice cache_voice = new Voice();
    @Nullable
    public Voice voice = null;

    public RobotVoice() {
    }

    public RobotVoice(Voice voice) {
        this.voice = voice;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.voice = (Voice) jceInputStream.read(cache_voice, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.voice != null) {
            jceOutputStream.write(this.voice, 0);
        }
    }
}
