/*
 * Forwards each UserDao method it overrides to the wrapped mTarget inside a try/catch, so a
 * database exception is logged under the UserDaoProxy tag instead of reaching the caller. Failed
 * lookups return null, id queries an empty list, bulk insert an empty array and single insert -1,
 * while void deletes only log. The proxy keeps no state of its own beyond the wrapped DAO.
 */
package database.proxy

import app.chat.db.UserDao
import app.chat.db.UserEntity
import fenvatra.KimLog

/**
 * Wraps a [UserDao] and swallows any database exception, logging it and
 * returning a neutral value instead.
 */
class UserDaoProxy(private val mTarget: UserDao) :
    UserDao {


    override fun deleteAll() {
        try {
            this.mTarget.deleteAll()
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "deleteRemoteData failed:" + e.message)
        }
    }

    override fun deleteById(id: Long) {
        try {
            this.mTarget.deleteById(id)
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "delete failed:" + e.message)
        }
    }

    override fun findById(id: Long): UserEntity? {
        try {
            return this.mTarget.findById(id)
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "findById failed:" + e.message)
            return null
        }
    }

    /**
     * An empty array on failure means no ids at all, not one per input entity, so callers must not
     * index it by list position.
     */
    override fun insertAll(list: List<UserEntity>): LongArray {
        return try {
            this.mTarget.insertAll(list)
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "insert failed:" + e.message)
            longArrayOf()
        }
    }

    /**
     * An empty list may mean either that no users exist or that the query failed.
     */
    override fun getAllIds(): List<Long> {
        try {
            return this.mTarget.getAllIds()
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "getAllIds failed:" + e.message)
            return emptyList<Long>()
        }
    }

    /**
     * Like the other id queries, falls back to an empty list, so a failure looks like every user
     * having the given relationship.
     */
    override fun getIdsWithoutRelationship(relationship: Int): List<Long> {
        try {
            return this.mTarget.getIdsWithoutRelationship(relationship)
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "getAllIdsWithRelationshipNot failed:" + e.message)
            return emptyList<Long>()
        }
    }

    /**
     * Returns -1 on failure, which callers must treat as no row inserted.
     */
    override fun insert(user: UserEntity): Long {
        return try {
            this.mTarget.insert(user)
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "insert failed:" + e.message)
            java.lang.Long.valueOf(-1)
        }
    }

    /**
     * Falls back to an empty list, so a failure looks like no user having the relationship.
     */
    override fun getIdsWithRelationship(relationship: Int): List<Long> {
        try {
            return this.mTarget.getIdsWithRelationship(relationship)
        } catch (e: Exception) {
            KimLog.error("UserDaoProxy", "getAllIdsWithRelationship failed:" + e.message)
            return emptyList<Long>()
        }
    }

    companion object
}
