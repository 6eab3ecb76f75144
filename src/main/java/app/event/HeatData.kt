/*
 * Value type that pairs a time with a count, with equality, hashing and text form all built from
 * both fields.
 */
package app.event

class HeatData(var time: Long = 0, var count: Int = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeatData) return false

        if (time != other.time) return false
        if (count != other.count) return false

        return true
    }

    /**
     * Equal objects give equal hashes, computed as 31 times the time hash plus count. Because both
     * fields are vars, changing either one changes the hash.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "HeatData(time=$time, count=$count)"
    }


}
