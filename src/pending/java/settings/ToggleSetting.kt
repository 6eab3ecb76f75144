/*
 * Base class for settings with a mutable enabled flag, which stays true until changed.
 */
package settings

abstract class ToggleSetting : Setting() {

    var enabled: Boolean = true
}
