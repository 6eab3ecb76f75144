/*
 * Factories for properties backed by the app-wide default preferences. Each call builds a new
 * SharedPrefsManager or property instance.
 */
package app.download

import android.content.SharedPreferences
import app.context2.AppContext
import com.lordaren.modular.common.base.util.SharedPrefsManager

fun getGlobalSharedPreferences(): SharedPreferences {
    return SharedPrefsManager(AppContext.getAppContext()).defaultSharedPreferences
}

fun <T : Any> createPref(key: String, value: T): PrefProperty<T> {
    return GlobalPrefProperty(key, value)
}

fun spOfGlobalLong(key: String, default: Long): PrefProperty<Long> {
    return createPref(key, default)
}
