/*
 * Serves chat sessions, messages, users and groups to the session layer. It reads the local DAOs
 * held by the ServiceContext first and falls back to taskDispatcher fetches when a row is missing.
 * Session edits (hide, delete, clear, pin) share processSessionChange: the remote call runs first,
 * and the local row is changed only after it succeeds. reload() must run before refresh() or a
 * sync-enabled getSessions(), because those read the lateinit mSetupDeferred and Kotlin throws if
 * it is read before assignment. UI-facing changes are announced through mContext.eventCenter after
 * the database writes.
 */
package com.lordaren.lib_base_im.core.datasource

import com.lordaren.lib_base_im.KIMSessionManager.RefreshAction
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.SyncEvent
import com.lordaren.lib_base_im.core.database.SessionDbType
import com.lordaren.lib_base_im.core.report.ReportHelper
import com.lordaren.lib_base_im.core.tasks.session.SessionRefreshTask
import com.lordaren.lib_base_im.models.SessionModel
import com.lordaren.lib_base_im.models.SessionType
import com.lordaren.lib_base_im.utils.ExtensionUtil
import app.chat.db.GroupDao
import app.chat.db.MessageDao
import app.chat.db.MessageEntity
import app.chat.db.SessionDao
import app.chat.db.SessionEntity
import app.chat.db.UserDao
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import fenvatra.KimLog as KIMLog
import app.im.model.GroupModel
import app.im.model.MessageModel
import app.im.model.MessageSendModel
import app.im.model.UserModel
import com.lordaren.lib_base_im.core.tasks.TaskDispatcherImpl
import session.SessionRepository

