/*
 * An immutable value that holds a block time, a description and an optional message snapshot, and
 * compares and hashes on all three.
 */
package app.trace

class KeyPendingMsg(
    private val blockTime: Long,
    private val desc: String,
    private val msgDesc: MsgDesc?
) {
    /**
     * There are no getters, so outside code sees these fields only through equality and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyPendingMsg) return false

        if (blockTime != other.blockTime) return false
        if (desc != other.desc) return false
        if (msgDesc != other.msgDesc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blockTime.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + (msgDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyPendingMsg(blockTime=$blockTime, desc=$desc, msgDesc=$msgDesc)"
    }
}
