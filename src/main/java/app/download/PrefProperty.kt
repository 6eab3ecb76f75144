/*
 * Exposes a preference both as a delegate and as a plain value.
 */
package app.download

import kotlin.properties.ReadWriteProperty

interface PrefProperty<T : Any> : ReadWriteProperty<Any?, T> {
    var value: T
}
