/*
 * Carries two keyed results over JCE: tag 0 maps long ids to OpenID values and tag 1 maps long ids
 * to Integer values. The static maps cache_mapSucc and cache_mapFail are shared by all instances;
 * each gets one placeholder entry in the static block so the reader knows the key and value types
 * to decode.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetOpenIDByUIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, OpenID> cache_mapSucc = new HashMap<>();
    public static Map<Long, Integer> cache_mapFail;
    @Nullable
    public Map<Long, OpenID> mapSucc = null;
    @Nullable
    public Map<Long, Integer> mapFail = null;

    public GetOpenIDByUIDRsp() {
    }

    public GetOpenIDByUIDRsp(Map<Long, OpenID> mapSucc) {
        this.mapSucc = mapSucc;
    }

    public GetOpenIDByUIDRsp(Map<Long, OpenID> mapSucc, Map<Long, Integer> mapFail) {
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
        // Each map is written only when it is non-null, so either tag may be missing on the wire;
        // tag 0 is always written before tag 1.
        Map<Long, OpenID> map = this.mapSucc;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<Long, Integer> map2 = this.mapFail;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }

    static {
        cache_mapSucc.put(0L, new OpenID());
        // cache_mapFail is created here rather than at its declaration, so both templates are
        // filled when the class loads, before any readFrom call.
        cache_mapFail = new HashMap();
        cache_mapFail.put(0L, 0);
    }
}
