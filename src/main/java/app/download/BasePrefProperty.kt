/*
 * Binds one SharedPreferences key to a Kotlin property, with subclasses supplying the preferences.
 * The getter and setter pick the typed accessor by matching the stored KClass. getValue and
 * setValue forward to value, so the delegate route and direct access behave the same. Each access
 * reads or writes the store directly, with nothing cached in memory.
 */
package app.download

import android.content.SharedPreferences
import com.tencent.component.utils.LogUtil
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

abstract class BasePrefProperty<T : Any>(
    private val mKey: String,
    private val mDefault: T,
    private val mClx: KClass<out T>
) : PrefProperty<T> {

    abstract fun getSharedPreferences(): SharedPreferences

    /**
     * Only Int, Long, Boolean, String and Set are handled. Any other class throws
     * IllegalArgumentException on the first read or write, not at construction. That exception is
     * not a ClassCastException, so the catch below lets it through.
     */
    override var value: T
        get() {
            val sp = getSharedPreferences()
            return try {
                @Suppress("UNCHECKED_CAST")
                when (mClx) {
                    Int::class -> sp.getInt(mKey, mDefault as Int) as T
                    Long::class -> sp.getLong(mKey, mDefault as Long) as T
                    Boolean::class -> sp.getBoolean(mKey, mDefault as Boolean) as T
                    String::class -> sp.getString(mKey, mDefault as String) as T
                    Set::class -> sp.getStringSet(mKey, mDefault as Set<String>) as T
                    else -> throw IllegalArgumentException("Unsupported type: ${mClx.simpleName}")
                }
            } catch (e: ClassCastException) {
                // A value of another type is stored under this key: drop it and fall back to the default
                LogUtil.w("SharedPrefsExtImpl", "Catch getValue error, return default:$mDefault", e)
                sp.edit().remove(mKey).apply()
                mDefault
            }
        }
        set(value) {
            // The write is queued with apply rather than commit, so the setter returns without
            // waiting for the disk. The value casts here sit outside any try.
            getSharedPreferences().edit().apply {
                when (mClx) {
                    Int::class -> putInt(mKey, value as Int)
                    Long::class -> putLong(mKey, value as Long)
                    Boolean::class -> putBoolean(mKey, value as Boolean)
                    String::class -> putString(mKey, value as String)
                    Set::class -> @Suppress("UNCHECKED_CAST") putStringSet(mKey, value as Set<String>)
                    else -> throw IllegalArgumentException("Unsupported type: ${mClx.simpleName}")
                }
            }.apply()
        }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
