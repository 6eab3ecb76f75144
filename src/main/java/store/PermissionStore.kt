package store

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers which kinds of permission request (tips types) the user has denied, so the next request
 * of that kind shows the tips dialog that leads to the settings instead of asking again.
 */
object PermissionStore {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences("permission_store", Context.MODE_PRIVATE)
    }

    fun shouldShowTips(tipsType: Int): Boolean = prefs?.getBoolean("denied_$tipsType", false) ?: false

    fun setDenied(tipsType: Int, denied: Boolean) {
        prefs?.edit()?.putBoolean("denied_$tipsType", denied)?.apply()
    }
}
