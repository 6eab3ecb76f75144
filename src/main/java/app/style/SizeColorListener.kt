/*
 * Listener notified with new width, height and color values, each passed as a nullable string.
 */
package app.style

interface SizeColorListener {
    fun onSizeColorChanged(width: String?, height: String?, color: String?)
}
