/*
 * Wraps a MessageDao so that failures become log entries plus neutral results. Plain queries and
 * writes forward straight to the delegate. Methods with interface default bodies are run through
 * super on this object, so the DAO calls inside those bodies dispatch back into this proxy's
 * guarded overrides before reaching the delegate. The only state is the wrapped DAO and the fixed
 * log tag. Apart from the log, callers cannot tell a failure from a real empty, zero or null
 * answer.
 */
package database.proxy

import androidx.room.Transaction
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import com.lordaren.lib_base_im.core.database.MessageDbType
import app.chat.db.MessageDao
import app.chat.db.MessageEntity
import app.chat.db.SessionEntity
import app.chat.db.SessionLatestMessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import fenvatra.KimLog
import app.im.model.WrapMapModel

/**
 * Delegates to [delegate]; any exception is logged and a fallback value is returned.
 * Default interface methods run on this proxy so their inner DAO calls are guarded too.
 */
class MessageDaoProxy(private val delegate: MessageDao) : MessageDao {

    companion object {
        private const val CONTEXT = "MessageDaoProxy"
    }

    /**
     * This runs the default body on this proxy. A failing inner DAO call is caught by its own
     * override, which hands a fallback back to the body, and this catch only sees exceptions
     * raised elsewhere in the body.
     */
    override fun deleteForSession(sessionEntity: SessionEntity) {
        try {
            super.deleteForSession(sessionEntity)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"deleteHistoricalBySession failed:${e.message}")
        }
    }

    override fun deleteByUserId(userId: Long) {
        try {
            delegate.deleteByUserId(userId)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"deleteByUser failed:${e.message}")
        }
    }

    /**
     * A null result here covers both a missing row and a failed query.
     */
    override fun getById(id: Long): MessageEntity? {
        return try {
            delegate.getById(id)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"findById failed:${e.message}")
            null
        }
    }

    /**
     * The fallback 0 is also what an update matching no row returns, so an id with no message and
     * a failed update look the same.
     */
    override fun updatePayload(
        id: Long,
        payload: WrapMapModel?
    ): Int {
        return try {
            delegate.updatePayload(id,payload)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"updatePayload failed:${e.message}")
            0
        }
    }

    override fun updateMask(
        id: Long,
        mask: Long
    ): Int {
        return try {
            delegate.updateMask(id,mask)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"updateMask failed:${e.message}")
            0
        }
    }

    /**
     * An empty list covers both no matching client keys and a failed query.
     */
    override fun getByClientKeys(
        sessionKey: String,
        clientKeyList: List<Long>
    ): List<MessageEntity> {
        return try {
            delegate.getByClientKeys(sessionKey,clientKeyList)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"selfGetSessionLocalList failed:${e.message}")
            emptyList()
        }
    }

    /**
     * On failure this returns null, whereas getByUniqueKeysInSession returns an empty list, so
     * callers of this method must handle both null and empty.
     */
    override fun getByUniqueKeys(keys: List<String>): List<MessageEntity>? {
        return try {
            delegate.getByUniqueKeys(keys)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"findByKeys failed:${e.message}")
            null
        }
    }

    override fun getByUniqueKeysInSession(
        sessionKey: String,
        messageKeyList: List<String>
    ): List<MessageEntity> {
        return try {
            delegate.getByUniqueKeysInSession(sessionKey,messageKeyList)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"selfGetSessionRemoteList failed:${e.message}")
            emptyList()
        }
    }

    /**
     * Runs the default body through super, so its inner reads and writes go through this proxy's
     * guarded overrides. Only exceptions outside those calls reach the catch, which yields an
     * empty list.
     */
    override fun upsertSessionMessages(
        sessionKey: String,
        list: List<MessageEntity>
    ): List<MessageEntity> {
        return try {
            super.upsertSessionMessages(sessionKey,list)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"selfGetSessionUpdateList failed:${e.message}")
            emptyList()
        }
    }

    /**
     * The fallback is the shared InsertOrUpdateResult.empty value rather than a new result built
     * from the input list.
     */
    override fun upsertSessionBatch(list: List<MessageEntity>):MessageDao.InsertOrUpdateResult {
        return try {
            super.upsertSessionBatch(list)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"insertOrUpdateSessionBatch failed:${e.message}")
            MessageDao.InsertOrUpdateResult.empty
        }
    }

    override fun getLoseMessage(
        sessionKey: String,
        fromTimestamp: Long,
        loseSequenceStatus: MessageDbSequenceStatus
    ): MessageEntity? {
        return try {
            delegate.getLoseMessage(sessionKey,fromTimestamp,loseSequenceStatus)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionLoseMessage failed:${e.message}")
            null
        }
    }

    override fun getBySessionSeq(sessionKey: String, sessionSeq: Long): MessageEntity? {
        return try {
            delegate.getBySessionSeq(sessionKey,sessionSeq)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"findBySessionSeq failed:${e.message}")
            null
        }
    }

    override fun getLatestVisibleIds(
        timestamp: Long,
        filterMasks: Long,
        filterTypes: List<MessageDbType>
    ): List<SessionLatestMessageEntity> {
        return try {
            delegate.getLatestVisibleIds(timestamp,filterMasks,filterTypes)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionLatestVisibleIdList failed:${e.message}")
            emptyList()
        }
    }

    /**
     * As with getByUniqueKeys, null signals a failure. A successful lookup with no matches may
     * still yield an empty list.
     */
    override fun getByIds(ids: List<Long>): List<MessageEntity>? {
        return try {
            delegate.getByIds(ids)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"findByIds failed:${e.message}")
            null
        }
    }

    override fun getByUniqueKey(key: String): MessageEntity? {
        return try {
            delegate.getByUniqueKey(key)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"findByKey failed:${e.message}")
            null
        }
    }

    /**
     * For any sequence range, a failed count reports 0, the same answer as a session with nothing
     * unread.
     */
    override fun countUnread(
        sessionKey: String,
        fromSessionSeq: Long,
        toSessionSeq: Long,
        senderIsMine: Boolean,
        filterMasks: Long,
        filterTypes: List<MessageDbType>
    ): Int {
        return try {
            delegate.countUnread(sessionKey,fromSessionSeq,toSessionSeq,senderIsMine,filterMasks,filterTypes)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionUnreadCount failed:${e.message}")
            0
        }
    }

    override fun getLatestVisibleMessage(
        sessionKey: String,
        filterMasks: Long,
        filterTypes: List<MessageDbType>
    ): MessageEntity? {
        return try {
            delegate.getLatestVisibleMessage(sessionKey,filterMasks,filterTypes)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionLatestVisibleMessage failed:${e.message}")
            null
        }
    }

    override fun getLatestBySessionKey(sessionKey: String): MessageEntity? {
        return try {
            delegate.getLatestBySessionKey(sessionKey)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionLatestMessage failed:${e.message}")
            null
        }
    }

    override fun countByType(type: MessageDbType): Int {
        return try {
            delegate.countByType(type)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getCountByCmd failed:${e.message}")
            0
        }
    }

    /**
     * Unlike its neighbours there is no catch here. DAO calls made by the default body still
     * dispatch to this proxy's overrides, but an exception raised elsewhere in that body reaches
     * the caller.
     */
    @Transaction
    override fun updateMasks(list: List<Pair<Long, Long>>):List<Int> {
        return super.updateMasks(list)
    }

    /**
     * Runs the default body through super; false is returned when an exception escapes it.
     */
    override fun linkSession(sessionEntity: SessionEntity): Boolean {
        return try {
            super.linkSession(sessionEntity)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"updateSessionUnreadCount failed:${e.message}")
            false
        }
    }

    /**
     * A failed update returns 0, the same as an update that matched no row.
     */
    override fun updateMessage(it: MessageEntity): Int {
        return try {
            delegate.updateMessage(it)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"update failed:${e.message}")
            0
        }
    }

    /**
     * A failed update returns 0, so a batch of 4 entities that fails reports 0 updated, the same
     * as one in which no entity matched.
     */
    override fun updateAll(list: List<MessageEntity>): Int {
        return try {
            delegate.updateAll(list)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"selfUpdate failed:${e.message}")
            0
        }
    }

    /**
     * A failed insert returns -1L rather than a row id.
     */
    override fun insertMessage(entity: MessageEntity): Long {
        return try {
            delegate.insertMessage(entity)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"selfInsert failed:${e.message}")
            -1L
        }
    }

    /**
     * On failure the array is empty: inserting 5 messages returns size 0 instead of 5 ids.
     */
    override fun insertAll(list: List<MessageEntity>): LongArray {
        return try {
            delegate.insertAll(list)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"selfInsert failed:${e.message}")
            longArrayOf()
        }
    }

    /**
     * The entityTaker lambda is passed through unchanged to the default body. If an exception from
     * the lambda or from the body escapes, this catch turns it into null.
     */
    override fun insertWithRetry(entityTaker: () -> MessageEntity): MessageEntity? {
        return try {
            super.insertWithRetry(entityTaker)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"insertUseRetry failed:${e.message}")
            null
        }
    }

    /**
     * Nothing is returned, so a failed delete of the session's messages shows only in the log.
     */
    override fun deleteBySessionKey(sessionKey: String) {
        try {
            delegate.deleteBySessionKey(sessionKey)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"deleteBySession failed:${e.message}")
        }
    }

    /**
     * The exclusion list and filters are forwarded unchanged, and any failure yields an empty
     * list.
     */
    override fun getNewerVisibleMessages(
        sessionKey: String,
        fromTimestamp: Long,
        exclusiveIds: List<Long>,
        filterMasks: Long,
        filterTypes: List<MessageDbType>
    ): List<MessageEntity> {
        return try {
            delegate.getNewerVisibleMessages(sessionKey,fromTimestamp,exclusiveIds,filterMasks,filterTypes)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionLatestList failed:${e.message}")
            emptyList()
        }
    }

    /**
     * Runs the default body through super, so its inner queries are guarded individually. An
     * exception escaping the body becomes an empty list.
     */
    override fun getSessionMessages(
        sessionKey: String,
        timestamp: Long
    ): List<MessageEntity> {
        return try {
            super.getSessionMessages(sessionKey,timestamp)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionContinuousList failed:${e.message}")
            emptyList()
        }
    }

    /**
     * Nothing is returned, so a failed delete shows only in the log.
     */
    override fun deleteUnsent() {
        try {
            delegate.deleteUnsent()
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"deleteRemoteData failed:${e.message}")
        }
    }

    /**
     * A null result means either that no matching sequence was found or that the query failed.
     */
    override fun getFirstUnsentSeq(sessionKey: String, timestamp: Long): Long? {
        return try {
            delegate.getFirstUnsentSeq(sessionKey,timestamp)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getSessionNextRemoteMessageSessionSeq failed:${e.message}")
            null
        }
    }

    /**
     * Both delete methods below return nothing, so a failure is visible only through the log.
     */
    override fun deleteSentBeforeTime(sessionKey: String, lastTimestamp: Long) {
        try {
            delegate.deleteSentBeforeTime(sessionKey,lastTimestamp)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"deleteLocalHistoricalBySessionKey failed:${e.message}")
        }
    }

    override fun deleteUnsentBeforeSeq(sessionKey: String, lastSessionSeq: Long) {
        try {
            delegate.deleteUnsentBeforeSeq(sessionKey,lastSessionSeq)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"deleteRemoteHistoricalBySessionKey failed:${e.message}")
        }
    }

    /**
     * A failed count returns 0, the same answer as an empty table.
     */
    override fun getCount(): Int {
        return try {
            delegate.getCount()
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"getCount failed:${e.message}")
            0
        }
    }

    /**
     * The try covers only obtaining the Flow. The method returns before collection starts, so
     * errors raised later while collecting are not handled here. If obtaining it fails, the empty
     * flow completes without emitting.
     */
    override fun getLatestTimestamp(): Flow<Long?> {
        return try {
            delegate.getLatestTimestamp()
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"flowLatestTimestamp failed:${e.message}")
            emptyFlow()
        }
    }

    /**
     * Runs the default body through super with the clear command message. Inner DAO calls are
     * guarded by this proxy's overrides, and anything else thrown is only logged.
     */
    override fun applyClearCmd(clearCmdMessage: MessageEntity) {
        try {
            super.applyClearCmd(clearCmdMessage)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"deleteHistoricalByCmd failed:${e.message}")
        }
    }

    /**
     * The limit is forwarded unchanged, and a failure yields an empty list rather than a partial
     * page.
     */
    override fun getHistoryBefore(sessionKey: String, timestamp: Long, limit: Int): List<MessageEntity> {
        return try {
            delegate.getHistoryBefore(sessionKey,timestamp,limit)
        } catch (e: Exception) {
            KimLog.instance.error(CONTEXT,"selfGetSessionList failed:${e.message}")
            emptyList()
        }
    }
}
