/*
 * Stores a map from string configuration keys to lists of CPConfItem as a single Jce field, tag 0,
 * skipped on write when the map is null.
 */
package sysatia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPConfStorage extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, ArrayList<CPConfItem>> cache_mapConfKeyToConf;
    @Nullable
    public Map<String, ArrayList<CPConfItem>> mapConfKeyToConf = null;

    static {
        // The sample map pairs an empty key with a one-element list of default CPConfItem, which
        // tells the reader the nested type: string keys mapped to lists of CPConfItem.
        ArrayList<CPConfItem> list = new ArrayList<>();
        list.add(new CPConfItem());
        cache_mapConfKeyToConf = new HashMap<>();
        cache_mapConfKeyToConf.put("", list);
    }

    public CPConfStorage() {
    }

    public CPConfStorage(Map<String, ArrayList<CPConfItem>> mapConfKeyToConf) {
        this.mapConfKeyToConf = mapConfKeyToConf;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, ArrayList<CPConfItem>> mapConfKeyToConf = this.mapConfKeyToConf;
        if (mapConfKeyToConf != null) {
            jceOutputStream.write(mapConfKeyToConf, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Decoding tag 0 uses the static sample as its type template and casts the result back to
        // the map type.
        this.mapConfKeyToConf = (Map) jceInputStream.read(cache_mapConfKeyToConf, 0, false);
    }
}