class DatasourceImpl(
    private val mContext: ServiceContext
): SessionRepository {
    /**
     * The setup job started by reload(); each reload() replaces it. refresh() uses its completion
     * as a gate, and getSessions() waits on it.
     */
    private lateinit var mSetupDeferred: Deferred<Unit>

    /**
     * Handed to SessionModel.generateNullable so a model can resolve its peer; goes through
     * getUserProfile, so it is local-first with a remote fallback.
     */
    private val mUserTargetSource: suspend (Long) -> UserModel? = { userId -> getUserProfile(userId) }

    private val mGroupTargetSource: suspend (Long) -> GroupModel? = { groupId -> getGroupProfile(groupId) }

    /**
     * Shared flow for remote session edits. It returns false without any remote call when the id
     * has no local row. It returns the remote result otherwise, and runs the callback only on
     * success with both the pre-request snapshot and a re-read row. If the row disappears after a
     * successful request, it returns true and the callback is skipped.
     */
    private suspend fun processSessionChange(
        sessionId: Long,
        request: suspend (String) -> Boolean,
        callback: suspend (SessionEntity, SessionEntity) -> Unit
    ): Boolean {
        val session = sessionDao.findById(sessionId)
        if (session == null) {
            return false
        }
        val sessionKey = session.sessionKey
        val result = request(sessionKey)
        if (result) {
            // Re-read so the callback writes onto the current row while still comparing against
            // seq values captured before the request.
            val latest = sessionDao.findById(sessionId)
            if (latest == null) {
                return true
            }
            callback(session, latest)
        }
        return result
    }

    /**
     * Local-first session lookup. It awaits a remote fetch only on a local miss; with forceRefresh
     * it also starts a background fetch but returns the cached row at once.
     */
    private suspend fun fetchSessionEntity(
        targetId: Long,
        type: SessionType,
        forceRefresh: Boolean,
        forceVisible: Boolean
    ): SessionEntity? {
        // Built once per type so the miss path and the background refresh issue the same fetch
        // with the same forceVisible flag.
        val fetchLambda: suspend () -> SessionEntity? = when (type) {
            SessionType.C2C -> {
                { taskDispatcher.fetchLocalSession(targetId, SessionDbType.C2C, forceVisible) }
            }

            SessionType.GROUP -> {
                { taskDispatcher.fetchLocalSession(targetId, SessionDbType.GROUP, forceVisible) }
            }
        }

        // Reads the context getter once for both lookups.
        val sessionDao = sessionDao
        val session = when (type) {
            SessionType.C2C -> sessionDao.findByUser(targetId, SessionDbType.C2C)
            SessionType.GROUP -> sessionDao.findByGroup(targetId, SessionDbType.GROUP)
        }
        // A local miss waits for the dispatcher; its result may still be null.
        if (session == null) {
            return fetchLambda()
        }
        // The launched fetch's result is discarded here; the caller gets the row as it was before
        // the refresh.
        if (forceRefresh) {
            mContext.scope.launch {
                fetchLambda()
            }
        }
        return session
    }

    /**
     * Ids of zero or below are rejected. Otherwise the group comes from the local table, or from
     * taskDispatcher.fetchGroup when the table has no match.
     */
    suspend fun getGroupProfile(groupId: Long): GroupModel? {
        if (groupId <= 0L) {
            KIMLog.warn(TAG, "getGroupProfile invalid params")
            return null
        }
        val db = groupDao
        val entity = db.findGroupById(groupId) ?: taskDispatcher.fetchGroup(groupId)
        if (entity == null) {
            KIMLog.warn(TAG, "getGroupProfile not found, groupId=$groupId")
            return null
        }
        return GroupModel.fromEntity(entity)
    }

    /**
     * Fetches the logged-in account's user record; the returned entity is ignored, so this only
     * fills caches or storage behind the dispatcher.
     */
    private suspend fun initHostUserInfo() {
        KIMLog.info(TAG, "initHostUserInfo")
        taskDispatcher.fetchUser(mContext.accountId)
    }

    private val hostUserId: Long
        get() = mContext.accountId

    /**
     * Also reached from refresh(REINIT), which maps to the same INIT action.
     */
    suspend fun initSessions() {
        KIMLog.info(TAG, "initSessions")
        taskDispatcher.refresh(SessionRefreshTask.Action.INIT)
    }

    /**
     * Only messages not already hidden are changed. Only the confirmed ones need a remote ack; if
     * none are confirmed, the delete counts as successful without a network call. Example: three
     * ids resolving to one hidden, one unconfirmed and one confirmed message give two entities to
     * modify and one ack key. On success both are marked deleted.
     */
    override suspend fun deleteMessages(messageIds: List<Long>): Boolean {
        KIMLog.info(TAG, "deleteMessages: messageIds=${messageIds.size}")
        val messages = messageDao.getByIds(messageIds)
        if (messages.isNullOrEmpty()) {
            KIMLog.warn(TAG, "deleteMessages cancel with not fount message")
            return false
        }
        val modifyEntities = messages.filterNot { it.isHidden() }
        if (modifyEntities.isEmpty()) {
            KIMLog.warn(TAG, "deleteMessages cancel with modifyEntities is empty")
            return false
        }

        val uniqueKeys = modifyEntities.mapNotNull { if (it.isConfirmed()) it.getUniqueKey() else null }
        val success = if (uniqueKeys.isEmpty()) {
            KIMLog.warn(TAG, "deleteMessages not need request remote")
            true
        } else {
            mContext.remoteCaller.ackMessages(uniqueKeys)
        }
        KIMLog.info(TAG, "deleteMessages result=$success")
        if (success) {
            // markDeleted mutates the entity's mask, which is then read back so one batched
            // updateMasks call and one event carry all ids.
            val updateOps = modifyEntities.map {
                it.markDeleted()
                Pair(it.getId(), it.getMask())
            }
            messageDao.updateMasks(updateOps)
            mContext.eventCenter.deleteMessages(updateOps.map { it.first })
        }
        return success
    }

    override suspend fun syncLatestMessages(source: SyncEvent.SyncSource) {
        KIMLog.info(TAG, "syncLatestMessages:$source")
        taskDispatcher.applySource(source)
    }

    /**
     * The report codes separate the three failures: 1 for an invalid target, 2 for a session not
     * found, and 3 for an inactive session.
     */
    override suspend fun getSessionProfile(targetId: Long, type: SessionType, forceRefresh: Boolean, forceVisible: Boolean): SessionModel? {
        if (targetId <= 0L) {
            KIMLog.warn(TAG, "getSessionProfile invalid params")
            ReportHelper.reportSessionCheckoutFailedByTarget(mContext, targetId, type, 1)
            return null
        }
        val session = fetchSessionEntity(targetId, type, forceRefresh, forceVisible)
        if (session == null) {
            KIMLog.warn(TAG, "getSessionProfile not found, targetId=$targetId, type=$type")
            ReportHelper.reportSessionCheckoutFailedByTarget(mContext, targetId, type, 2)
            return null
        }
        // The row is written only when updateTarget reports a change, which avoids a DB write on
        // every visible lookup.
        if (forceVisible) {
            if (session.updateTarget(targetId, type)) {
                sessionDao.updateSession(session)
            }
        }
        // Checked after the optional target update, so an inactive session yields null and a
        // code-3 report.
        if (!session.isActive) {
            KIMLog.warn(TAG, "getSessionProfile invisible, targetId=$targetId, type=$type")
            ReportHelper.reportSessionCheckoutFailedByTarget(mContext, targetId, type, 3, session.sessionKey)
            return null
        }
        return SessionModel.generateNullable(mContext, session, mUserTargetSource, mGroupTargetSource)
    }

    /**
     * Local row first, then a dispatcher fetch by key; the key itself is not validated.
     */
    override suspend fun getSessionProfileByKey(sessionKey: String): SessionModel? {
        var session = sessionDao.findByKey(sessionKey)
        if (session == null) {
            session = taskDispatcher.fetchSessionByKey(sessionKey)
        }
        if (session == null) {
            KIMLog.warn(TAG, "getSessionProfile not found, sessionKey=$sessionKey")
            return null
        }
        return SessionModel.generateNullable(mContext, session, mUserTargetSource, mGroupTargetSource)
    }

    override suspend fun getUserProfile(userId: Long): UserModel? {
        if (userId <= 0L) {
            KIMLog.warn(TAG, "getUserProfile invalid params")
            return null
        }
        // Local row first, dispatcher fetch on a miss.
        val entity = userDao.findById(userId) ?: taskDispatcher.fetchUser(userId)
        if (entity == null) {
            KIMLog.warn(TAG, "getUserProfile not found, userId=$userId")
            return null
        }
        // The relationship flag comes from the context helper's user-id check, not from the
        // entity.
        val isRelationship = mContext.contextHelper.hasUserId(entity.id)
        return UserModel.create(entity, isRelationship)
    }

    override suspend fun repeatMessage(messageId: Long) {
        KIMLog.info(TAG, "repeatMessage: messageId=$messageId")
        taskDispatcher.repeatMessage(messageId, true)
    }

    override suspend fun getMessage(messageId: Long): MessageModel? {
        // Only zero is rejected here; any other id goes straight to the DAO.
        if (messageId == 0L) {
            KIMLog.warn(TAG, "getMessage: invalid messageId=0")
            return null
        }
        val message = messageDao.getById(messageId)
        if (message == null) {
            KIMLog.warn(TAG, "getMessage: not found messageId=$messageId")
            return null
        }
        // The sender lookup may return null, and that null is passed on to MessageModel.create.
        val userModel = getUserProfile(message.getSenderId())
        return MessageModel.create(mContext, message, userModel)
    }

    /**
     * Starts setup asynchronously and returns immediately. The steps wait for context init, then
     * fetch the host user, then run the INIT session refresh. The inner launch uses the outer
     * scope rather than the async block's own scope, so the deferred completes without waiting for
     * failed or unread messages to load.
     */
    override fun reload() {
        KIMLog.info(TAG, "setup")
        val scope = mContext.scope
        mSetupDeferred = scope.async {
            mContext.awaitInit()
            initHostUserInfo()
            initSessions()
            scope.launch {
                mContext.eventCenter.loadFailedMessages()
                mContext.eventCenter.loadUnreadMessages()
            }
        }
    }

    /**
     * On remote success, hideIfRead compares the fresh row against the max seq captured before the
     * request. The row is saved only when it reports a change, and the refresh event is always
     * sent.
     */
    override suspend fun hideSession(sessionId: Long): Boolean {
        KIMLog.info(TAG, "hideSession: sessionId=$sessionId")

        return processSessionChange(
            sessionId = sessionId,
            request = mContext.remoteCaller::hideSession,
            callback = { session, latest ->
                val sessionKey = session.sessionKey
                val localSeq = session.maxSessionSeq
                val update = latest.hideIfRead(localSeq)
                if (update) {
                    sessionDao.saveSession(latest)
                }
                KIMLog.info(TAG, "hideSession: key=$sessionKey, maxSeq=$localSeq, update=$update")
                mContext.eventCenter.refreshSession(sessionKey)
            }
        )
    }

    /**
     * Returns silently while setup is still running, has failed or was cancelled, since
     * isSetupDone only checks completion. REINIT wipes every session row and then runs a full INIT
     * refresh.
     */
    override suspend fun refresh(action: RefreshAction) {
        val isSetup = isSetupDone()
        if (!isSetup) {
            KIMLog.info(TAG, "refreshLatestSessions:$action, cancel with do setup")
            return
        }
        KIMLog.info(TAG, "refreshLatestSessions:$action")
        if (action == RefreshAction.REINIT) {
            KIMLog.info(TAG, "refreshLatestSessions clear db cache")
            sessionDao.deleteAll()
        }
        val latestAction = when(action) {
            RefreshAction.PULL -> SessionRefreshTask.Action.PULL
            RefreshAction.EXPOSURE -> SessionRefreshTask.Action.EXPOSURE
            RefreshAction.REINIT -> SessionRefreshTask.Action.INIT
        }
        taskDispatcher.refresh(latestAction)
    }

    /**
     * Local messages of the session are removed before the archive check. archiveIfRead uses the
     * pre-request max seq, and the row is saved only when it changes.
     */
    override suspend fun deleteSession(sessionId: Long): Boolean {
        KIMLog.info(TAG, "deleteSession: sessionId=$sessionId")

        return processSessionChange(
            sessionId = sessionId,
            request = mContext.remoteCaller::deleteSessionByKey,
            callback = { session, latest ->
                messageDao.deleteForSession(latest)
                val sessionKey = session.sessionKey
                val localSeq = session.maxSessionSeq
                val update = latest.archiveIfRead(localSeq)
                if (update) {
                    sessionDao.saveSession(latest)
                }
                KIMLog.info(TAG, "deleteSession: key=$sessionKey, maxSeq=$localSeq, update=$update")
                mContext.eventCenter.clearMessages(sessionKey)
            }
        )
    }

    /**
     * The remote flag is the only state changed; the callback writes nothing locally and just asks
     * for the session to be refreshed.
     */
    override suspend fun setSessionTopMask(sessionId: Long, isTop: Boolean): Boolean {
        KIMLog.info(TAG, "setSessionTopMask: sessionId=$sessionId, isTop=$isTop")

        return processSessionChange(
            sessionId = sessionId,
            request = { sessionKey -> mContext.remoteCaller.setSessionTopByKey(sessionKey, isTop) },
            callback = { session, latest ->
                val sessionKey = session.sessionKey
                KIMLog.info(TAG, "setSessionTopMask: key=$sessionKey, isTop=$isTop")
                mContext.eventCenter.refreshSession(sessionKey)
            }
        )
    }

    /**
     * Returns null both when the session is unknown and when the page is empty. The cursor is the
     * id of the first entity in the order loadMessages returns. It is taken from the raw list, so
     * it stays the same even if model creation drops entries.
     */
    override suspend fun getMessages(
        sessionId: Long,
        headerMessageId: Long?
    ): Pair<Long, List<MessageModel>>? {

        KIMLog.info(TAG, "getMessages: sessionId=$sessionId, headerMessageId=$headerMessageId")
        val session = sessionDao.findById(sessionId)
        if (session == null) {
            KIMLog.info(TAG, "getMessages error session is empty")
            return null
        }
        val messages = taskDispatcher.loadMessages(session, headerMessageId)
        if (messages.isEmpty()) {
            return null
        }
        val models = messages.mapNotNull { message ->
            val userModel = getUserProfile(message.getSenderId())
            MessageModel.create(mContext, message, userModel)
        }
        val cursor = messages.first().getId()
        return Pair(cursor, models)
    }

    /**
     * After the remote clear, local messages are deleted. The min seq is then advanced to the
     * pre-request max seq, so the history up to that point is hidden. Only the min-seq column is
     * written, and only when advanceMinSessionSeq reports a change.
     */
    override suspend fun clearSession(sessionId: Long): Boolean {
        KIMLog.info(TAG, "clearSession: sessionId=$sessionId")
        val result = processSessionChange(
            sessionId = sessionId,
            request = mContext.remoteCaller::clearSession,
            callback = { session, latest ->
                messageDao.deleteForSession(latest)
                val sessionKey = session.sessionKey
                val localSeq = session.maxSessionSeq
                val update = latest.advanceMinSessionSeq(localSeq)
                if (update) {
                    sessionDao.updateMinSessionSeq(sessionId, localSeq)
                }
                KIMLog.info(TAG, "clearSession: key=$sessionKey, maxSeq=$localSeq, update=$update")
                mContext.eventCenter.markRead(sessionKey)
            }
        )
        return result
    }

    /**
     * Returns the new local message id, or 0 when the session is missing or the insert fails. The
     * row is stored before publishing so the dispatcher can load it by id. The session is reloaded
     * for the UI first.
     */
    override suspend fun sendMessage(
        sessionId: Long,
        model: MessageSendModel
    ): Long {

        KIMLog.info(TAG, "sendMessage: sessionId=$sessionId")
        val session = sessionDao.findById(sessionId)
        if (session == null) {
            KIMLog.warn(TAG, "sendMessage->session not found")
            return 0L
        }
        val insertMessage = messageDao.insertWithRetry {
            MessageEntity.create(hostUserId, session, model)
        }
        if (insertMessage == null) {
            KIMLog.warn(TAG, "sendMessage->insert db error")
            return 0L
        }
        val sessionKey = session.sessionKey
        mContext.eventCenter.loadSession(sessionKey)
        KIMLog.info(TAG, "sendMessage->publish")
        taskDispatcher.publishMessage(insertMessage.getId())
        return insertMessage.getId()
    }

    /**
     * Single-message form of deleteMessages: hidden messages are refused, and only confirmed ones
     * are acked remotely.
     */
    override suspend fun deleteMessage(messageId: Long): Boolean {
        KIMLog.info(TAG, "deleteMessage: messageId=$messageId")
        val entity = messageDao.getById(messageId)
        if (entity == null) {
            KIMLog.warn(TAG, "deleteMessage cancel with not fount message")
            return false
        }
        if (entity.isHidden()) {
            KIMLog.warn(TAG, "deleteMessage cancel with status is DELETED")
            return false
        }
        val success = if (entity.isConfirmed()) {
            val uniqueKey = entity.getUniqueKey()
            mContext.remoteCaller.ackMessage(uniqueKey)
        } else {
            true
        }
        KIMLog.info(TAG, "deleteMessage result=$success")
        if (success) {
            entity.markDeleted()
            messageDao.updateMask(entity.getId(), entity.getMask())
            mContext.eventCenter.deleteMessage(messageId)
        }
        return success
    }

    /**
     * Waits for setup only when sync is enabled. Duplicate consecutive entity lists are dropped
     * before mapping, and entities for which generateNullable returns null are left out. The shown
     * path never returns null.
     */
    override suspend fun getSessions(): Flow<List<SessionModel>>? {
        KIMLog.info(TAG, "getSessions")
        val options = mContext.options
        if (options.isSyncEnabled) {
            awaitSetup()
        }
        val sessions = sessionDao.flowAll(SessionDbType.C2C, SessionDbType.GROUP).distinctUntilChanged()
        return sessions.map { items ->
            items.mapNotNull { session ->
                SessionModel.generateNullable(mContext, session, mUserTargetSource, mGroupTargetSource)
            }
        }
    }

    private suspend fun awaitSetup() {
        with(ExtensionUtil) { mSetupDeferred.tryAwait { } }
    }

    /**
     * Each DAO getter reads the context on every access rather than caching a reference.
     */
    private val sessionDao: SessionDao
        get() = mContext.sessionDao

    private val messageDao: MessageDao
        get() = mContext.recordStore

    private val groupDao: GroupDao
        get() = mContext.chatStore

    private val userDao: UserDao
        get() = mContext.userDao

    private val taskDispatcher: TaskDispatcherImpl
        get() = mContext.taskDispatcher

    /**
     * A Deferred also counts as completed when it failed or was cancelled.
     */
    private fun isSetupDone(): Boolean {
        return mSetupDeferred.isCompleted
    }

    /**
     * Fire-and-forget: the function returns before the unread count is cleared.
     */
    override fun clearUnread(sessionId: Long) {
        val scope = mContext.scope
        scope.launch {
            taskDispatcher.clearUnread(sessionId)
        }
    }

    companion object {
        private const val TAG = "Datasource"
    }
}
