/*
 * Wraps a GroupDao so that Exception subclasses from it never reach callers. Each method forwards
 * its arguments unchanged to the wrapped DAO, and the only state is that DAO and a fixed log tag.
 * A caller can tell a failure from a legitimate empty or missing result only through the log.
 */
package database.proxy

import app.chat.db.GroupDao
import app.chat.db.GroupEntity
import fenvatra.KimLog

/**
 * Delegates to [delegate]; any exception is logged and a fallback value is returned.
 */
class GroupDaoProxy(
    private val delegate: GroupDao
):GroupDao {
    /**
     * Nothing is returned, so a failed delete leaves no sign for the caller apart from the log
     * entry.
     */
    override fun deleteAllGroups() {
        try {
            delegate.deleteAllGroups()
        }catch (e :Exception){
            KimLog.instance.error(CONTEXT,"deleteRemoteData failed:${e.message}")
        }

    }

    /**
     * A null result means either that no group has this id or that the query failed.
     */
    override fun findGroupById(id: Long): GroupEntity? {
        return try {
            delegate.findGroupById(id)
        }catch (e: Exception){
            KimLog.instance.error(CONTEXT,"findById failed:${e.message}")
            null
        }

    }

    /**
     * On failure the array is empty: inserting 3 groups returns size 0 instead of 3 row ids, so
     * callers that pair ids with the input list must check the size first.
     */
    override fun insertGroups(list: List<GroupEntity>): LongArray {
        return try {
            delegate.insertGroups(list)
        }catch (e: Exception){
            KimLog.instance.error(CONTEXT,"insert failed:${e.message}")
            longArrayOf()
        }
    }

    /**
     * A failed insert returns -1L in place of a row id.
     */
    override fun insertGroup(user: GroupEntity): Long {
        return try {
            delegate.insertGroup(user)
        }catch (e: Exception){
            KimLog.instance.error(CONTEXT,"insert failed:${e.message}")
            -1L
        }
    }

    companion object {
        private const val CONTEXT = "GroupDaoProxy"
    }

}
