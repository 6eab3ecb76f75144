/*
 * Immutable event carrying a last position, a selection-state-change flag and a picture type.
 */
package file.util

data class PreviewSelectedEvent(
        val lastPosition: Int,
        val selectedStateChange: Boolean,
        val picType: Int)
