/*
 * Identifies a song by a long id at tag 0; Content embeds it at its own tag 1.
 */
package cyribex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long songId = 0L;

    public SongInfo() {
    }

    public SongInfo(long songId) {
        this.songId = songId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The tag is optional: an absent tag 0 keeps the current id, which is 0 for a new
        // instance.
        this.songId = inputStream.read(this.songId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.songId, 0);
    }
}
