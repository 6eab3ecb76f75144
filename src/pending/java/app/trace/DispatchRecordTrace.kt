/*
 * Gathers a dispatch snapshot. The history records, the running record and the pending records are
 * fixed at construction, while the dispatch count, sync barriers and key pending messages are
 * attached later through setters. Equality and hashing cover only the three constructor values, so
 * traces that differ only in the later fields compare equal.
 */
package app.trace

class DispatchRecordTrace(
    private val historyRecordList: List<HistoryRecord>?,
    private val runningRecord: RunningRecord?,
    private val pendingRecordList: List<PendingRecord>?
) {

    /**
     * Stays 0 until setDispatchCount is called; it is never computed from the lists.
     */
    private var dispatchCount = 0

    /**
     * Both lists stay null until their setters run, and callers must tell that apart from an empty
     * list.
     */
    private var syncBarrierMsgList: List<SyncBarrierMsg>? = null
    private var keyPendingMsgList: List<KeyPendingMsg>? = null

    fun getHistoryRecordList(): List<HistoryRecord>? {
        return historyRecordList
    }

    fun getKeyPendingMsgList(): List<KeyPendingMsg>? {
        return keyPendingMsgList
    }

    fun getDispatchCount(): Int {
        return dispatchCount
    }

    fun getPendingRecordList(): List<PendingRecord>? {
        return pendingRecordList
    }

    fun getRunningRecord(): RunningRecord? {
        return runningRecord
    }

    fun getSyncBarrierMsgList(): List<SyncBarrierMsg>? {
        return syncBarrierMsgList
    }

    fun setKeyPendingMsgList(keyPendingMsgList: List<KeyPendingMsg>?) {
        this.keyPendingMsgList = keyPendingMsgList
    }

    fun setDispatchCount(dispatchCount: Int) {
        this.dispatchCount = dispatchCount
    }

    fun setSyncBarrierMsgList(syncBarrierMsgList: List<SyncBarrierMsg>?) {
        this.syncBarrierMsgList = syncBarrierMsgList
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DispatchRecordTrace) return false

        // Compares history through HistoryRecord.equals, which checks only occurTime and recType,
        // so differing timings inside the history do not make two traces unequal.
        if (historyRecordList != other.historyRecordList) return false
        if (runningRecord != other.runningRecord) return false
        if (pendingRecordList != other.pendingRecordList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = historyRecordList?.hashCode() ?: 0
        result = 31 * result + (runningRecord?.hashCode() ?: 0)
        result = 31 * result + (pendingRecordList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DispatchRecordTrace(historyRecordList=$historyRecordList, runningRecord=$runningRecord, pendingRecordList=$pendingRecordList)"
    }
}
