/*
 * Response mapping each string key to a list of strings under JCE tag 0, written only when the map
 * is non-null. Decoding uses a static one-entry template map built in the static block.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSongBackgroundRsp extends JceStruct {
    /**
     * The template has a single entry with a string key and a one-string list as its value, which
     * gives the decoder both the key type and the nested element type.
     */
    public static Map<String, ArrayList<String>> cache_backgroundMap;

    static {
        cache_backgroundMap = new HashMap<>();
        ArrayList<String> cache_backgroundMap_item = new ArrayList<>();
        String cache_backgroundMap_item_item = "";
        cache_backgroundMap_item.add(cache_backgroundMap_item_item);
        String cache_backgroundMap_key = "";
        cache_backgroundMap.put(cache_backgroundMap_key, cache_backgroundMap_item);
    }

    public GetSongBackgroundRsp() {
        backgroundMap = null;
    }

    /**
     * The map is kept by reference, not copied, so later changes by the caller are what writeTo
     * encodes.
     */
    public GetSongBackgroundRsp(Map<String, ArrayList<String>> backgroundMap) {
        this.backgroundMap = backgroundMap;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.backgroundMap = (Map<String, ArrayList<String>>)jceinputstream.read(cache_backgroundMap, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        Map<String, ArrayList<String>> backgroundMap = this.backgroundMap;
        if (backgroundMap != null)
            jceoutputstream.write(backgroundMap, 0);
    }

    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<String, ArrayList<String>> backgroundMap;
}
