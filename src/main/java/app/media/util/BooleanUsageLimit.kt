/*
 * Exposes a Long usage limit as true whenever its value, read on each access, is above zero.
 */
package app.media.util

import kotlin.reflect.KProperty

class BooleanUsageLimit(private val longLimit: UsageLimit<Long> ) : UsageLimit<Boolean> {
    override val value: Boolean
        get() = (longLimit.value > 0)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value
}
