/*
 * Records one finished message by its enqueue time and record type, both fixed at construction.
 * Wall time, CPU time, message count and the two descriptions are filled in afterwards through
 * setters. Equality and hashing use only the two constructor values.
 */
package app.trace

/**
 * 历史执行完毕的消息
 */
class HistoryRecord(private val occurTime: Long, private val recType: Int) {

    /**
     * Stays 0 until setWallTime runs; cpuTime and msgCount likewise keep their zero defaults until
     * set.
     */
    private var wallTime: Long = 0
    private var cpuTime: Long = 0
    private var msgCount = 0

    private var desc: String? = null
    private var msgDesc: MsgDesc? = null

    fun getCpuTime(): Long {
        return cpuTime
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

    /**
     * 实际的入队系统时间
     */
    fun getOccurTime(): Long {
        return occurTime
    }

    fun getRecType(): Int {
        return recType
    }

    fun getWallTime(): Long {
        return wallTime
    }

    fun setCpuTime(cpuTime: Long) {
        this.cpuTime = cpuTime
    }

    fun setDesc(desc: String?) {
        this.desc = desc
    }

    fun setMsgCount(msgCount: Int) {
        this.msgCount = msgCount
    }

    fun setMsgDesc(msgDesc: MsgDesc?) {
        this.msgDesc = msgDesc
    }

    fun setWallTime(wallTime: Long) {
        this.wallTime = wallTime
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryRecord) return false

        // Timing and description fields are left out, so two records with the same occurTime and
        // recType are equal even if their measured times differ.
        if (occurTime != other.occurTime) return false
        if (recType != other.recType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = occurTime.hashCode()
        // Combines the same two fields that equals compares, so equal records always share a hash.
        result = 31 * result + recType
        return result
    }

    override fun toString(): String {
        return "HistoryRecord(occurTime=$occurTime, recType=$recType, wallTime=$wallTime, cpuTime=$cpuTime, msgCount=$msgCount, desc=$desc, msgDesc=$msgDesc)"
    }
}
