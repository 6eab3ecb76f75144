/*
 * A width and height pair, with a 750 by 1624 default.
 */
package layout

open class ScreenSize(val width: Float, val height: Float) {
    companion object {
        fun createDefault() = ScreenSize(750f, 1624f)
    }
}
