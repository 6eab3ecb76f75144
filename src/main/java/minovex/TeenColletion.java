/*
 * Wraps one optional map from long keys to long values under JCE tag 0. A null map is left out on
 * write, so no tag appears for it.
 */
package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TeenColletion extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared prototype passed to readFrom; its single entry, seeded in the static block, gives the
     * reader the Long key and value types to decode.
     */
    public static Map<Long, Long> cache_mapUid2Ts = new HashMap<>();
    @Nullable
    public Map<Long, Long> mapUid2Ts;

    public TeenColletion() {
        this.mapUid2Ts = null;
    }

    public TeenColletion(Map<Long, Long> map) {
        this.mapUid2Ts = null;
        this.mapUid2Ts = map;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUid2Ts = (Map) jceInputStream.read(cache_mapUid2Ts, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> map = this.mapUid2Ts;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        Long l = 0L;
        cache_mapUid2Ts.put(l, l);
    }
}
