/*
 * Wraps a nullable map from integer keys to DBMsgUserCustomPrivate structs and encodes it under
 * JCE tag 0. The static sample map gives the decoder the key and value types, which erased
 * generics cannot supply at runtime.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBMsgPrivateCustom extends JceStruct {
    public static Map<Integer, DBMsgUserCustomPrivate> cache_customPrivate;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<Integer, DBMsgUserCustomPrivate> customPrivate;

    static {
        // The one entry, key 0 with an empty struct, is a type template for readFrom and not data
        // of any instance.
        cache_customPrivate = new HashMap();
        cache_customPrivate.put(0, new DBMsgUserCustomPrivate());
    }

    public DBMsgPrivateCustom() {
        this.customPrivate = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.customPrivate = (Map) jceInputStream.read(cache_customPrivate, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, DBMsgUserCustomPrivate> map = this.customPrivate;
        // A null map is skipped, so tag 0 is absent from the output.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    public DBMsgPrivateCustom(Map<Integer, DBMsgUserCustomPrivate> map) {
        this.customPrivate = null;
        this.customPrivate = map;
    }
}
