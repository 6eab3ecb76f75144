/*
 * Wraps a session's bit flags and tests two single bits; for a value of 6 both hasBit4 and hasBit2
 * are true, and for 4 only hasBit4 is.
 */
package app.im.model

class SessionMask(private val mValue: Long) {
    fun hasBit4() = mValue and 0x4L != 0L

    fun hasBit2() = mValue and 0x2L != 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionMask) return false
        return mValue == other.mValue
    }

    override fun hashCode(): Int = mValue.hashCode()

    override fun toString(): String {
        return "SessionMask(mValue=$mValue)"
    }


}
