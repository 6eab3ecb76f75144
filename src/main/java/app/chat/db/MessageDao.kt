/*
 * Declares the message table's single-row and batch queries, plus default methods that pass this
 * DAO to MessageDaoHelper. The helper builds multi-step operations out of those queries: retried
 * inserts, clearing a session, computing a session's unread count, and upserting a batch matched
 * by uniqueKey or clientKey. The helper keeps no state of its own. It reports its results by
 * writing id, mask, sessionKey or unreadNum into the entities passed to it. InsertOrUpdateResult
 * tells the caller which messages of a batch got new rows and which reused a stored row's id.
 */
package app.chat.db

import app.im.model.WrapMapModel
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import com.lordaren.lib_base_im.core.database.MessageDbType
import kotlinx.coroutines.flow.Flow

/**
 * KIM's messages table. MessageDao2 is its Room implementation; the transactional bodies stand in
 * MessageDaoHelper, which MessageDao2 runs inside its transactions.
 */
@JvmSuppressWildcards
interface MessageDao {
    /**
     * The outcome of insertOrUpdateSessionBatch. insertEntities holds the messages given new ids
     * by insertAll, and updateEntities holds those that took a stored row's id.
     */
    class InsertOrUpdateResult(
        val insertEntities: List<MessageEntity>,
        val updateEntities: List<MessageEntity>,
    ) {
        companion object {
            val empty = InsertOrUpdateResult(emptyList(), emptyList())
        }
    }

    /**
     * Returns the new row id. insertWithRetry treats any value of 0 or less as a skipped row.
     */
    fun insertMessage(msg: MessageEntity): Long
    /**
     * Returns one id for each entity in list order, and insertOrUpdateSessionBatch copies them
     * back by position.
     */
    fun insertAll(list: List<MessageEntity>): LongArray
    fun updateMessage(msg: MessageEntity): Int
    fun updateAll(list: List<MessageEntity>): Int
    /**
     * Overwrites the whole mask of one row and returns the number of rows changed, which
     * updateMasks collects for each pair.
     */
    fun updateMask(id: Long, mask: Long): Int
    fun updatePayload(id: Long, payload: WrapMapModel?): Int
    fun deleteBySessionKey(sessionKey: String)
    fun deleteByUserId(userId: Long)
    fun deleteUnsent()
    fun deleteSentBeforeTime(sessionKey: String, timestamp: Long)
    fun deleteUnsentBeforeSeq(sessionKey: String, seq: Long)
    fun getById(id: Long): MessageEntity?
    fun getByIds(idList: List<Long>): List<MessageEntity>?
    fun getByUniqueKey(uk: String): MessageEntity?
    fun getByUniqueKeys(uniqueKeyList: List<String>): List<MessageEntity>?
    fun getByClientKeys(sessionKey: String, clientKeyList: List<Long>): List<MessageEntity>
    /**
     * Looks up rows in one session only. insertOrUpdateSessionBatch calls it once for each
     * sessionKey group.
     */
    fun getByUniqueKeysInSession(sessionKey: String, uniqueKeyList: List<String>): List<MessageEntity>
    fun getBySessionSeq(sessionKey: String, sessionSeq: Long): MessageEntity?
    fun getLatestBySessionKey(sessionKey: String): MessageEntity?
    fun getLatestVisibleMessage(sessionKey: String, mask: Long, exceptTypes: List<@JvmWildcard MessageDbType>): MessageEntity?
    fun getNewerVisibleMessages(sessionKey: String, timestamp: Long, exceptIds: List<Long>, mask: Long, exceptTypes: List<@JvmWildcard MessageDbType>): List<MessageEntity>
    fun getLatestVisibleIds(currentTimestamp: Long, mask: Long, exceptTypes: List<@JvmWildcard MessageDbType>): List<SessionLatestMessageEntity>
    fun getLoseMessage(sessionKey: String, timestamp: Long, sequenceStatus: MessageDbSequenceStatus): MessageEntity?
    fun getHistoryBefore(sessionKey: String, beforeSeq: Long, count: Int): List<MessageEntity>
    fun getFirstUnsentSeq(sessionKey: String, conversationEnterTime: Long): Long?
    fun countUnread(sessionKey: String, currentSeq: Long, maxSeq: Long, isMine: Boolean, mask: Long, exceptTypes: List<@JvmWildcard MessageDbType>): Int
    fun countByType(type: MessageDbType): Int
    fun getCount(): Int
    fun getLatestTimestamp(): Flow<Long?>

