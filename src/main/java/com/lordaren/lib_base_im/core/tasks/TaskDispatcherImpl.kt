package com.lordaren.lib_base_im.core.tasks

import app.chat.db.GroupEntity
import app.chat.db.MessageEntity
import app.chat.db.SessionEntity
import app.chat.db.UserEntity
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.SyncEvent
import com.lordaren.lib_base_im.core.database.SessionDbType
import com.lordaren.lib_base_im.core.tasks.info.FetchSessionInfoTask
import com.lordaren.lib_base_im.core.tasks.info.FetchUserInfoTask
import com.lordaren.lib_base_im.core.tasks.message.MessageFetchPreviousTask
import com.lordaren.lib_base_im.core.tasks.message.MessagePublishTask
import com.lordaren.lib_base_im.core.tasks.message.MessageStorageTaskImpl
import com.lordaren.lib_base_im.core.tasks.message.MessageSyncLatestTask
import com.lordaren.lib_base_im.core.tasks.message.MessageSyncLoseTask
import com.lordaren.lib_base_im.core.tasks.session.SessionRefreshTask
import fenvatra.KimLog

/**
 * Hands each piece of KIM's work to its task; the tasks share one storage task, so every message
 * that comes in is stored and announced the same way.
 */
class TaskDispatcherImpl(private val mContext: ServiceContext) {
    private val storageTask by lazy { MessageStorageTaskImpl(mContext) }
    private val syncLatestTask by lazy { MessageSyncLatestTask(mContext, storageTask) }
    private val syncLoseTask by lazy { MessageSyncLoseTask(mContext, storageTask) }
    private val fetchPreviousTask by lazy { MessageFetchPreviousTask(mContext, storageTask) }
    private val publishTask by lazy {
        MessagePublishTask(mContext, storageTask) { handleLoseMessage(it, SyncEvent.LoseSource.SendSource) }
    }
    private val sessionRefreshTask by lazy { SessionRefreshTask(mContext) }
    private val fetchSessionTask by lazy { FetchSessionInfoTask(mContext) }
    private val fetchUserTask by lazy { FetchUserInfoTask(mContext) }

    suspend fun applySource(source: SyncEvent.SyncSource): Boolean = syncLatestTask.run(source)

    suspend fun refresh(action: SessionRefreshTask.Action) = sessionRefreshTask.run(action)

    suspend fun publishMessage(messageId: Long) = publishTask.run(MessagePublishTask.Params(messageId, false))

    suspend fun repeatMessage(messageId: Long, isRepeat: Boolean) =
        publishTask.run(MessagePublishTask.Params(messageId, isRepeat))

    suspend fun loadMessages(session: SessionEntity, headerMessageId: Long?): List<MessageEntity> =
        fetchPreviousTask.run(Pair(session, headerMessageId))

    suspend fun handleLoseMessage(message: MessageEntity, source: SyncEvent.LoseSource) =
        syncLoseTask.run(MessageSyncLoseTask.Params(message, source))

    suspend fun fetchUser(userId: Long): UserEntity? = fetchUserTask.run(userId)

    /** A group comes with its session: fetching the session stores the group. */
    suspend fun fetchGroup(groupId: Long): GroupEntity? {
        fetchLocalSession(groupId, SessionDbType.GROUP, false)
        return mContext.chatStore.findGroupById(groupId)
    }

    suspend fun fetchLocalSession(targetId: Long, type: SessionDbType, forceVisible: Boolean): SessionEntity? =
        storeFetched(FetchSessionInfoTask.TaskParams.Target(targetId, type, forceVisible, true))

    suspend fun fetchSessionByKey(sessionKey: String): SessionEntity? =
        storeFetched(FetchSessionInfoTask.TaskParams.Base(sessionKey, false, true))

    /**
     * The server's copy replaces the stored session; one asked for before its open chat marked it
     * read still counts the read messages, so an open chat's session is marked read again.
     */
    private suspend fun storeFetched(params: FetchSessionInfoTask.TaskParams): SessionEntity? =
        fetchSessionTask.run(params)?.also {
            if (mContext.contextHelper.isInChatSession(it.sessionKey)) clearUnread(it.rowId, false)
        }

    suspend fun fetchSession(sessionKey: String): SessionEntity? = fetchSessionByKey(sessionKey)

    suspend fun refreshSession(sessionKey: String) {
        fetchSessionByKey(sessionKey)
    }

    /** Drops the session's stored messages; without force only when the session is gone. */
    fun clearMessage(sessionKey: String, force: Boolean) {
        val session = mContext.sessionDao.findByKey(sessionKey)
        if (force || session == null) {
            mContext.recordStore.deleteBySessionKey(sessionKey)
        }
        KimLog.info(TAG, "clearMessage sessionKey=$sessionKey, force=$force")
    }

    /** Marks the session read here and, unless only local, on the server. */
    suspend fun clearUnread(sessionId: Long, remote: Boolean = true) {
        val session = mContext.sessionDao.findById(sessionId) ?: return
        mContext.sessionDao.updateUnreadCount(sessionId, session.maxSessionSeq, 0)
        if (remote) {
            mContext.remoteCaller.clearSessionListUnread(session.key, session.maxSessionSeq)
        }
        mContext.eventCenter.refreshSession(session.key)
    }

    companion object {
        private const val TAG = "TaskDispatcher"
    }
}
