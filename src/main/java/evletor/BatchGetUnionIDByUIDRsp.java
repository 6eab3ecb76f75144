/*
 * JCE response with two maps: long uids to UnionID objects under tag 0, and uids to integer values
 * under tag 1. Both tags are required on read.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import cydedex.UnionID;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetUnionIDByUIDRsp extends JceStruct {

    /**
     * Static template maps shared by all instances; the zero-keyed entries tell the reader which
     * key and value types to build.
     */
    public static Map<Long, UnionID> cache_mapSuccUid = new HashMap<Long, UnionID>();
    public static Map<Long, Integer> cache_mapFailUid;
    private static final long serialVersionUID = 0;

    static {
        cache_mapSuccUid.put(0L, new UnionID());
        cache_mapFailUid = new HashMap();
        cache_mapFailUid.put(0L, 0);
    }

    @Nullable
    public Map<Long, UnionID> mapSuccUid = null;
    @Nullable
    public Map<Long, Integer> mapFailUid = null;

    public BatchGetUnionIDByUIDRsp() {

    }

    public BatchGetUnionIDByUIDRsp(Map<Long, UnionID> mapSuccUid) {
        this.mapSuccUid = mapSuccUid;
    }

    /**
     * Stores both maps by reference, without copying.
     */
    public BatchGetUnionIDByUIDRsp(Map<Long, UnionID> mapSuccUid, Map<Long, Integer> mapFailUid) {
        this.mapSuccUid = mapSuccUid;
        this.mapFailUid = mapFailUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSuccUid = (Map<Long, UnionID>) jceInputStream.read(cache_mapSuccUid, 0, true);
        this.mapFailUid = (Map<Long, Integer>) jceInputStream.read(cache_mapFailUid, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Write tags mirror readFrom; changing a tag on only one side breaks decoding of that
        // field.
        jceOutputStream.write(this.mapSuccUid, 0);
        jceOutputStream.write(this.mapFailUid, 1);
    }
}
