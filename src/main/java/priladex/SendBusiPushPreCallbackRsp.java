/*
 * Returns an int flag at JCE tag 0 and an optional map of string parameters at tag 1. The flag is
 * always written; the map is written only when it is non-null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendBusiPushPreCallbackRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Filled in the static block with one entry whose only role is to tell readFrom the String key
     * and value types of tag 1.
     */
    public static Map<String, String> cache_pushParam;

    public int sendBusiPush = 0;

    @Nullable
    public Map<String, String> pushParam = null;

    public SendBusiPushPreCallbackRsp() {
    }

    public SendBusiPushPreCallbackRsp(int sendBusiPush) {
        this.sendBusiPush = sendBusiPush;
    }

    public SendBusiPushPreCallbackRsp(int sendBusiPush, Map<String, String> pushParam) {
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 leaves sendBusiPush at its prior value, since that value is passed as
        // the fallback.
        this.sendBusiPush = jceInputStream.read(this.sendBusiPush, 0, false);
        this.pushParam = (Map) jceInputStream.read(cache_pushParam, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sendBusiPush, 0);
        Map<String, String> pushParam = this.pushParam;
        if (pushParam != null) {
            jceOutputStream.write(pushParam, 1);
        }
    }

    static {
        cache_pushParam = new HashMap<>();
        cache_pushParam.put("", "");
    }
}
