/*
 * Exposes the zero default both as a constant and through a getter.
 */
package app.defaults

object DefaultValues {

    const val DEFAULT_VALUE = 0

    fun getDefaultValue(): Int {
        return DEFAULT_VALUE
    }
}
