/*
 * Declares session and message operations keyed by session or message ID. Every call returns a
 * Future2, so results come through isDone, get or a registered listener rather than directly.
 */
package im.api

import app.im.model.MessageModel
import app.im.model.MessageSendModel

interface SessionApi {
    fun clearSession(sessionId: Long): Future2<Boolean>

    fun deleteSession(sessionId: Long): Future2<Boolean>

    fun hideSession(sessionId: Long): Future2<Boolean>

    fun setSessionTopMask(sessionId: Long, isTop: Boolean): Future2<Boolean>

    /**
     * Message results are nullable, unlike the non-null Boolean futures of the session calls.
     */
    fun sendMessage(sessionId: Long, model: MessageSendModel): Future2<MessageModel?>

    fun repeatMessage(messageId: Long): Future2<MessageModel?>

    fun deleteMessage(messageId: Long): Future2<Boolean>

    fun deleteMessages(messageIds: List<Long>): Future2<Boolean>

    fun syncLatestMessages(): Future2<Boolean>
}
