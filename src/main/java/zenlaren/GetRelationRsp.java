/*
 * Response struct with two maps keyed by uid: one with Long values on tag 0 and one with Integer
 * values on tag 1. Both maps are read using static prototype maps built in the static block, and
 * each map is written only when non-null.
 */
package zenlaren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRelationRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype maps, each with one 0 key and 0 value, whose entry types tell the JCE reader to
     * decode Long keys with Long or Integer values.
     */
    public static Map<Long, Long> cache_mapUidRelation;
    public static Map<Long, Integer> cache_mapUidErr;
    @Nullable
    public Map<Long, Long> mapUidRelation;
    @Nullable
    public Map<Long, Integer> mapUidErr;

    public GetRelationRsp() {
        this.mapUidRelation = null;
        this.mapUidErr = null;
    }

    public GetRelationRsp(Map<Long, Long> mapUidRelation) {
        this.mapUidErr = null;
        this.mapUidRelation = mapUidRelation;
    }

    public GetRelationRsp(Map<Long, Long> mapUidRelation, Map<Long, Integer> mapUidErr) {
        this.mapUidRelation = mapUidRelation;
        this.mapUidErr = mapUidErr;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.mapUidRelation = (Map)input.read(cache_mapUidRelation, 0, false);
        this.mapUidErr = (Map)input.read(cache_mapUidErr, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        Map<Long, Long> mapUidRelation = this.mapUidRelation;
        // Either map may be null on its own; each null map just drops its tag from the output.
        if (mapUidRelation != null) {
            output.write(mapUidRelation, 0);
        }

        Map<Long, Integer> mapUidErr = this.mapUidErr;
        if (mapUidErr != null) {
            output.write(mapUidErr, 1);
        }

    }

    static {
        cache_mapUidRelation = new HashMap<>();
        Long zeroKey = 0L;
        cache_mapUidRelation.put(zeroKey, zeroKey);
        cache_mapUidErr = new HashMap<>();
        Integer zeroErr = 0;
        cache_mapUidErr.put(zeroKey, zeroErr);
    }
}
