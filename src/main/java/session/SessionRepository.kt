/*
 * Abstraction over a session data source, queried by numeric session, message or user id plus one
 * lookup by session key. All calls suspend except clearUnread and reload. The session list comes
 * back as a Flow, and message pages come back as a cursor paired with messages. Each delete, hide,
 * clear-session and pin call reports its outcome as a Boolean.
 */
package session

import kotlinx.coroutines.flow.Flow
import app.im.model.MessageModel
import app.im.model.MessageSendModel
import app.im.model.UserModel
import com.lordaren.lib_base_im.KIMSessionManager
import com.lordaren.lib_base_im.core.SyncEvent
import com.lordaren.lib_base_im.models.SessionModel
import com.lordaren.lib_base_im.models.SessionType

/**
 * 会话数据源抽象。
 */
interface SessionRepository {
    /**
     * Returns a Flow, so callers can keep collecting session lists as they change rather than
     * reading one snapshot.
     */
    suspend fun getSessions(): Flow<List<SessionModel>>?
    /**
     * headerMessageId is the oldest message already shown (null for the latest page); the result
     * pairs the page's cursor with its messages.
     */
    suspend fun getMessages(sessionId: Long, headerMessageId: Long?): Pair<Long, List<MessageModel>>?
    suspend fun sendMessage(sessionId: Long, model: MessageSendModel): Long
    suspend fun repeatMessage(messageId: Long)
    suspend fun deleteMessage(messageId: Long): Boolean
    suspend fun deleteMessages(messageIds: List<Long>): Boolean
    suspend fun getMessage(messageId: Long): MessageModel?
    suspend fun syncLatestMessages(source: SyncEvent.SyncSource)
    suspend fun refresh(action: KIMSessionManager.RefreshAction)
    suspend fun setSessionTopMask(sessionId: Long, isTop: Boolean): Boolean
    suspend fun deleteSession(sessionId: Long): Boolean
    suspend fun clearSession(sessionId: Long): Boolean
    suspend fun hideSession(sessionId: Long): Boolean
    suspend fun getSessionProfileByKey(sessionKey: String): SessionModel?
    suspend fun getSessionProfile(targetId: Long, type: SessionType, forceRefresh: Boolean = false, forceVisible: Boolean = false): SessionModel?
    suspend fun getUserProfile(userId: Long): UserModel?
    fun clearUnread(sessionId: Long)
    fun reload()
}
