/*
 * Holds a message's text (tag 0) and an optional SongInfo (tag 1). writeTo omits null fields, and
 * readFrom decodes the song through the shared cache_songInfo template.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Content extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.lang.String strText = "";
    @Nullable
    public SongInfo songInfo = null;

    public Content() {
    }

    public Content(String strText) {
        this.strText = strText;
    }

    public Content(String strText, SongInfo songInfo) {
        this.strText = strText;
        this.songInfo = songInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strText = inputStream.readString(0, false);
        // If tag 1 is absent, the read returns null, so songInfo stays unset when the content
        // carries no song.
        this.songInfo = (SongInfo) inputStream.read(cache_songInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.strText) {
            outputStream.write(this.strText, 0);
        }

        if (null != this.songInfo) {
            outputStream.write(this.songInfo, 1);
        }
    }

    /**
     * This template instance gives readFrom the struct type to decode at tag 1.
     */
    public static SongInfo cache_songInfo = new SongInfo();

}