    /**
     * Each default method below hands this DAO to MessageDaoHelper, so an implementing class gets
     * the multi-step logic without writing it.
     */
    fun insertWithRetry(block: () -> MessageEntity): MessageEntity? = MessageDaoHelper.insertWithRetry(this, block)
    fun applyClearCmd(msg: MessageEntity) = MessageDaoHelper.deleteForClearCmd(this, msg)
    fun deleteForSession(session: SessionEntity) = MessageDaoHelper.deleteForSession(this, session)
    /**
     * The helper always returns true. The real output is the unreadNum it writes into the passed
     * session.
     */
    fun linkSession(session: SessionEntity): Boolean = MessageDaoHelper.linkSessionSequence(this, session)
    fun upsertSessionBatch(msgList: List<MessageEntity>): InsertOrUpdateResult =
        MessageDaoHelper.insertOrUpdateSessionBatch(this, msgList)
    /**
     * Moves every message into targetSessionKey before upserting, then returns the inserted
     * messages followed by the updated ones.
     */
    fun upsertSessionMessages(targetSessionKey: String, list: List<MessageEntity>): List<MessageEntity> =
        MessageDaoHelper.selfGetSessionUpdateList(this, targetSessionKey, list)
    fun getSessionMessages(sessionKey: String, timestamp: Long): List<MessageEntity> =
        MessageDaoHelper.getSessionMessages(this, sessionKey, timestamp)
    fun updateMasks(updateList: List<Pair<Long, Long>>): List<Int> = MessageDaoHelper.updateMasks(this, updateList)

    /**
     * Builds on the DAO's queries. It holds only constants, so the same object serves any DAO
     * passed in.
     */
    object MessageDaoHelper {
        /** Mask bits of a message that keep it out of the unread count: deleted, and sent with NOT_UPDATE_UNREAD. */
        const val HIDDEN_MASK = MessageEntity.MASK_DELETED or 8L

        // Types left out of countUnread: commands and both system-message types, so only ordinary
        // messages add to unreadNum.
        private val NOT_COUNTED = listOf(MessageDbType.CMD, MessageDbType.SYSTEM_MSG, MessageDbType.CUSTOM_SYSTEM_MSG)

        /** A session shows as its latest text the newest message that is not deleted nor sent without it. */
        const val SESSION_TEXT_MASK = MessageEntity.MASK_DELETED or 16L

        // A narrower exclusion list than NOT_COUNTED, holding only commands.
        val NOT_SHOWN = listOf(MessageDbType.CMD)

        /** The block builds the row again for each try; a row the table skips (-1) is tried at most 3 times. */
        @JvmStatic
        fun insertWithRetry(dao: MessageDao, block: () -> MessageEntity): MessageEntity? {
            // The block runs again on each pass, so every try inserts a freshly built entity.
            // After three misses the method returns null.
            repeat(3) {
                val entity = block()
                val id = dao.insertMessage(entity)
                // A positive id means the row was written. An id of 0 or -1 counts as a miss.
                if (id > 0) {
                    // Writing the generated id back makes the caller's entity match its stored
                    // row.
                    entity.id = id
                    return entity
                }
            }
            return null
        }

        /** A clear command drops the session's messages older than it, local and confirmed. */
        @JvmStatic
        fun deleteForClearCmd(dao: MessageDao, msg: MessageEntity) {
            // Confirmed rows are cut by the command's timestamp, and unsent rows by its sequence.
            dao.deleteSentBeforeTime(msg.sessionKey, msg.timestamp)
            // The sequence bound is set one past the command's own sessionSeq.
            dao.deleteUnsentBeforeSeq(msg.sessionKey, msg.sessionSeq + 1)
        }

        @JvmStatic
        fun deleteForSession(dao: MessageDao, session: SessionEntity) {
            // Long.MAX_VALUE makes the time bound cover every sent message of the session.
            dao.deleteSentBeforeTime(session.key, Long.MAX_VALUE)
            dao.deleteUnsentBeforeSeq(session.key, session.maxSessionSeq + 1)
        }

