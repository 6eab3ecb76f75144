/*
 * Builds preference file names from the package name and an optional key, and opens them through
 * SpManager with the MmkvSharedPreferences default codec rather than the platform store.
 */
package app.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lordaren.base.util.MmkvSharedPreferences;
import com.lordaren.base.util.SpManager;

public class PreferenceHelper {

    public static String getPrefsName(String key) {
        // Example: package com.example with key user gives com.example_preferences_user, and a
        // null or empty key gives com.example_preferences.
        String prefsName = GlobalContext.getContext().getPackageName() + "_preferences";
        if (!TextUtils.isEmpty(key)) {
            prefsName += "_" + key;
        }
        return prefsName;
    }

    /**
     * 使用：直接用名为[包名_preferences]的文件
     */
    public static SharedPreferences getDefaultPreferences() {
        return getNamedPreferences(null);
    }

    public static SharedPreferences openPreferences(String name, int mode) {
        return SpManager.getInstance(name, mode, MmkvSharedPreferences.defaultCodec).getPrefs();
    }

    /**
     * 使用：获取名为[包名_preferences_key]的SharedPreferences
     *
     * @param key 为空代表默认
     */
    public static SharedPreferences getNamedPreferences(String key) {
        String name = getPrefsName(key);
        // Named preferences are always opened in MODE_PRIVATE.
        return openPreferences(name, Context.MODE_PRIVATE);
    }

}
