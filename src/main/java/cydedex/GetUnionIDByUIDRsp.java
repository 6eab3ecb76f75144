/*
 * Holds two maps keyed by long id, one from id to a UnionID record and one from id to an int,
 * exchanged as Jce tags 0 and 1. Both maps start null and are written only when set, so after
 * readFrom either one can be null when its tag was not sent. Static prototype maps built when the
 * class loads give the stream the key and value types it needs to rebuild each map.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUnionIDByUIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, UnionID> cache_mapSucc;
    public static Map<Long, Integer> cache_mapFail;
    @Nullable
    public Map<Long, UnionID> mapSucc = null;
    @Nullable
    public Map<Long, Integer> mapFail = null;

    public GetUnionIDByUIDRsp() {
    }

    public GetUnionIDByUIDRsp(Map<Long, UnionID> mapSucc) {
        this.mapSucc = mapSucc;
    }

    public GetUnionIDByUIDRsp(Map<Long, UnionID> mapSucc, Map<Long, Integer> mapFail) {
        this.mapSucc = mapSucc;
        this.mapFail = mapFail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream jceinputstream) {
        // Both casts are unchecked and hold only while the prototypes keep their current key and
        // value types.
        this.mapSucc = (Map<Long, UnionID>) jceinputstream.read(cache_mapSucc, 0, false);
        this.mapFail = (Map<Long, Integer>) jceinputstream.read(cache_mapFail, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.mapSucc != null) {
            jceoutputstream.write(this.mapSucc, 0);
        }
        if (this.mapFail != null) {
            jceoutputstream.write(this.mapFail, 1);
        }
    }

    static {
        // A default UnionID serves as the value prototype, so tag 0 values are decoded as UnionID
        // records.
        cache_mapSucc = new HashMap<Long, UnionID>();
        Long key = 0L;
        UnionID value = new UnionID();
        cache_mapSucc.put(key, value);
        cache_mapFail = new HashMap<Long, Integer>();
        cache_mapFail.put(0L, 0);
    }
}
