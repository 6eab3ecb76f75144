/*
 * Holds three strings, songId, text and backgroundSongId, at JCE tags 0, 1 and 2; unlike SongInfo,
 * the song id here is a string.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SongPlayInfoConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String songId = "";
    @Nullable
    public String text = "";
    @Nullable
    public String backgroundSongId = "";

    /**
     * The constructors set songId, then text, then backgroundSongId in tag order; unset fields
     * keep their non-null initializers.
     */
    public SongPlayInfoConfig() {
    }

    public SongPlayInfoConfig(String songId) {
        this.songId = songId;
    }

    public SongPlayInfoConfig(String songId, String text) {
        this.songId = songId;
        this.text = text;
    }

    public SongPlayInfoConfig(String songId, String text, String backgroundSongId) {
        this.songId = songId;
        this.text = text;
        this.backgroundSongId = backgroundSongId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Every field is replaced by the decoder's string for its tag, with no fallback to the
        // prior value.
        this.songId = inputStream.readString(0, false);
        this.text = inputStream.readString(1, false);
        this.backgroundSongId = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Each string is written only when non-null, in ascending tag order; a null in all three
        // yields a struct with no fields.
        if (this.songId != null) {
            outputStream.write(this.songId, 0);
        }

        if (this.text != null) {
            outputStream.write(this.text, 1);
        }

        if (this.backgroundSongId != null) {
            outputStream.write(this.backgroundSongId, 2);
        }

    }
}
