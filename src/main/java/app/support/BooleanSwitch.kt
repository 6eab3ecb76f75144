/*
 * Two flags that default to false; the shared default instance keeps both false.
 */
package app.support

/**
 * Provide boolean switch flag
 */
interface BooleanSwitch {

    val isEnabledPrimary: Boolean
        get() = false

    val isEnabledSecondary: Boolean
        get() = false

    companion object {
        val DEFAULT: BooleanSwitch = object : BooleanSwitch {}
    }
}
