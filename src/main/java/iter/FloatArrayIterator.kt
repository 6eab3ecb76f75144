/*
 * Walks a FloatArray from index 0 to its end, one element per nextFloat call.
 */
package iter

import java.util.NoSuchElementException

internal class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var position: Int = 0
    public override fun hasNext(): Boolean {
        return position < array.size
    }

    public override fun nextFloat(): Float {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that a failed call leaves position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
