/*
 * Each read returns the stored count and, while it is positive, saves it minus one, so reads give
 * 2, 1, 0, 0.
 */
package app.media.util

import app.download.PrefProperty
import kotlin.reflect.KProperty

class LongUsageLimit(private val sharedPrefValue: PrefProperty<Long> ) : UsageLimit<Long> {
    override val value: Long
        get() = sharedPrefValue.value.also {
            if (it>0){
                sharedPrefValue.value = it - 1
            }
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long = value
}
