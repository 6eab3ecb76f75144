/*
 * Mutable holder that pairs a drag size with a drag mode, both defaulting to zero.
 */
package drag

data class DragSpec(var size: Int = 0, var mode: Int = 0) {

    companion object
}
