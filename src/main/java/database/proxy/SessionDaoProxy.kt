/*
 * Guards each SessionDao method it overrides with a try/catch, so a database exception is logged
 * through KimLog under the SessionDaoProxy tag instead of reaching the caller. Each failure gets a
 * neutral result: null for lookups, 0 for counts, an empty array, list or flow, or no effect for
 * void writes. Most methods forward straight to the wrapped mTarget. saveSession and
 * insertOrUpdate instead run the interface's default body, whose inner DAO calls dispatch back
 * through this proxy and are guarded the same way. No state is held beyond the wrapped DAO.
 */
package database.proxy

import app.chat.db.SessionDao
import app.chat.db.SessionEntity
import com.lordaren.lib_base_im.core.database.SessionDbType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import fenvatra.KimLog

/**
 * Wraps a [SessionDao] and swallows any database exception, logging it and
 * returning a neutral value instead.
 */
class SessionDaoProxy(private val mTarget: SessionDao) :
    SessionDao {


    /**
     * Only Exception subclasses are caught, so Errors still propagate, and a caught failure
     * reaches the caller only as a log line.
     */
    override fun deleteAll() {
        try {
            this.mTarget.deleteAll()
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "deleteRemoteData failed:" + e.message)
        }
    }

    override fun deleteById(id: Long) {
        try {
            this.mTarget.deleteById(id)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "delete failed:" + e.message)
        }
    }

    /**
     * A null here can mean either no row with this id or a failed query; callers cannot tell them
     * apart.
     */
    override fun findById(id: Long): SessionEntity? {
        try {
            return this.mTarget.findById(id)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "findById failed:" + e.message)
            return null
        }
    }

    /**
     * On failure returns an empty array instead of one row id per entity, so a caller pairing ids
     * with list positions sees size 0 rather than list.size.
     */
    override fun insertAll(list: List<SessionEntity>): LongArray {
        return try {
            this.mTarget.insertAll(list)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "selfInsert failed:" + e.message)
            longArrayOf()
        }
    }

    /**
     * Returns 0 on failure, the same value as an update that matched no rows.
     */
    override fun updateAll(entities: List<SessionEntity>): Int {
        return try {
            this.mTarget.updateAll(entities)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "selfUpdate failed:" + e.message)
            0
        }
    }

    override fun findByKey(key: String): SessionEntity? {
        try {
            return this.mTarget.findByKey(key)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "findByKey failed:" + e.message)
            return null
        }
    }

    override fun updateMask(id: Long, mask: Long) {
        try {
            this.mTarget.updateMask(id, mask)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "updateMask failed:" + e.message)
        }
    }

    /**
     * A fallback of 0 reads the same as having no unread sessions, so badge counts silently drop
     * to zero on a database error.
     */
    override fun countUnread(filterUnreadNum: Int): Int {
        return try {
            this.mTarget.countUnread(filterUnreadNum)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "getCount failed:" + e.message)
            0
        }
    }

    override fun updateMinSessionSeq(id: Long, minSessionSeq: Long) {
        try {
            this.mTarget.updateMinSessionSeq(id, minSessionSeq)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "updateMinSessionSeq failed:" + e.message)
        }
    }

    /**
     * Exceptions thrown by the default body's own logic end up here and are only logged; its inner
     * DAO calls already swallow theirs through this proxy.
     */
    override fun saveSession(entity: SessionEntity) {
        try {
            // Runs the interface's default body so its calls go through this proxy
            super.saveSession(entity)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "updateMask failed:" + e.message)
        }
    }

    override fun updateUnreadCount(id: Long, sessionSeq: Long, unreadNum: Int) {
        try {
            this.mTarget.updateUnreadCount(id, sessionSeq, unreadNum)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "updateUnreadCount failed:" + e.message)
        }
    }

    override fun findByUser(userId: Long, type: SessionDbType): SessionEntity? {
        return try {
            this.mTarget.findByUser(userId, type)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "findByUser failed:" + e.message)
            null
        }
    }

    /**
     * The fallback list is empty rather than one null per key, so callers that match results to
     * keyList by position must check the size first.
     */
    override fun findByKeys(keyList: List<String>): List<SessionEntity?> {
        try {
            return this.mTarget.findByKeys(keyList)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "getList failed:" + e.message)
            return emptyList<SessionEntity>()
        }
    }

    /**
     * Returns 0 on failure, which reads the same as no sessions needing a change.
     */
    override fun markAllRead(filterIds: List<Long>, targetType: SessionDbType): Int {
        return try {
            this.mTarget.markAllRead(filterIds, targetType)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "clearUnread failed:" + e.message)
            0
        }
    }

    override fun updateSession(entity: SessionEntity) {
        try {
            this.mTarget.updateSession(entity)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "update failed:" + e.message)
        }
    }

    override fun clearUnreadById(id: Long): Int {
        return try {
            this.mTarget.clearUnreadById(id)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "clearUnread failed:" + e.message)
            0
        }
    }

    override fun findByGroup(groupId: Long, type: SessionDbType): SessionEntity? {
        try {
            return this.mTarget.findByGroup(groupId, type)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "findByGroup failed:" + e.message)
            return null
        }
    }

    override fun clearAllUnread(): Int {
        return try {
            this.mTarget.clearAllUnread()
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "clearUnread failed:" + e.message)
            0
        }
    }

    /**
     * Only exceptions thrown while creating the flow are caught; anything raised later during
     * collection goes to the collector untouched.
     */
    override fun flowAll(vararg types: SessionDbType): Flow<List<SessionEntity>> {
        try {
            return this.mTarget.flowAll(*types)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "flowAll failed:" + e.message)
            return emptyFlow()
        }
    }

    /**
     * null on failure reads the same as no sequence stored for the key.
     */
    override fun findLatestSeqByKey(key: String): Long? {
        return try {
            this.mTarget.findLatestSeqByKey(key)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "getLatestMessageSessionSeq failed:" + e.message)
            null
        }
    }

    override fun findLatestTimestamp(): Long? {
        try {
            return this.mTarget.findLatestTimestamp()
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "getLastTimestamp failed:" + e.message)
            return null
        }
    }

    /**
     * result starts as the input list, so a failure returns the entities exactly as passed in
     * rather than what the default body would have produced, for example a list of three new
     * entities comes back unchanged.
     */
    override fun insertOrUpdate(list: List<SessionEntity>, isForceOverride: Boolean): List<SessionEntity> {
        var result = list
        try {
            // Runs the interface's default body so its calls go through this proxy
            result = super.insertOrUpdate(list, isForceOverride)
        } catch (e: Exception) {
            KimLog.error("SessionDaoProxy", "insertOrUpdate failed:" + e.message)
        }
        return result
    }

    companion object
}
