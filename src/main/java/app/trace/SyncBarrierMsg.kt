/*
 * An immutable value for a sync barrier, identified by queue index, block time and optional
 * message snapshot, all used in equality and hashing.
 */
package app.trace

/**
 * 同步屏障
 */
class SyncBarrierMsg(
    // 在消息队列中的索引位置
    private val index: Int,
    private val blockTime: Long,
    private val msgDesc: MsgDesc?
) {

    /**
     * With no getters, these fields reach callers only through equality and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncBarrierMsg) return false

        if (index != other.index) return false
        if (blockTime != other.blockTime) return false
        if (msgDesc != other.msgDesc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + blockTime.hashCode()
        result = 31 * result + (msgDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SyncBarrierMsg(index=$index, blockTime=$blockTime, msgDesc=$msgDesc)"
    }
}
