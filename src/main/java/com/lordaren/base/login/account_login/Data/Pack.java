/*
 * Wraps a HashMap from keys to values of any type, with typed getters that fall back to a default
 * value. A missing key, or a key mapped to null, returns the default. A value of the wrong type is
 * logged as a warning and also returns the default instead of throwing.
 */
package com.lordaren.base.login.account_login.Data;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Pack<E> implements Serializable {
    private static final long serialVersionUID = -7963236725094622240L;

    /**
     * Public and handed out live by getMap, so any change a caller makes to it changes this pack.
     */
    public HashMap<E, Object> mMap;

    public Pack() {
        this.mMap = new HashMap<>();
    }

    /**
     * Example: if key k holds Integer 5, getBoolean(k, false) fails the cast, logs a warning and
     * returns false.
     */
    public boolean getBoolean(E key, boolean defaultValue) {
        Object v = this.mMap.get(key);
        if (v == null) {
            return defaultValue;
        } else {
            try {
                return (Boolean) v;
            } catch (ClassCastException e) {
                this.logCastError(key, v, "Boolean", defaultValue, e);
                return defaultValue;
            }
        }
    }

    public int getInt(E key, int defaultValue) {
        Object v = this.mMap.get(key);
        if (v == null) {
            return defaultValue;
        } else {
            try {
                // The cast matches the type exactly, so a value stored with putLong and read with
                // getInt logs a warning and returns the default.
                return (Integer) v;
            } catch (ClassCastException e) {
                this.logCastError(key, v, "Integer", defaultValue, e);
                return defaultValue;
            }
        }
    }

    public long getLong(E key, long defaultValue) {
        Object v = this.mMap.get(key);
        if (v == null) {
            return defaultValue;
        } else {
            try {
                return (Long) v;
            } catch (ClassCastException e) {
                this.logCastError(key, v, "Long", defaultValue, e);
                return defaultValue;
            }
        }
    }

    /**
     * Returns null both for a missing key and for a value that is not a String.
     */
    public String getString(E key) {
        Object v = this.mMap.get(key);
        if (v == null) {
            return null;
        } else {
            try {
                return (String) v;
            } catch (ClassCastException e) {
                this.logNullCastError(key, v, "String", e);
                return null;
            }
        }
    }

    public final void logCastError(E key, Object v, String className, Object defaultValue, ClassCastException e) {
        // Called only with a non-null value, since each getter returns earlier when the value is
        // null.
        Log.w("Pack", "Key " + key + " expected " + className + " but value was a " + v.getClass().getName() + ".  The default value " + defaultValue + " was returned.");
        Log.w("Pack", "Attempt to cast generated internal exception:", e);
    }

    public void clear() {
        this.mMap.clear();
    }

    public boolean containsKey(E key) {
        return this.mMap.containsKey(key);
    }

    public Object get(E key) {
        return this.mMap.get(key);
    }

    public final Map<E, Object> getMap() {
        return this.mMap;
    }

    public void put(E key, Object value) {
        this.mMap.put(key, value);
    }

    public void putAll(Pack<E> value) {
        // Entries from the other pack overwrite existing entries with the same key; the value
        // objects themselves are shared, not copied.
        this.mMap.putAll(value.mMap);
    }

    public void putBoolean(E key, boolean value) {
        this.mMap.put(key, value);
    }

    public void putInt(E key, int value) {
        this.mMap.put(key, value);
    }

    public void putLong(E key, long value) {
        this.mMap.put(key, value);
    }

    public void putString(E key, String value) {
        this.mMap.put(key, value);
    }

    public final void logNullCastError(E key, Object v, String className, ClassCastException e) {
        // Logs "<null>" as the default, since getString has no default parameter.
        this.logCastError(key, v, className, "<null>", e);
    }
}
