/*
 * Caches one wrapper per file name, holding either an MMKV-backed store or the platform
 * SharedPreferences for that name. The backend is fixed when an entry is first created, so later
 * calls with the same name get the cached entry regardless of mode, codec or the MMKV switch.
 */
package com.lordaren.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context2.AppContextHolder;
import app.global.GlobalContext;

import com.tencent.component.utils.LogUtil;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * 本类是sharepreferences聚合类，包含了正常的sp和mmkv的sp
 */
public final class SpManager {
    public SharedPreferences prefs;
    public static final Map<String, SpManager> instances = new ConcurrentHashMap<>();

    public SpManager(String fileName, int mode, @Nullable MmkvSharedPreferences.KeyCodec keyCodec) {
        if ( MmkvSharedPreferences.isEnabled()) {
            // MMKV is opened with a fixed mode of 2 rather than the caller's mode; the mode
            // argument only reaches the platform backend.
            prefs = new MmkvSharedPreferences(fileName, 2, keyCodec);
        } else {
            // In debuggable builds, falling back to the platform store logs an error with the
            // current stack so the caller can be found.
            if (GlobalContext.isDebuggable()) {
                String err = fileName + "错误的使用了原生sp而不是mmkv";
                LogUtil.e("SpUtils", err + " stack:" + Log.getStackTraceString(new Throwable()));
            }
            Context ctx = AppContextHolder.INSTANCE.getApplication();
            prefs = ctx.getSharedPreferences(fileName, mode);
        }
    }

    public static boolean isBlankName(final String name) {
        if (name == null) {
            return true;
        }

        for (int i = 0, len = name.length(); i < len; i++) {
            if (!Character.isWhitespace(name.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static SpManager getInstance(@NonNull String fileName, int mode, @Nullable MmkvSharedPreferences.KeyCodec keyCodec) {
        // Null, empty and all-whitespace names all share the entry "spUtils".
        fileName = isBlankName(fileName) ? "spUtils" : fileName;
        SpManager instance = instances.get(fileName);
        if (instance == null) {
            // The map lookup runs without the lock, and the lock makes sure only one SpManager is
            // built per name.
            synchronized (SpManager.class) {
                instance = instances.get(fileName);
                if (instance == null) {
                    instance = new SpManager(fileName, mode, keyCodec);
                    instances.put(fileName, instance);
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }
}
