/*
 * JCE response with two maps keyed by OpenID: long values under tag 0 and integer values under tag
 * 1. readFrom requires both tags.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import cydedex.OpenID;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetUIDByOpenIDRsp extends JceStruct {

    /**
     * Static template maps shared by all instances. Each holds one default-OpenID entry and is
     * passed to read so it can decode OpenID keys and their value types.
     */
    public static Map<OpenID, Long> cache_mapSuccOpenID = new HashMap<OpenID, Long>();
    public static Map<OpenID, Integer> cache_mapFailOpenId;
    private static final long serialVersionUID = 0;

    static {
        cache_mapSuccOpenID.put(new OpenID(), 0L);
        cache_mapFailOpenId = new HashMap();
        cache_mapFailOpenId.put(new OpenID(), 0);
    }

    @Nullable
    public Map<OpenID, Long> mapSuccOpenID = null;
    @Nullable
    public Map<OpenID, Integer> mapFailOpenId = null;

    public BatchGetUIDByOpenIDRsp() {

    }

    /**
     * Sets only the tag-0 map; mapFailOpenId stays null until it is assigned or read.
     */
    public BatchGetUIDByOpenIDRsp(Map<OpenID, Long> mapSuccOpenID) {
        this.mapSuccOpenID = mapSuccOpenID;
    }

    public BatchGetUIDByOpenIDRsp(Map<OpenID, Long> mapSuccOpenID, Map<OpenID, Integer> mapFailOpenId) {
        this.mapSuccOpenID = mapSuccOpenID;
        this.mapFailOpenId = mapFailOpenId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSuccOpenID = (Map<OpenID, Long>) jceInputStream.read(cache_mapSuccOpenID, 0, true);
        this.mapFailOpenId = (Map<OpenID, Integer>) jceInputStream.read(cache_mapFailOpenId, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes tag 0 then tag 1, matching readFrom, so an encoded instance decodes back into the
        // same fields.
        jceOutputStream.write(this.mapSuccOpenID, 0);
        jceOutputStream.write(this.mapFailOpenId, 1);
    }
}
