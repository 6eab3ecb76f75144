/*
 * Holds an optional map from string keys to ConfItem values, written and read as Jce tag 0; when
 * the map is null nothing is written.
 */
package quavirel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import sysatia.ConfItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetCommConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, ConfItem> cache_confMap = new HashMap<>();
    @Nullable
    public Map<String, ConfItem> confMap = null;

    static {
        // The sample entry, an empty key mapped to a default ConfItem, tells the reader both the
        // key and value types when it decodes tag 0.
        cache_confMap.put("", new ConfItem());
    }

    public GetCommConfRsp() {
    }

    public GetCommConfRsp(Map<String, ConfItem> confMap) {
        this.confMap = confMap;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, ConfItem> confMap = this.confMap;
        if (confMap != null) {
            jceOutputStream.write(confMap, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.confMap = (Map) jceInputStream.read(cache_confMap, 0, false);
    }
}
