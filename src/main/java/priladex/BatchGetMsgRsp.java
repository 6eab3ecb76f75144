/*
 * Returns fetched messages keyed by string, decoded from and encoded to a map at tag 0. The static
 * cache_msgs map holds one sample entry, an empty key with a GetMsgResultItem, so the reader knows
 * both the key type and the value type when rebuilding the map.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.GetMsgResultItem;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetMsgRsp extends JceStruct {
    @Nullable
    public Map<String, GetMsgResultItem> msgs = null;
    public static Map<String, GetMsgResultItem> cache_msgs = new HashMap<>();
    private static final long serialVersionUID = 0;

    static {
        // Sample entry so the reader knows the map's key and value types
        cache_msgs.put("", new GetMsgResultItem());
    }

    public BatchGetMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked raw Map cast relies on the stream matching the prototype's key and value
        // types.
        this.msgs = (Map) jceInputStream.read(cache_msgs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, GetMsgResultItem> msgs = this.msgs;
        if (msgs != null) {
            jceOutputStream.write(msgs, 0);
        }
    }

    public BatchGetMsgRsp(Map<String, GetMsgResultItem> msgs) {
        this.msgs = msgs;
    }
}
