/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.common;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** A list of values passed between pages and native code. */
public class HippyArray {
    private final ArrayList<Object> data = new ArrayList<>();

    public int size() {
        return data.size();
    }

    public Object get(int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public void pushObject(Object value) {
        data.add(value);
    }

    public void pushString(String value) {
        data.add(value);
    }

    public void pushInt(int value) {
        data.add(value);
    }

    public void pushLong(long value) {
        data.add(value);
    }

    public void pushBoolean(boolean value) {
        data.add(value);
    }

    public void pushMap(HippyMap value) {
        data.add(value);
    }

    public void pushArray(HippyArray value) {
        data.add(value);
    }

    public JSONArray toJSONArray() {
        JSONArray json = new JSONArray();
        for (Object v : data) {
            json.put(toJsonValue(v));
        }
        return json;
    }

    static Object toJsonValue(Object v) {
        if (v instanceof HippyMap) {
            return ((HippyMap) v).toJSONObject();
        }
        if (v instanceof HippyArray) {
            return ((HippyArray) v).toJSONArray();
        }
        return v == null ? JSONObject.NULL : v;
    }

    /** Reads JSON text the way a page's argument arrives. */
    public static Object fromJson(Object v) {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            HippyMap map = new HippyMap();
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.pushObject(k, fromJson(o.opt(k)));
            }
            return map;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            HippyArray array = new HippyArray();
            for (int i = 0; i < a.length(); i++) {
                array.pushObject(fromJson(a.opt(i)));
            }
            return array;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
