/*
 * Implements both SharedPreferences and its Editor over one MMKV store, so edit returns the same
 * object and every put or remove is written at once, while commit and apply do nothing. With a
 * KeyCodec, each key is stored with a type tag, which lets getAll and contains rebuild plain keys
 * and choose a decoder; without one, keys are stored as given. Change listeners are kept in a
 * copy-on-write set and are notified on the main thread after each put or remove. Static helpers
 * decide whether MMKV is used at all, based on a global switch, the API level, a 64-bit process
 * and free space.
 */
package com.lordaren.base.util;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.global.GlobalContext;

import com.tencent.component.utils.LogUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 本类是mmkv实现的sp类，通过MmkvSharedPreferences.enabled 可以开关是否使用mmkv
 * 切换只有在所有SpManager.getInstance()之前才会有效，已创建的实例不会跟着切换，这个需要注意！
 * 可用空间不足时降级到原生实现
 * 暂未实现的fun： apply、commit
 */
public class MmkvSharedPreferences implements SharedPreferences, SharedPreferences.Editor {
    /**
     * Null disables tagging: reads and writes use the caller's key unchanged, and getAll returns
     * an empty map.
     */
    public KeyCodec keyCodec;
    public MMKV mmkv;
    /**
     * Null until the first registration, which creates it under the instance lock.
     */
    public Set<OnSharedPreferenceChangeListener> listeners;
    /**
     * Read through isEnabled when SpManager builds a new instance; instances already built keep
     * their backend.
     */
    public static AtomicBoolean enabled = new AtomicBoolean(false);
    //默认的key编解码实现，使用第一个字符做类型
    public static final KeyCodec defaultCodec = new KeyCodec() {
        @Override
        public String encodeKey(int type, String key) {
            return ((char) type) + key;
        }

        @Override
        public String decodeKey(String key) {
            return key.length() > 1 ? key.substring(1) : key;
        }

        @Override
        public int typeOf(String key) {
            return key.charAt(0);
        }
    };

    public MmkvSharedPreferences(@NonNull String name, int mode, @Nullable KeyCodec keyCodec) {
        mmkv = MMKV.mmkvWithID(name, mode);
        this.keyCodec = keyCodec;
    }

    /**
     * mmkv支持版本的sp
     *
     * @return true：支持
     */
    public static boolean isMmkvSupported() {
        // Above API 23 or in a 64-bit process MMKV is always allowed; otherwise more than 102400
        // bytes must be free in the files directory.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return true;
        }

        if (GlobalContext.is64Bit()) {
            return true;
        }

        //可用空间不超过100KB时不使用mmkv
        if (getDirectorySize(GlobalContext.getFilesDir2().getPath()) <= 1024 * 100) {
            return false;
        }

