/*
 * Wraps a map from integer keys to MedalConf under JCE tag 0, and a null map writes nothing.
 */
package valdetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MedalConfMap extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, MedalConf> cache_MedalConfs;
    @Nullable
    public Map<Integer, MedalConf> MedalConfs = null;

    public MedalConfMap() {

    }

    public MedalConfMap(Map<Integer, MedalConf> MedalConfs) {
        this.MedalConfs = MedalConfs;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The static sample map, key 0 mapped to a default MedalConf, lets the JCE reader know
        // which key and value types to decode.
        this.MedalConfs = (Map<Integer, MedalConf>) _os.read(cache_MedalConfs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.MedalConfs != null) {
            _os.write(this.MedalConfs, 0);
        }
    }

    static {
        // Built once when the class loads, before any readFrom call can use it.
        cache_MedalConfs = new HashMap<Integer, MedalConf>();
        Integer key = 0;
        MedalConf conf = new MedalConf();
        cache_MedalConfs.put(key, conf);
    }
}
