/*
 * Walks a DoubleArray from index 0 to its end, one element per nextDouble call.
 */
package iter

import java.util.NoSuchElementException

internal class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var position: Int = 0
    public override fun hasNext(): Boolean {
        return position < array.size
    }

    public override fun nextDouble(): Double {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that a failed call leaves position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
