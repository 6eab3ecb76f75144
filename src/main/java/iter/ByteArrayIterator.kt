/*
 * Walks a ByteArray from index 0 to its end, one element per nextByte call.
 */
package iter

import java.util.NoSuchElementException

internal class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var position: Int = 0
    public override fun hasNext(): Boolean {
        return position < array.size
    }

    public override fun nextByte(): Byte {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that a failed call leaves position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
