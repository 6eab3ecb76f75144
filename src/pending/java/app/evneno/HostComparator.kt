/*
 * Sorts null host records first, then non-null records in reverse of HostRecord.compareTo, so
 * higher-weighted hosts come earlier.
 */
package app.evneno

class HostComparator : Comparator<HostRecord?> {
    override fun compare(o1: HostRecord?, o2: HostRecord?): Int {
        if (o1 == null && o2 != null) {
            return -1
        }
        if (o1 != null && o2 == null) {
            return 1
        }
        if (o1 == null && o2 == null) {
            return 0
        }
        if (o1 != null && o2 != null) {
            return o2.compareTo(o1)
        }
        return 0
    }
}
