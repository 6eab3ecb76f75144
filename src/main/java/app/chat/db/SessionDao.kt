/*
 * Declares Room queries on the sessions table and two @Transaction default methods that combine
 * them. Unread state is held in two fields: readSessionSeq and unreadNum. The clearing queries set
 * unreadNum to 0 and raise readSessionSeq to maxSessionSeq in the same statement. saveSession
 * chooses insert or update by id, while insertOrUpdate chooses by uniqueKey and merges into the
 * stored row. flowAll returns a Flow, so its list is queried again whenever the sessions table
 * changes.
 */
package app.chat.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lordaren.lib_base_im.core.database.SessionDbType
import kotlinx.coroutines.flow.Flow

/**
 * KIM's sessions table. The list shows top sessions first, then the newest.
 */
@Dao
interface SessionDao {
    @Query("DELETE FROM sessions")
    fun deleteAll()

    @Query("DELETE FROM sessions WHERE id = :id")
    fun deleteById(id: Long)

    @Query("SELECT * FROM sessions WHERE id = :id")
    fun findById(id: Long): SessionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<SessionEntity>): LongArray

    /**
     * Matches rows by primary key and returns how many rows changed.
     */
    @Update
    fun updateAll(entities: List<SessionEntity>): Int

    @Update
    fun updateSession(entity: SessionEntity)

    @Query("SELECT * FROM sessions WHERE uniqueKey = :key")
    fun findByKey(key: String): SessionEntity?

    @Query("SELECT * FROM sessions WHERE uniqueKey IN (:keyList)")
    fun findByKeys(keyList: List<String>): List<SessionEntity?>

    /**
     * LIMIT 1 returns a single row even when several sessions share the target and type.
     */
    @Query("SELECT * FROM sessions WHERE targetId = :userId AND type = :type LIMIT 1")
    fun findByUser(userId: Long, type: SessionDbType): SessionEntity?

    @Query("SELECT * FROM sessions WHERE targetId = :groupId AND type = :type LIMIT 1")
    fun findByGroup(groupId: Long, type: SessionDbType): SessionEntity?

    @Query("UPDATE sessions SET mask = :mask WHERE id = :id")
    fun updateMask(id: Long, mask: Long)

    /** The number of sessions holding more than filterUnreadNum unread messages. */
    @Query("SELECT COUNT(id) FROM sessions WHERE unreadNum > :filterUnreadNum")
    fun countUnread(filterUnreadNum: Int): Int

    @Query("UPDATE sessions SET minSessionSeq = :minSessionSeq WHERE id = :id")
    fun updateMinSessionSeq(id: Long, minSessionSeq: Long)

    /**
     * Writes the read mark and the unread count in one statement, so the two change together.
     */
    @Query("UPDATE sessions SET readSessionSeq = :sessionSeq, unreadNum = :unreadNum WHERE id = :id")
    fun updateUnreadCount(id: Long, sessionSeq: Long, unreadNum: Int)

    /**
     * Sessions in filterIds keep their unread state. The method returns the number of sessions
     * cleared.
     */
    @Query("UPDATE sessions SET unreadNum = 0, readSessionSeq = maxSessionSeq WHERE type = :targetType AND unreadNum > 0 AND id NOT IN (:filterIds)")
    fun markAllRead(filterIds: List<Long>, targetType: SessionDbType): Int

    /**
     * The unreadNum > 0 condition makes it return 0 for a session already read, so a caller can
     * tell whether anything changed.
     */
    @Query("UPDATE sessions SET unreadNum = 0, readSessionSeq = maxSessionSeq WHERE id = :id AND unreadNum > 0")
    fun clearUnreadById(id: Long): Int

    @Query("UPDATE sessions SET unreadNum = 0, readSessionSeq = maxSessionSeq WHERE unreadNum > 0")
    fun clearAllUnread(): Int

    /**
     * Rows whose mask has bit 2 set sort ahead of the rest, and each group runs newest first by
     * timestamp.
     */
    @Query("SELECT * FROM sessions WHERE type IN (:types) ORDER BY (mask & 2) DESC, timestamp DESC")
    fun flowAll(vararg types: SessionDbType): Flow<List<SessionEntity>>

    /**
     * Returns null when no session has the key.
     */
    @Query("SELECT maxSessionSeq FROM sessions WHERE uniqueKey = :key")
    fun findLatestSeqByKey(key: String): Long?

    @Query("SELECT MAX(timestamp) FROM sessions")
    fun findLatestTimestamp(): Long?

    /** A new session (id 0) is inserted, a stored one updated. */
    @Transaction
    fun saveSession(entity: SessionEntity) {
        // An id of 0 marks an entity not yet stored. The generated id is written back into it.
        if (entity.id == 0L) {
            // firstOrNull covers an empty id array, which leaves the id at 0.
            insertAll(listOf(entity)).firstOrNull()?.let { entity.id = it }
        } else {
            updateSession(entity)
        }
    }

    /**
     * Each session is merged into the stored one of its key, or inserted when there is none.
     * Returns the sessions as stored.
     */
    @Transaction
    fun insertOrUpdate(list: List<SessionEntity>, isForceOverride: Boolean): List<SessionEntity> {
        return list.map { entity ->
            val old = findByKey(entity.key)
            // Keys are looked up one at a time, all inside the one transaction.
            if (old == null) {
                insertAll(listOf(entity)).firstOrNull()?.let { entity.id = it }
                entity
            } else {
                // The stored row absorbs the incoming values, with isForceOverride passed to
                // mergeFrom. The stored object, not the incoming one, is what gets returned.
                old.mergeFrom(entity, isForceOverride)
                updateSession(old)
                old
            }
        }
    }
}
