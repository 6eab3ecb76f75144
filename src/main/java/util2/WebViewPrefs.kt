/*
 * Reads and writes ints in a private SharedPreferences file named from the package name plus
 * "_webview".
 */
package util2

import android.content.Context
import android.content.SharedPreferences

class WebViewPrefs() {
    companion object PrefsHelper {
        fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(context.packageName + "_webview", Context.MODE_PRIVATE)
        }
        fun getInt2(context: Context, key: String): Int {
            // A missing key reads as 0.
            return getPrefs(context).getInt(key, 0)
        }

        fun putInt2(context: Context, key: String, value: Int) {
            // apply makes the value visible in memory at once and writes it to disk in the
            // background.
            getPrefs(context).edit().putInt(key, value).apply()
        }
    }
}