        return true;
    }

    /**
     * Returns the free bytes on the file system holding the directory, creating the directory
     * first if it is missing; a null path or a failed creation gives 0, which makes
     * isMmkvSupported return false.
     */
    public static long getDirectorySize(String filesDir) {
        if (filesDir != null) {
            File dir = new File(filesDir);
            if (dir.exists()) {
                return DiskSpaceInfo.forFile(dir).getSize();
            } else {
                boolean isSuccess = false;
                try {
                    isSuccess = dir.mkdirs();
                } catch (SecurityException e) {
                    LogUtil.e("MmkvSp", "mk fail e : " + e);
                }
                if (isSuccess) {
                    if (dir.exists()) {
                        return DiskSpaceInfo.forFile(dir).getSize();
                    }
                } else {
                    LogUtil.e("MmkvSp", "mk fail");
                }
            }
        }
        return 0L;
    }

    /**
     * 本类是否开启了mmkv
     * @return true：开启mmkv
     */
    public static boolean isEnabled() {
        return enabled.get() && isMmkvSupported();
    }

    /**
     * mmkv的key编解码规则，默认实现使用第一个char做type
     */
    public interface KeyCodec {
        String encodeKey(int type, String key);

        String decodeKey(String key);

        int typeOf(String key);
    }

    private void notifyListeners(String key) {
        // Only reached through notifyChanged, which has already seen a non-empty set.
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : listeners) {
            listener.onSharedPreferenceChanged(this, key);
        }
    }

    @Override
    public boolean contains(String key) {
        // With a codec, the plain key counts as present if any stored key decodes to it, whatever
        // its type tag; if no stored key matches, or there is no codec, the key is looked up as
        // given.
        if (key != null && keyCodec != null) {
            String[] realKeys = mmkv.allKeys();
            // A null key list returns false without the plain lookup below.
            if (realKeys == null) {
                return false;
            }
            for (String realKey : realKeys) {
                if (key.equals(keyCodec.decodeKey(realKey))) {
                    return true;
                }
            }
        }
        return mmkv.contains(key);
    }

    /**
     * The type tags match those used by the getters and putters; an unknown tag gives null, so
     * getAll maps such a key to null.
     */
    public final Object decodeValue(int type, String encodedKey) {
        switch (type) {
            case 'S':
                return mmkv.decodeString(encodedKey);
            case 'I':
                return mmkv.decodeInt(encodedKey);
            case 'J':
                return mmkv.decodeLong(encodedKey);
            case 'F':
                return mmkv.decodeFloat(encodedKey);
            case 'T':
                return mmkv.decodeStringSet(encodedKey);
            case 'Z':
                return mmkv.decodeBool(encodedKey);
        }

        return null;
    }

    @Override
    public Editor edit() {
        return this;
    }

    /**
     * Listeners receive the stored key, which includes the tag when a codec is set, e.g. "Zflag"
     * after putBoolean("flag", ...); delivery is handed to ThreadUtils.runOnMainThread.
     */
    public final void notifyChanged(String encodedKey) {
        Set<OnSharedPreferenceChangeListener> tmpListeners = listeners;
        if (tmpListeners != null && tmpListeners.size() > 0) {
            app.display.ThreadUtils.runOnMainThread(() -> notifyListeners(encodedKey));
        }
    }

    @Override
    public Map<String, ?> getAll() {
        if (keyCodec == null) {
            return new HashMap<>();
        }
        String[] keys = mmkv.allKeys();
        if (keys == null || keys.length <= 0) {
            return new HashMap<>();
        }
        Map<String, Object> kvs = new HashMap<>(keys.length);
        for (String key : keys) {
            // Each stored key gives its plain key and a value read by the decoder its tag selects;
            // two stored keys with the same plain key but different tags collapse into one entry,
            // and the one iterated later wins.
            kvs.put(keyCodec.decodeKey(key), decodeValue(keyCodec.typeOf(key), key));
        }
        return kvs;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        if (keyCodec != null) {
            // Each getter and putter tags the key with its own type, so the same plain key written
            // by putInt and by putLong becomes two separate entries.
            key = keyCodec.encodeKey('Z', key);
        }
        return mmkv.decodeBool(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('F', key);
        }
        return mmkv.decodeFloat(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('I', key);
        }
        return mmkv.decodeInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('J', key);
        }
        return mmkv.decodeLong(key, defValue);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('S', key);
        }
        return mmkv.decodeString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('T', key);
        }
        return mmkv.decodeStringSet(key, defValues);
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('Z', key);
        }
        // Written straight to MMKV with no pending batch, which is why commit and apply have
        // nothing to flush.
        mmkv.encode(key, value);
        notifyChanged(key);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('F', key);
        }
        mmkv.encode(key, value);
        notifyChanged(key);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('I', key);
        }
        mmkv.encode(key, value);
        notifyChanged(key);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('J', key);
        }
        mmkv.encode(key, value);
        notifyChanged(key);
        return this;
    }

    @Override
    public Editor putString(String key, @Nullable String value) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('S', key);
        }
        mmkv.encode(key, value);
        notifyChanged(key);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        if (keyCodec != null) {
            key = keyCodec.encodeKey('T', key);
        }
        mmkv.encode(key, values);
        notifyChanged(key);
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (this) {
            // Only the creation of the set is locked; the add below runs outside the lock on the
            // copy-on-write set.
            if (listeners == null) {
                listeners = new CopyOnWriteArraySet<>();
            }
        }

        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Read once into a local, so the null check and the remove see the same set.
        Set<OnSharedPreferenceChangeListener> dst = listeners;
        if (dst != null) {
            dst.remove(listener);
        }
    }

    @Override
    public Editor remove(String key) {
        // Removes the first stored key whose decoded form equals key, so when one plain key exists
        // under several tags, each call removes only one entry; with no match or no codec, the key
        // is removed as given.
        String origKey = null;
        if (keyCodec != null) {
            String[] realKeys = mmkv.allKeys();
            if (realKeys != null) {
                for (String realKey : realKeys) {
                    if (key.equals(keyCodec.decodeKey(realKey))) {
                        origKey = realKey;
                        break;
                    }
                }
            }
        }
        if (origKey == null) {
            origKey = key;
        }
        mmkv.removeValueForKey(origKey);
        notifyChanged(origKey);
        return this;
    }

    @Override
    public Editor clear() {
        // Clears the whole store without notifying listeners.
        mmkv.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // Writes already happened in each put, so commit reports success with no further work.
        return true;
    }

    @Override
    public void apply() {
    }
}
