/*
 * Wraps one optional map from long keys to byte arrays, written as JCE tag 0 only when the map is
 * non-null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserCustomPrivateData extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public Map<Long, byte[]> userPrivate = null;

    public UserCustomPrivateData() {

    }

    public UserCustomPrivateData(Map<Long, byte[]> userPrivate) {
        this.userPrivate = userPrivate;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.userPrivate) {
            jceOutputStream.write(this.userPrivate, 0);
        }
    }

    /**
     * The sample entry placed here, key 0 mapped to a one-byte array, lets the JCE decoder infer
     * the map's key and value types; the map is static and shared by all instances.
     */
    public static Map<Long, byte[]> cache_userPrivate = new HashMap();

    static {
        Long key0 = 0L;
        byte[] value0 = new byte[1];
        cache_userPrivate.put(key0, value0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on the template map's Long keys and byte[] values.
        this.userPrivate = (Map<Long, byte[]>) jceInputStream.read(cache_userPrivate, 0, false);
    }
}
