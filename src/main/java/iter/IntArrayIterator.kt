/*
 * Walks an IntArray from index 0 to its end, one element per nextInt call.
 */
package iter

import java.util.NoSuchElementException

internal class IntArrayIterator(private val array: IntArray) : IntIterator() {
    private var position: Int = 0
    public override fun hasNext(): Boolean {
        return position < array.size
    }

    public override fun nextInt(): Int {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that a failed call leaves position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
