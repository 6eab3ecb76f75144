/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** String-keyed values passed between pages and native code. */
public class HippyMap {
    private final LinkedHashMap<String, Object> data = new LinkedHashMap<>();

    public int size() {
        return data.size();
    }

    public boolean containsKey(String key) {
        return data.containsKey(key);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public Object remove(String key) {
        return data.remove(key);
    }

    public void clear() {
        data.clear();
    }

    public Set<String> keySet() {
        return data.keySet();
    }

    public Set<Map.Entry<String, Object>> entrySet() {
        return data.entrySet();
    }

    public void pushAll(HippyMap other) {
        if (other != null) {
            data.putAll(other.data);
        }
    }

    public void pushObject(String key, Object value) {
        data.put(key, value);
    }

    public void pushString(String key, String value) {
        data.put(key, value);
    }

    public void pushInt(String key, int value) {
        data.put(key, value);
    }

    public void pushLong(String key, long value) {
        data.put(key, value);
    }

    public void pushBoolean(String key, boolean value) {
        data.put(key, value);
    }

    public void pushMap(String key, HippyMap value) {
        data.put(key, value);
    }

    public void pushArray(String key, HippyArray value) {
        data.put(key, value);
    }

    public String getString(String key) {
        Object v = data.get(key);
        return v == null ? null : v.toString();
    }

    public int getInt(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public long getLong(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public double getDouble(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0d;
    }

    public boolean getBoolean(String key) {
        Object v = data.get(key);
        return v instanceof Boolean && (Boolean) v;
    }

    public HippyMap getMap(String key) {
        Object v = data.get(key);
        return v instanceof HippyMap ? (HippyMap) v : null;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : data.entrySet()) {
                json.put(e.getKey(), HippyArray.toJsonValue(e.getValue()));
            }
        } catch (JSONException ignored) {
            // keys are never null here
        }
        return json;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
