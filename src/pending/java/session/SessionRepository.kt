package session

import app.flow.Flow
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
    suspend fun getSessionList(): Flow<List<SessionModel>>
    /**
     * headerMessageId defaults to null, so callers may omit it; the result pairs a Long with the
     * message list.
     */
    suspend fun getMessages(sessionId: Long, headerMessageId: Long? = null): Pair<Long, List<MessageModel>>
    suspend fun sendMessage(sessionId: Long, model: MessageSendModel): Long
    suspend fun markMessageRead(messageId: Long)
    suspend fun recallMessage(messageId: Long): Boolean
    suspend fun deleteMessages(messageIds: List<Long>): Boolean
    suspend fun getMessageById(messageId: Long): MessageModel?
    suspend fun applySource(source: SyncEvent.SyncSource)
    suspend fun refresh(action: KIMSessionManager.RefreshAction)
    suspend fun setSessionTop(sessionId: Long, top: Boolean): Boolean
    suspend fun deleteSession(sessionId: Long): Boolean
    suspend fun hideSession(sessionId: Long): Boolean
    suspend fun getSessionByKey(sessionKey: String): SessionModel?
    suspend fun getSessionProfile(id: Long, type: SessionType, reload: Boolean = false, showWhenEmpty: Boolean = false): SessionModel?
    suspend fun getUserProfile(userId: Long): UserModel?
    fun clearUnread(sessionId: Long)
    fun reload()
    suspend fun hasSession(sessionId: Long): Boolean
}
