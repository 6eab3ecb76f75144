// Stand-in for the maker's WUP library (not served): written from this app's callers only.
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Named values packed into one JCE message: a map at tag 0 from each name to a one-entry map
 * from the value's WUP type name to the value's own bytes (the value written at tag 0).
 */
public class UniAttribute {

    protected HashMap<String, HashMap<String, byte[]>> _data = new HashMap<>();
    /** Values stored without type names; this stand-in always keeps type names, so it stays null. */
    protected HashMap<String, byte[]> _newData = null;
    /** Sample objects made from type names, by type name. */
    protected HashMap<String, Object> cachedClassName = new HashMap<>();
    protected String encodeName = "UTF-8";

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public <T> void put(String name, T t) {
        if (name == null) {
            throw new IllegalArgumentException("put key can not is null");
        }
        if (t == null) {
            throw new IllegalArgumentException("put value can not is null");
        }
        if (t instanceof Set) {
            throw new IllegalArgumentException("can not support Set");
        }
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(t, 0);
        List<String> javaNames = new ArrayList<>();
        typeNames(javaNames, t);
        HashMap<String, byte[]> typed = new HashMap<>(1);
        typed.put(BasicClassTypeUtil.transTypeList(javaNames), JceUtil.getJceBufArray(os.getByteBuffer()));
        _data.put(name, typed);
    }

    private static void typeNames(List<String> out, Object o) {
        if (o instanceof byte[]) {
            out.add("java.util.List");
            out.add("java.lang.Byte");
        } else if (o instanceof List) {
            out.add("java.util.List");
            List<?> list = (List<?>) o;
            if (list.isEmpty()) {
                out.add("?");
            } else {
                typeNames(out, list.get(0));
            }
        } else if (o instanceof Map) {
            out.add("java.util.Map");
            Map<?, ?> map = (Map<?, ?>) o;
            if (map.isEmpty()) {
                out.add("?");
                out.add("?");
            } else {
                Map.Entry<?, ?> first = map.entrySet().iterator().next();
                typeNames(out, first.getKey());
                typeNames(out, first.getValue());
            }
        } else {
            out.add(o.getClass().getName());
        }
    }

    /** The value stored under the name, or null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        HashMap<String, byte[]> typed = _data.get(name);
        if (typed == null || typed.isEmpty()) {
            return null;
        }
        Map.Entry<String, byte[]> entry = typed.entrySet().iterator().next();
        try {
            Object sample = cachedClassName.get(entry.getKey());
            if (sample == null) {
                sample = BasicClassTypeUtil.createClassByUni(entry.getKey(), true, null);
                cachedClassName.put(entry.getKey(), sample);
            }
            JceInputStream is = new JceInputStream(entry.getValue());
            is.setServerEncoding(encodeName);
            return (T) is.read(sample, 0, true);
        } catch (ObjectCreateException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new ObjectCreateException(e);
        }
    }

    /** Like get(name), with defaultValue when the name isn't there. */
    public <T> T get(String name, T defaultValue) {
        if (!_data.containsKey(name)) {
            return defaultValue;
        }
        return get(name);
    }

    public boolean containsKey(String name) {
        return _data.containsKey(name);
    }

    public Set<String> getKeySet() {
        return _data.keySet();
    }

    public byte[] encode() {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(_data, 0);
        return os.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public void decode(byte[] buffer) {
        JceInputStream is = new JceInputStream(buffer);
        is.setServerEncoding(encodeName);
        HashMap<String, byte[]> typedSample = new HashMap<>();
        typedSample.put("", new byte[0]);
        HashMap<String, HashMap<String, byte[]>> sample = new HashMap<>();
        sample.put("", typedSample);
        _data = (HashMap<String, HashMap<String, byte[]>>) is.read(sample, 0, true);
    }
}
