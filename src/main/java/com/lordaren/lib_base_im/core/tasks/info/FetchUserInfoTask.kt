/*
 * Fetches one user's details from the server and caches them in the user table. doTask calls
 * getUserDetail, builds a UserEntity from the first element of the returned pair and inserts it
 * when one is built. It calls clearLocalData only when no entity is built and the pair's second
 * element is non-null. That removes the user's C2C session, its messages, the user row and
 * messages by user id.
 */
package com.lordaren.lib_base_im.core.tasks.info

import com.lordaren.lib_base_im.core.ServiceContext
import app.chat.db.MessageDao
import app.chat.db.SessionDao
import app.chat.db.SessionEntity
import com.lordaren.lib_base_im.core.database.SessionDbType
import app.chat.db.UserDao
import app.chat.db.UserEntity
import fenvatra.KimLog
import app.task.Task

class FetchUserInfoTask(private val mContext: ServiceContext): Task<Long, UserEntity?> {

    companion object {
        private const val TAG = "FetchUserInfoTask"
    }

    /**
     * Looks up the C2C session first, because its key is needed to delete that session's messages;
     * with no session, only the user row and messages by user id are removed.
     */
    fun clearLocalData(user: Long) {
        val userDao: UserDao = mContext.userDao
        val sessionDao: SessionDao = mContext.sessionDao
        val messageDao: MessageDao = mContext.recordStore

        val session: SessionEntity? = sessionDao.findByUser(user, SessionDbType.C2C)

        if (session != null) {
            sessionDao.deleteById(session.rowId)
            messageDao.deleteBySessionKey(session.sessionKey)
        }

        userDao.deleteById(user)
        messageDao.deleteByUserId(user)
    }

    override suspend fun doTask(params: Long): UserEntity? {
        KimLog.i(TAG, "Start with: $params")
        val remoteCaller = mContext.remoteCaller
        val remoteResult = remoteCaller.getUserDetail(params)
        val userInfo = remoteResult.first
        KimLog.i(TAG, "Remote return: ${userInfo?.uid ?: 0L}")

        var userEntity: UserEntity? = UserEntity.fromUserInfo(userInfo)

        userEntity?.let {
            mContext.userDao.insert(it)
        }

        // The server answered but has no such user: drop the stale local copy
        if (userEntity == null && remoteResult.second != null) {
            clearLocalData(params)
            KimLog.w(TAG, "Clear dirty data with: $params")
        }

        return userEntity
    }
}
