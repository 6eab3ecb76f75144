/*
 * Carries two keyed results over JCE: tag 0 maps UnionID structs to long ids and tag 1 maps
 * UnionID structs to Integer values. The static cache_mapSucc and cache_mapFail are shared across
 * instances; each gets one default UnionID key in the static block so the reader knows which key
 * and value types to decode.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetUIDByUnionIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<UnionID, Long> cache_mapSucc = new HashMap<>();
    public static Map<UnionID, Integer> cache_mapFail;
    @Nullable
    public Map<UnionID, Long> mapSucc = null;
    @Nullable
    public Map<UnionID, Integer> mapFail = null;

    public GetUIDByUnionIDRsp() {
    }

    public GetUIDByUnionIDRsp(Map<UnionID, Long> mapSucc) {
        this.mapSucc = mapSucc;
    }

    public GetUIDByUnionIDRsp(Map<UnionID, Long> mapSucc, Map<UnionID, Integer> mapFail) {
        this.mapSucc = mapSucc;
        this.mapFail = mapFail;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSucc = (Map) jceInputStream.read(cache_mapSucc, 0, false);
        this.mapFail = (Map) jceInputStream.read(cache_mapFail, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each map goes out only when non-null, so a reply may lack either tag; tag 0 is always
        // written ahead of tag 1.
        Map<UnionID, Long> map = this.mapSucc;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<UnionID, Integer> map2 = this.mapFail;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }

    static {
        // Both placeholder maps are filled once at class load, ahead of any readFrom call that
        // relies on them.
        cache_mapSucc.put(new UnionID(), 0L);
        cache_mapFail = new HashMap();
        cache_mapFail.put(new UnionID(), 0);
    }
}
