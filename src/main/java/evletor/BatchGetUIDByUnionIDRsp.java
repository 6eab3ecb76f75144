/*
 * JCE response with two maps keyed by UnionID: long values under tag 0 and integer values under
 * tag 1. Both are required on read.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import cydedex.UnionID;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetUIDByUnionIDRsp extends JceStruct {

    /**
     * Static template maps shared by every instance; each holds one default-UnionID entry so the
     * reader knows the key and value types.
     */
    public static Map<UnionID, Long> cache_mapSuccUnionID = new HashMap<UnionID, Long>();
    public static Map<UnionID, Integer> cache_mapFailUnionID;
    private static final long serialVersionUID = 0;

    static {
        cache_mapSuccUnionID.put(new UnionID(), 0L);
        cache_mapFailUnionID = new HashMap();
        cache_mapFailUnionID.put(new UnionID(), 0);
    }

    @Nullable
    public Map<UnionID, Long> mapSuccUnionID = null;
    @Nullable
    public Map<UnionID, Integer> mapFailUnionID = null;

    public BatchGetUIDByUnionIDRsp() {

    }

    /**
     * Leaves mapFailUnionID null, so a later writeTo passes null for tag 1.
     */
    public BatchGetUIDByUnionIDRsp(Map<UnionID, Long> mapSuccUnionID) {
        this.mapSuccUnionID = mapSuccUnionID;
    }

    public BatchGetUIDByUnionIDRsp(Map<UnionID, Long> mapSuccUnionID, Map<UnionID, Integer> mapFailUnionID) {
        this.mapSuccUnionID = mapSuccUnionID;
        this.mapFailUnionID = mapFailUnionID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read replaces both fields with the maps the reader returns; the static templates
        // only guide decoding.
        this.mapSuccUnionID = (Map<UnionID, Long>) jceInputStream.read(cache_mapSuccUnionID, 0, true);
        this.mapFailUnionID = (Map<UnionID, Integer>) jceInputStream.read(cache_mapFailUnionID, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.mapSuccUnionID, 0);
        jceOutputStream.write(this.mapFailUnionID, 1);
    }
}
