/*
 * Response holding a map from string keys to PrivateMsg structs under JCE tag 0, written only when
 * the map is non-null.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetPrivateMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, PrivateMsg> mapMsg = null;
    /**
     * Decoding template whose single entry, an empty-string key mapped to a blank PrivateMsg,
     * gives the reader the key and value types.
     */
    public static Map<String, PrivateMsg> cache_mapMsg = new HashMap<>();

    static {
        cache_mapMsg.put("", new PrivateMsg());
    }

    public GetPrivateMsgRsp() {
    }

    public GetPrivateMsgRsp(Map<String, PrivateMsg> mapMsg) {
        this.mapMsg = mapMsg;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // This is null when tag 0 is missing.
        this.mapMsg = (Map) _os.read(cache_mapMsg, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        Map<String, PrivateMsg> mapMsg = this.mapMsg;
        if (mapMsg != null) {
            _os.write(mapMsg, 0);
        }
    }
}
