package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.SendResultItem;

import java.util.HashMap;
import java.util.Map;

import y8.c_2;
import y8.d_2;

/**
 * Response holding per-message results keyed by a Long. The whole map is number 0 in both
 * directions.
 */
public final class SendMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, SendResultItem> cache_sendResults;
    @Nullable
    public Map<Long, SendResultItem> sendResults = null;

    static {
        // Shared prototype for reading, holding one entry with key 0L. It is not meant to change.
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
    public void readFrom(c_2 jceInputStream) {
        this.sendResults = (Map) jceInputStream.h(cache_sendResults, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, SendResultItem> sendResults = this.sendResults;
        // A null map is not written at all.
        if (sendResults != null) {
            jceOutputStream.o(sendResults, 0);
        }
    }
}
