/*
 * Holds a map from Long keys to SendResultItem values as a JCE struct with one optional field
 * under tag 0. A null map is left out when writing, and a missing tag 0 reads back as null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.SendResultItem;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, SendResultItem> cache_sendResults;
    @Nullable
    public Map<Long, SendResultItem> sendResults = null;

    static {
        // One placeholder entry with a Long key and a SendResultItem value lets the reader learn
        // the key and value types for tag 0.
        HashMap<Long, SendResultItem> hashMap = new HashMap<>();
        cache_sendResults = hashMap;
        hashMap.put(0L, new SendResultItem());
    }

    public SendMsgRsp() {
    }

    public SendMsgRsp(Map<Long, SendResultItem> sendResults) {
        this.sendResults = sendResults;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sendResults = (Map) jceInputStream.read(cache_sendResults, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, SendResultItem> sendResults = this.sendResults;
        if (sendResults != null) {
            jceOutputStream.write(sendResults, 0);
        }
    }
}
