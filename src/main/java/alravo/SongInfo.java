/*
 * Describes a song for JCE encoding: a long songId at tag 0 followed by four strings at tags 1 to
 * 4. The constructors set a leading run of those fields in tag order, and readFrom and writeTo
 * walk the same tags in the same order.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long songId = 0L;
    @Nullable
    public String songName = "";
    @Nullable
    public String singer = "";
    @Nullable
    public String albumPic = "";
    @Nullable
    public String backgroundPic = "";

    /**
     * Fields not given to a constructor keep their initializers, so new SongInfo(7L, "A") has
     * songId 7, songName A and the other three strings non-null.
     */
    public SongInfo() {
    }

    public SongInfo(long songId) {
        this.songId = songId;
    }

    public SongInfo(long songId, String songName) {
        this.songId = songId;
        this.songName = songName;
    }

    public SongInfo(long songId, String songName, String singer) {
        this.songId = songId;
        this.songName = songName;
        this.singer = singer;
    }

    public SongInfo(long songId, String songName, String singer, String albumPic) {
        this.songId = songId;
        this.songName = songName;
        this.singer = singer;
        this.albumPic = albumPic;
    }

    public SongInfo(long songId, String songName, String singer, String albumPic, String backgroundPic) {
        this.songId = songId;
        this.songName = songName;
        this.singer = singer;
        this.albumPic = albumPic;
        this.backgroundPic = backgroundPic;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Only songId falls back to its current value on a missing tag; each string is assigned
        // the decoder's result directly.
        this.songId = inputStream.read(this.songId, 0, false);
        this.songName = inputStream.readString(1, false);
        this.singer = inputStream.readString(2, false);
        this.albumPic = inputStream.readString(3, false);
        this.backgroundPic = inputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.songId, 0);
        // Strings are written only when non-null; since none start null, only a field that has
        // been set to null drops its tag.
        if (this.songName != null) {
            outputStream.write(this.songName, 1);
        }

        if (this.singer != null) {
            outputStream.write(this.singer, 2);
        }

        if (this.albumPic != null) {
            outputStream.write(this.albumPic, 3);
        }

        if (this.backgroundPic != null) {
            outputStream.write(this.backgroundPic, 4);
        }

    }
}
