package im.api

import app.im.model.MessageModel
import app.im.model.MessageSendModel

/**
 * Every call returns a Future2, so results are read through get or addListener rather than
 * returned directly.
 */
interface SessionApi {
    fun getSession(sessionId: Long): Future2<Boolean>

    fun setSessionTop(sessionId: Long, isTop: Boolean): Future2<Boolean>

    fun markSessionRead(sessionId: Long): Future2<Boolean>

    fun deleteSession(sessionId: Long): Future2<Boolean>

    fun clearAllMessages(): Future2<Boolean>

    fun getMessage(messageId: Long): Future2<MessageModel>

    fun updateMessage(sessionId: Long, model: MessageSendModel): Future2<MessageModel>

    fun deleteMessages(messageIds: List<Long>): Future2<Boolean>

    fun revokeMessage(messageId: Long): Future2<Boolean>
}
