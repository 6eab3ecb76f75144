/*
 * Requests a page of feed items for a uid and lAiId, sending the two ids under tags 0 and 1 and
 * mapPassback, a string-to-string map, under JCE tag 2. readFrom and writeTo must agree on these
 * tags. The static sample map must exist before readFrom runs, and the static initializer builds
 * it when the class loads.
 */
package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetFeedListReq extends JceStruct {
    public long uid = 0L;

    public long lAiId = 0L;

    @Nullable
    public java.util.Map<String, String> mapPassback = null;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid = paramJceInputStream.read(this.uid, 0, false);
        this.lAiId = paramJceInputStream.read(this.lAiId, 1, false);
        this.mapPassback = (java.util.Map<String, String>) paramJceInputStream.read(cache_mapPassback, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uid, 0);
        paramJceOutputStream.write(this.lAiId, 1);
        if (null != this.mapPassback) {
            paramJceOutputStream.write(this.mapPassback, 2);
        }
    }

    // Sample entry that tells readFrom how to decode mapPassback
    static public java.util.Map<String, String> cache_mapPassback;
    static {
        // The single empty-string entry gives the stream String key and value types to decode
        // against, and writeTo never writes it.
        cache_mapPassback= new HashMap<String, String>();
        String key = "";
        String value = "";
        cache_mapPassback.put(key, value);
    }

    public GetFeedListReq() {
    }

    public GetFeedListReq(long uid) {
        this.uid = uid;
    }
    public GetFeedListReq(long uid, long lAiId) {
        this.uid = uid;
        this.lAiId = lAiId;
    }
    public GetFeedListReq(long uid, long lAiId, java.util.Map<String, String> mapPassback) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.mapPassback = mapPassback;
    }
}
