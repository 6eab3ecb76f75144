/*
 * Mutable global version flag; @JvmField exposes it to Java as a plain static field.
 */
package app.constants

object AppConstants {
    @JvmField
    var FLAG_VERSION = 1000738
}
