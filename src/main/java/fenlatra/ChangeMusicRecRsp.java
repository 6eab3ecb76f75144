/*
 * Response wrapping one optional AiMusicRecMessage under JCE tag 0. The struct is written only
 * when non-null, and decoding uses the static cache_songMessage as the template for the nested
 * type.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.AiMusicRecMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChangeMusicRecRsp extends JceStruct {
    public static AiMusicRecMessage cache_songMessage = new AiMusicRecMessage();

    public ChangeMusicRecRsp() {
        songMessage = null;
    }

    public ChangeMusicRecRsp(AiMusicRecMessage songMessage) {
        this.songMessage = songMessage;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.songMessage = (AiMusicRecMessage) jceinputstream.read(cache_songMessage, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // With songMessage null nothing is written, so the encoded response is an empty struct.
        AiMusicRecMessage musicRecMessage = this.songMessage;
        if (musicRecMessage != null)
            jceoutputstream.write(musicRecMessage, 0);
    }

    private static final long serialVersionUID = 0L;
    @Nullable
    public AiMusicRecMessage songMessage;
}
