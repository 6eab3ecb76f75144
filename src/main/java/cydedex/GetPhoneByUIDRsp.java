/*
 * Carries two keyed results over JCE: tag 0 maps long ids to Phone values and tag 1 maps long ids
 * to Integer values. The shared static cache_mapSucc and cache_mapFail each hold one placeholder
 * entry from the static block and are passed to the reader so it knows which key and value types
 * to decode.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetPhoneByUIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, Phone> cache_mapSucc = new HashMap<>();
    public static Map<Long, Integer> cache_mapFail;

    @Nullable
    public Map<Long, Phone> mapSucc;

    @Nullable
    public Map<Long, Integer> mapFail;

    public GetPhoneByUIDRsp() {
        this.mapSucc = null;
        this.mapFail = null;
    }

    /**
     * Only the tag 0 map is supplied here; mapFail stays null, so writeTo will omit tag 1.
     */
    public GetPhoneByUIDRsp(Map<Long, Phone> mapSucc) {
        this.mapFail = null;
        this.mapSucc = mapSucc;
    }

    public GetPhoneByUIDRsp(Map<Long, Phone> mapSucc, Map<Long, Integer> mapFail) {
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
        // A null map is skipped, so a reply may carry either tag, both or neither; tag 0 is
        // written before tag 1.
        if (this.mapSucc != null) {
            jceOutputStream.write(this.mapSucc, 0);
        }
        if (this.mapFail != null) {
            jceOutputStream.write(this.mapFail, 1);
        }
    }

    static {
        cache_mapSucc.put(0L, new Phone());
        cache_mapFail = new HashMap();
        cache_mapFail.put(0L, 0);
    }
}
