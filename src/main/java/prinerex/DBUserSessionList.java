/*
 * Holds a nullable map from string keys to DBSessionInfo records under JCE tag 0, so a collection
 * of sessions is encoded as one map field.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBUserSessionList extends JceStruct {
    public static Map<String, DBSessionInfo> cache_sessionList;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, DBSessionInfo> sessionList;

    public DBUserSessionList() {
        this.sessionList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sessionList = (Map) jceInputStream.read(cache_sessionList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, DBSessionInfo> map = this.sessionList;
        // When the map is null, tag 0 is omitted instead of being written as an empty map.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    public DBUserSessionList(Map<String, DBSessionInfo> map) {
        this.sessionList = null;
        this.sessionList = map;
    }

    static {
        // The single entry tells the decoder that keys are strings and values are DBSessionInfo
        // structs; it is a template, not a stored session.
        HashMap hashMap = new HashMap();
        cache_sessionList = hashMap;
        hashMap.put("", new DBSessionInfo());
    }
}
