/*
 * Walks an object array from index 0 to its end, one element per next call.
 */
package iter

import java.util.NoSuchElementException

internal class ObjectArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var position: Int = 0
    override fun hasNext(): Boolean {
        return position < array.size
    }

    override fun next(): T {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that a failed call leaves position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