        /** Counts the peer's messages above the read mark into the session's unread number. */
        @JvmStatic
        fun linkSessionSequence(dao: MessageDao, session: SessionEntity): Boolean {
            // Nothing lies above the read mark (for example max 40 and read 40, or read beyond
            // max), so unreadNum becomes 0 without a query.
            if (session.maxSessionSeq <= session.readSessionSeq) {
                session.unreadNum = 0
                return true
            }
            // Counts the peer's messages between the read mark and maxSessionSeq, skipping
            // HIDDEN_MASK bits and NOT_COUNTED types. For example, five peer messages after the
            // mark, one of them deleted, give 4.
            session.unreadNum = dao.countUnread(
                session.key, session.readSessionSeq, session.maxSessionSeq, false, HIDDEN_MASK, NOT_COUNTED
            )
            return true
        }

        /**
         * A message already stored (the same uniqueKey, or the local echo of one the user sent, by
         * clientKey) is updated in its row; the others are inserted.
         */
        @JvmStatic
        fun insertOrUpdateSessionBatch(dao: MessageDao, msgList: List<MessageEntity>): InsertOrUpdateResult {
            val inserts = ArrayList<MessageEntity>()
            val updates = ArrayList<MessageEntity>()
            // Grouping by sessionKey lets each session use one lookup by uniqueKey and one by
            // clientKey, instead of a query for each message.
            msgList.groupBy { it.sessionKey }.forEach { (sessionKey, list) ->
                val byUnique = dao.getByUniqueKeysInSession(sessionKey, list.map { it.uniqueKey })
                    .associateBy { it.uniqueKey }
                // Only the user's own messages are looked up by clientKey. A peer message can
                // match on uniqueKey alone.
                val byClient = dao.getByClientKeys(sessionKey, list.filter { it.isSenderIsMine }.map { it.clientKey })
                    .associateBy { it.clientKey }
                list.forEach { msg ->
                    val old = byUnique[msg.uniqueKey] ?: if (msg.isSenderIsMine) byClient[msg.clientKey] else null
                    if (old != null) {
                        // Reusing the stored id makes updateAll overwrite that row instead of
                        // adding a new one.
                        msg.id = old.id
                        // OR keeps the flags already stored: old mask 2 and incoming 1 store 3. A
                        // bit is never cleared this way.
                        msg.mask = msg.mask or old.mask
                        updates.add(msg)
                    } else {
                        // An id of 0 lets the autoGenerate key assign a fresh id on insert.
                        msg.id = 0
                        inserts.add(msg)
                    }
                }
            }
            if (updates.isNotEmpty()) dao.updateAll(updates)
            if (inserts.isNotEmpty()) {
                val ids = dao.insertAll(inserts)
                // Ids are matched by position. The size guard leaves an entity at id 0 if fewer
                // ids come back.
                inserts.forEachIndexed { i, msg -> if (i < ids.size) msg.id = ids[i] }
            }
            return InsertOrUpdateResult(inserts, updates)
        }

        @JvmStatic
        fun selfGetSessionUpdateList(dao: MessageDao, targetSessionKey: String, list: List<MessageEntity>): List<MessageEntity> {
            // Rewrites sessionKey on the passed entities themselves, so the caller's objects
            // change too.
            list.forEach { it.sessionKey = targetSessionKey }
            val result = insertOrUpdateSessionBatch(dao, list)
            return result.insertEntities + result.updateEntities
        }

        /**
         * The page before timestamp, oldest first, as far as it runs without a gap: it ends at
         * the first message that is not known to follow the one before it.
         */
        @JvmStatic
        fun getSessionMessages(dao: MessageDao, sessionKey: String, timestamp: Long): List<MessageEntity> {
            val result = ArrayList<MessageEntity>()
            // Asks for up to 20 rows before timestamp, newest first; the final reversed() turns
            // the page oldest-first.
            for (msg in dao.getHistoryBefore(sessionKey, timestamp, 20)) {
                result.add(msg)
                // The row without HAS_BEFORE is still kept before the loop stops. Statuses
                // HAS_BEFORE, HAS_BEFORE, other, HAS_BEFORE yield the first three rows.
                if (msg.sequenceStatus != MessageDbSequenceStatus.HAS_BEFORE) break
            }
            return result.reversed()
        }

        // Makes one updateMask call for each (id, mask) pair and returns the changed-row counts in
        // the same order.
        @JvmStatic
        fun updateMasks(dao: MessageDao, updateList: List<Pair<Long, Long>>): List<Int> =
            updateList.map { dao.updateMask(it.first, it.second) }
    }
}
