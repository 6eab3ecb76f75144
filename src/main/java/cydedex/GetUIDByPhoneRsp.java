/*
 * Carries two keyed results over JCE: tag 0 maps Phone structs to long ids and tag 1 maps Phone
 * structs to Integer values. The shared static cache_mapSucc and cache_mapFail each hold one
 * default Phone key from the static block, which the reader uses to learn the key and value types.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetUIDByPhoneRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Phone, Long> cache_mapSucc = new HashMap<>();
    public static Map<Phone, Integer> cache_mapFail;
    @Nullable
    public Map<Phone, Long> mapSucc = null;
    @Nullable
    public Map<Phone, Integer> mapFail = null;

    public GetUIDByPhoneRsp() {
    }

    public GetUIDByPhoneRsp(Map<Phone, Long> mapSucc) {
        this.mapSucc = mapSucc;
    }

    public GetUIDByPhoneRsp(Map<Phone, Long> mapSucc, Map<Phone, Integer> mapFail) {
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
        // Null maps are skipped, so either tag can be absent in the output; when both are present
        // tag 0 precedes tag 1.
        Map<Phone, Long> map = this.mapSucc;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<Phone, Integer> map2 = this.mapFail;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }

    static {
        // These placeholder pairs are set up once when the class loads and are only consulted for
        // their types when reading.
        cache_mapSucc.put(new Phone(), 0L);
        cache_mapFail = new HashMap();
        cache_mapFail.put(new Phone(), 0);
    }
}
