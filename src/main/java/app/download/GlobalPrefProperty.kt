package app.download

import android.content.SharedPreferences
import kotlin.reflect.KClass

/**
 * clx defaults to the runtime class of default (Set for any set), so 0L gives Long.
 */
class GlobalPrefProperty<T: Any>(
    key: String,
    default: T,
    clx: KClass<out T> = if (default is Set<*>) Set::class as KClass<out T> else default::class
): BasePrefProperty<T>(key, default, clx) {

    override fun getSharedPreferences(): SharedPreferences {
        return getGlobalSharedPreferences()
    }
}
