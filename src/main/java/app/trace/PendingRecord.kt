/*
 * Describes one pending entry by block time, optional description and message snapshot. Its
 * msgCount starts at 1 and can be changed later.
 */
package app.trace

/**
 * 线程中已入队、待分发的消息，包含同步屏障
 */
class PendingRecord(
    private val blockTime: Long,
    private val desc: String?,
    private val msgDesc: MsgDesc?
) {

    /**
     * Defaults to 1 and is excluded from equals and hashCode, so changing it never alters the
     * record's hash or equality; only toString shows it.
     */
    private var msgCount = 1

    fun getBlockTime(): Long {
        return blockTime
    }

    fun getDesc(): String? {
        return desc
    }

    fun getMsgCount(): Int {
        return msgCount
    }

    fun getMsgDesc(): MsgDesc? {
        return msgDesc
    }

    fun setMsgCount(msgCount: Int) {
        this.msgCount = msgCount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingRecord) return false

        if (blockTime != other.blockTime) return false
        if (desc != other.desc) return false
        if (msgDesc != other.msgDesc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blockTime.hashCode()
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (msgDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PendingRecord(blockTime=$blockTime, msgCount=$msgCount, desc=$desc, msgDesc=$msgDesc)"
    }
}
