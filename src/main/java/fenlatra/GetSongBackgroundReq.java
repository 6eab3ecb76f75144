/*
 * Request carrying an optional list of song id strings under JCE tag 0; a null list is not written
 * at all.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSongBackgroundReq extends JceStruct {
    /**
     * Holds one string placed there by the static block, so the decoder knows the list elements
     * are strings.
     */
    public static ArrayList<String> cache_songIds;

    static {
        cache_songIds = new ArrayList<>();
        String cache_songIds_item = "";
        cache_songIds.add(cache_songIds_item);
    }

    public GetSongBackgroundReq() {
        songIds = null;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in the
     * next writeTo.
     */
    public GetSongBackgroundReq(ArrayList<String> songIds) {
        this.songIds = songIds;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.songIds = (ArrayList<String>)jceinputstream.read(cache_songIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        ArrayList<String> songIds = this.songIds;
        if (songIds != null)
            jceoutputstream.write(songIds, 0);
    }

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<String> songIds;
}
