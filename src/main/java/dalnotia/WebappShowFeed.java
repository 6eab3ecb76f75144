/*
 * Wraps two maps as a JCE struct: tag 0 maps integer keys to raw byte arrays, and tag 1 maps
 * strings to strings. Each map is written only when non-null. readFrom decodes them using static
 * one-entry maps as type prototypes.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebappShowFeed extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Integer, byte[]> mapFeedInfo = null;
    @Nullable
    public Map<String, String> mapExtend = null;
    public static Map<Integer, byte[]> cache_mapFeedInfo = new HashMap<>();
    public static Map<String, String> cache_mapExtend;

    static {
        // The single entry, key 0 mapped to a one-byte array, only fixes the key and value types
        // for the map reader. Only its types matter, not its values.
        Integer valueOf = 0;
        byte[] bArr = new byte[1];
        bArr[0] = 0;
        cache_mapFeedInfo.put(valueOf, bArr);
        cache_mapExtend = new HashMap<>();
        // Likewise fixes both the key and the value type of tag 1 as String.
        cache_mapExtend.put("", "");
    }

    public WebappShowFeed() {
    }

    public WebappShowFeed(Map<Integer, byte[]> mapFeedInfo) {
        this.mapFeedInfo = mapFeedInfo;
    }

    public WebappShowFeed(Map<Integer, byte[]> mapFeedInfo, Map<String, String> mapExtend) {
        this.mapFeedInfo = mapFeedInfo;
        this.mapExtend = mapExtend;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapFeedInfo = (Map) jceInputStream.read(cache_mapFeedInfo, 0, false);
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, byte[]> map = this.mapFeedInfo;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<String, String> map2 = this.mapExtend;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }
}
