/*
 * Wraps SharedPreferences for string values, with each store named by a caller-supplied name
 * behind a fixed prefix. Each read or write helper first resolves the store through
 * getSharedPreferences, which yields null when context or name is null. In that case, and also for
 * an empty key where checked, the helper does nothing and reports false, or the empty string for
 * reads. Writes go through apply, so a true result means the change was queued, not that it
 * reached disk.
 */
package app.display;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceUtils {

    public static boolean clearPreferences(Context context, String name) {
        SharedPreferences preferences = getSharedPreferences(context, name);
        boolean success = false;
        if (preferences != null) {
            preferences.edit().clear().apply();
            success = true;
        }
        return success;
    }

    public static boolean removePreference(Context context, String name, String key) {
        boolean success = false;
        SharedPreferences preferences = getSharedPreferences(context, name);
        if (preferences != null && !TextUtils.isEmpty(key)) {
            preferences.edit().remove(key).apply();
            success = true;
        }
        return success;
    }

    public static boolean hasPreference(Context context, String name, String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, name);
        return sharedPreferences != null && sharedPreferences.contains(key);
    }

    public static String getPreference(Context context, String name, String key) {
        String value = "";
        SharedPreferences preferences = getSharedPreferences(context, name);
        if (preferences != null && !TextUtils.isEmpty(key)) {
            // A missing key also yields the empty string, so a stored empty value and an absent
            // one look the same here.
            value = preferences.getString(key, "");
        }
        return value;
    }

    public static boolean putPreference(Context context, String name, String key, String value) {
        boolean success = false;
        SharedPreferences preferences = getSharedPreferences(context, name);
        if (preferences != null && !TextUtils.isEmpty(key)) {
            preferences.edit().putString(key, value).apply();
            success = true;
        }
        return success;
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        SharedPreferences preferences = null;
        if (context != null && name != null) {
            // The name is lowercased and prefixed, so "User" and "user" share the file
            // web_view_share_preferenceuser.
            name = "web_view_share_preference" + name.toLowerCase();
            // Mode 0 is Context.MODE_PRIVATE.
            preferences = context.getSharedPreferences(name, 0);
        }
        return preferences;
    }
}
