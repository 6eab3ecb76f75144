package app.network.listener

import java.util.Comparator

/**
 * Sorts nulls before any Domain, and non-null values in descending order.
 */
class NullsFirstComparator : Comparator<Domain?> {
    override fun compare(a: Domain?, b: Domain?): Int {
        // Nulls come first; two nulls are equal
        if (a == null && b != null) return -1
        if (a != null && b == null) return 1
        if (a == null) return 0

        // Reverse natural order if neither is null
        return b!!.compareTo(a)
    }
}
