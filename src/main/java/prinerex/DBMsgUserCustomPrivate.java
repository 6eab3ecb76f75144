/*
 * Wraps a nullable map from long keys to byte arrays under JCE tag 0; it is the value type held in
 * DBMsgPrivateCustom's map.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBMsgUserCustomPrivate extends JceStruct {
    public static Map<Long, byte[]> cache_userPrivate;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<Long, byte[]> userPrivate;

    public DBMsgUserCustomPrivate() {
        this.userPrivate = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.userPrivate = (Map) jceInputStream.read(cache_userPrivate, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, byte[]> map = this.userPrivate;
        // When the map is null nothing is written, so tag 0 is missing from the output.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    public DBMsgUserCustomPrivate(Map<Long, byte[]> map) {
        this.userPrivate = null;
        this.userPrivate = map;
    }

    static {
        // The 0L entry with a one-byte array is a type template that tells the decoder keys are
        // longs and values are byte arrays.
        HashMap hashMap = new HashMap();
        cache_userPrivate = hashMap;
        hashMap.put(0L, new byte[]{0});
    }
}
