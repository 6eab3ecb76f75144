/*
 * Bundles a snapshot of a pending queue: the pending records, a message count, the sync barriers
 * and the key pending messages. Any of the three lists may be null. The object is immutable and
 * compares by the contents of all four values.
 */
package app.trace

class PendingMsgTrace(
    private val pendingRecordList: List<PendingRecord>?,
    private val pendingMsgCnt: Int,
    private val syncBarrierMsgList: List<SyncBarrierMsg>?,
    private val keyPendingMsgList: List<KeyPendingMsg>?
) {
    fun getKeyPendingMsgList(): List<KeyPendingMsg>? {
        return keyPendingMsgList
    }

    /**
     * Returned exactly as passed in; nothing here derives it from pendingRecordList, so the two
     * may disagree.
     */
    fun getPendingMsgCnt(): Int {
        return pendingMsgCnt
    }

    fun getPendingRecordList(): List<PendingRecord>? {
        return pendingRecordList
    }

    fun getSyncBarrierMsgList(): List<SyncBarrierMsg>? {
        return syncBarrierMsgList
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingMsgTrace) return false

        // List equality is ordered and element by element, so it relies on the element classes'
        // equals. A null list equals only another null list, not an empty one.
        if (pendingRecordList != other.pendingRecordList) return false
        if (pendingMsgCnt != other.pendingMsgCnt) return false
        if (syncBarrierMsgList != other.syncBarrierMsgList) return false
        if (keyPendingMsgList != other.keyPendingMsgList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pendingRecordList?.hashCode() ?: 0
        result = 31 * result + pendingMsgCnt
        result = 31 * result + (syncBarrierMsgList?.hashCode() ?: 0)
        result = 31 * result + (keyPendingMsgList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PendingMsgTrace(pendingRecordList=$pendingRecordList, pendingMsgCnt=$pendingMsgCnt, syncBarrierMsgList=$syncBarrierMsgList, keyPendingMsgList=$keyPendingMsgList)"
    }
}
