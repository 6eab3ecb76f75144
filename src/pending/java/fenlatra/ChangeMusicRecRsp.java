package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.AiMusicRecMessage;

import y8.c_2;
import y8.d_2;

/**
 * One optional AiMusicRecMessage at tag 0, so a response from the no-argument constructor writes
 * nothing. The static sample is shared by every readFrom call.
 */
public final class ChangeMusicRecRsp extends JceStruct {
    public static AiMusicRecMessage cache_songMessage = new AiMusicRecMessage();

    public ChangeMusicRecRsp() {
        songMessage = null;
    }

    public ChangeMusicRecRsp(AiMusicRecMessage songMessage) {
        this.songMessage = songMessage;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.songMessage = (AiMusicRecMessage) jceinputstream.g(cache_songMessage, 0, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        AiMusicRecMessage musicRecMessage = this.songMessage;
        if (musicRecMessage != null)
            jceoutputstream.k(musicRecMessage, 0);
    }

    private static final long serialVersionUID = 0L;
    @Nullable
    public AiMusicRecMessage songMessage;
}
