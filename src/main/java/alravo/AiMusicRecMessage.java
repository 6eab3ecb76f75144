/*
 * Bundles a list of SongInfo entries, a long sequence number and a text string, encoded under JCE
 * tags 0, 1 and 2. The static cache_vecSongs list, shared by every instance, only guides decoding
 * of tag 0; the instance fields carry the data.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AiMusicRecMessage extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Decoding template for tag 0. The empty SongInfo added in the static block tells the reader
     * the element type.
     */
    public static ArrayList<SongInfo> cache_vecSongs = new ArrayList<>();
    @Nullable
    public ArrayList<SongInfo> vecSongs = null;
    /**
     * Always written under tag 1, even when 0. On read, the current value is kept if the tag is
     * missing.
     */
    public long lReplaceMsgSequenceId = 0;
    @Nullable
    public String songText = "";

    public AiMusicRecMessage() {
    }

    public AiMusicRecMessage(ArrayList<SongInfo> vecSongs) {
        this.vecSongs = vecSongs;
    }

    public AiMusicRecMessage(ArrayList<SongInfo> vecSongs, long lReplaceMsgSequenceId) {
        this.vecSongs = vecSongs;
        this.lReplaceMsgSequenceId = lReplaceMsgSequenceId;
    }

    public AiMusicRecMessage(ArrayList<SongInfo> vecSongs, long lReplaceMsgSequenceId, String songText) {
        this.vecSongs = vecSongs;
        this.lReplaceMsgSequenceId = lReplaceMsgSequenceId;
        this.songText = songText;
    }

    static {
        cache_vecSongs.add(new SongInfo());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecSongs = (ArrayList) jceInputStream.read(cache_vecSongs, 0, false);
        this.lReplaceMsgSequenceId = jceInputStream.read(this.lReplaceMsgSequenceId, 1, false);
        this.songText = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // vecSongs starts null, so tag 0 is omitted unless a list is set. An empty list is still
        // written.
        ArrayList<SongInfo> vecSongs = this.vecSongs;
        if (vecSongs != null) {
            jceOutputStream.write(vecSongs, 0);
        }
        jceOutputStream.write(this.lReplaceMsgSequenceId, 1);
        String songText = this.songText;
        if (songText != null) {
            jceOutputStream.write(songText, 2);
        }
    }
}
