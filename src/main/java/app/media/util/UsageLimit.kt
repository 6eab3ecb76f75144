/*
 * Read-only property delegate that also exposes its current value directly.
 */
package app.media.util

import kotlin.properties.ReadOnlyProperty

interface UsageLimit<out V> : ReadOnlyProperty<Any?, V> {
    val value: V
}
