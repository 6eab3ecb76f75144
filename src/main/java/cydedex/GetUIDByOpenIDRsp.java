/*
 * Carries two keyed results over JCE: tag 0 maps OpenID structs to long ids and tag 1 maps OpenID
 * structs to Integer values. The static cache_mapSucc and cache_mapFail, shared by all instances,
 * each get one default OpenID key in the static block so the reader knows the key and value types.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetUIDByOpenIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<OpenID, Long> cache_mapSucc = new HashMap<>();
    public static Map<OpenID, Integer> cache_mapFail;
    @Nullable
    public Map<OpenID, Long> mapSucc = null;
    @Nullable
    public Map<OpenID, Integer> mapFail = null;

    public GetUIDByOpenIDRsp() {
    }

    public GetUIDByOpenIDRsp(Map<OpenID, Long> mapSucc) {
        this.mapSucc = mapSucc;
    }

    public GetUIDByOpenIDRsp(Map<OpenID, Long> mapSucc, Map<OpenID, Integer> mapFail) {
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
        // Each map is written only if it is non-null, leaving that tag absent otherwise; tag 0
        // always comes before tag 1.
        Map<OpenID, Long> map = this.mapSucc;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<OpenID, Integer> map2 = this.mapFail;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }

    static {
        // The OpenID keys and the 0L and 0 values are type samples for the reader, set up once
        // when the class loads.
        cache_mapSucc.put(new OpenID(), 0L);
        cache_mapFail = new HashMap();
        cache_mapFail.put(new OpenID(), 0);
    }
}
