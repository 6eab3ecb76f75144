/*
 * Holds an optional string-to-string map as JCE tag 0 and converts it to and from the JCE wire
 * format, writing nothing when the map is null.
 */
package sydevio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetOpmConfRsp extends JceStruct {
    public GetOpmConfRsp() {
        this.mapUrl = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        Map<String, String> mapUrl = this.mapUrl;
        if (mapUrl != null) {
            jceOutputStream1.write(mapUrl, 0);
        }
    }

    public GetOpmConfRsp(Map<String, String> mapUrl) {
        this.mapUrl = mapUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        this.mapUrl = (Map)jceInputStream1.read(cache_mapUrl, 0, false);
    }

    @Nullable
    public Map<String, String> mapUrl;
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapUrl;

    static {
        // The template map holds one string key and string value, which tells the stream in
        // readFrom which key and value types to build.
        cache_mapUrl = new HashMap<>();
        cache_mapUrl.put("", "");
    }
}
