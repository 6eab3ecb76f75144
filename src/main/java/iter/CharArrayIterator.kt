/*
 * Walks a CharArray from index 0 to its end, one element per nextChar call.
 */
package iter

import java.util.NoSuchElementException

internal class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var position: Int = 0
    public override fun hasNext(): Boolean {
        return position < array.size
    }

    public override fun nextChar(): Char {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that a failed call leaves position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
