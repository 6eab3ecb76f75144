/*
 * Reply to a batch send: a map from long keys to SendResultItem at tag 0 and a long svrTs at tag
 * 1. The map goes out only when non-null and svrTs always goes out. readFrom decodes the map
 * through the static template.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.SendResultItem;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<Long, SendResultItem> cache_sendResults = new HashMap<Long, SendResultItem>();
    static {
        // Sample entry used as the type template when reading the map.
        cache_sendResults.put(0L, new SendResultItem());
    }

    @Nullable
    public Map<Long, SendResultItem> sendResults = null;
    /**
     * A missing tag 1 on read keeps the current value, which is 0 on an object made by the no-arg
     * constructor.
     */
    public long svrTs = 0;


    public SendMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        // The cast is unchecked and depends on the template holding Long keys and SendResultItem
        // values.
        sendResults = (Map<Long, SendResultItem>) __jce_is.read(cache_sendResults, 0, false);
        svrTs = __jce_is.read(svrTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != sendResults) {
            __jce_os.write(sendResults, 0);
        }
        __jce_os.write(svrTs, 1);
    }

    public SendMsgRsp(Map<Long, SendResultItem> sendResults) {
        this.sendResults = sendResults;
    }

    public SendMsgRsp(Map<Long, SendResultItem> sendResults, long svrTs) {
        this.sendResults = sendResults;
        this.svrTs = svrTs;
    }
}
