/*
 * Pairs an int scene value with an optional nested VoiceData, carried as JCE tags 0 and 1 in the
 * same order by both methods.
 */
package valvara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VoiceSceneSetting extends JceStruct {
    public static int cache_voiceScene;
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample VoiceData that readFrom hands to the stream so it knows which struct type to
     * decode for tag 1.
     */
    public static VoiceData cache_voice = new VoiceData();
    public int voiceScene = 0;
    @Nullable
    public VoiceData voice = null;

    public VoiceSceneSetting() {
    }

    public VoiceSceneSetting(int voiceScene) {
        this.voiceScene = voiceScene;
    }

    public VoiceSceneSetting(int voiceScene, VoiceData voice) {
        this.voiceScene = voiceScene;
        this.voice = voice;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.voiceScene = jceInputStream.read(this.voiceScene, 0, false);
        // Cast back to VoiceData because the generic read returns Object.
        this.voice = (VoiceData) jceInputStream.read(cache_voice, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.voiceScene, 0);
        VoiceData voice = this.voice;
        // A null voice leaves tag 1 out entirely, so a reader sees only the scene value.
        if (voice != null) {
            jceOutputStream.write(voice, 1);
        }
    }
}
