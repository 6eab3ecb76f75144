/*
 * Inverts a comparator by swapping its arguments.
 */
package util.compare

class ReversedComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return comparator.compare(o2, o1)
    }

    /**
     * Reversing again returns the wrapped comparator rather than a new wrapper.
     */
    override fun reversed(): Comparator<T> {
        return comparator
    }
}
