/*
 * Wraps a nullable long-to-long map under JCE tag 0; the map is skipped on write when null and
 * replaced as a whole on read.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBMsgPrivateMailSeq extends JceStruct {
    public static Map<Long, Long> cache_mailSeq;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<Long, Long> mailSeq;

    public DBMsgPrivateMailSeq() {
        this.mailSeq = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mailSeq = (Map) jceInputStream.read(cache_mailSeq, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> map = this.mailSeq;
        // Null means the field is left out of the stream entirely rather than written as an empty
        // map.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    public DBMsgPrivateMailSeq(Map<Long, Long> map) {
        this.mailSeq = null;
        this.mailSeq = map;
    }

    static {
        // The 0L-to-0L entry lets the decoder see that keys and values are longs; it is not data
        // of any instance.
        HashMap hashMap = new HashMap();
        cache_mailSeq = hashMap;
        hashMap.put(0L, 0L);
    }
}
