/*
 * Lets a var delegate to a ViewValue. bindView builds a ViewValueImpl from a group, a value and a
 * view-update lambda, and the operators route writes and reads to it.
 */
package delegate

import kotlin.reflect.KProperty

fun <V : PresenterView, T> ViewStateGroup<V>.bindView(value: T, function: V.(T) -> Unit): ViewValue<T, V> {
    return ViewValueImpl<T, V>(
        this,
        value,
        function
    )
}

operator fun <T, V : PresenterView, S : ViewStateGroup<V>> ViewValue<T, V>.setValue(
    thisObj: Any?,
    property: KProperty<*>,
    value: T
) {
    setValue(value)
}

/**
 * Reads the value of a var backed by a ViewValue.
 */
operator fun <T, V : PresenterView> ViewValue<T, V>.getValue(thisObj: Any?, property: KProperty<*>): T {
    // Works only on ViewValueImpl instances; any other ViewValue throws ClassCastException on
    // read.
    return (this as ViewValueImpl<T, V>).getValue()
}
