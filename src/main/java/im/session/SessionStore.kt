/*
 * Contract for per-session message storage. Loading, refreshing, clearing, marking read and
 * deleting by message id are suspending calls. Removing a session, subscribing and setting the
 * latest-message listener do not suspend.
 */
package im.session

interface SessionStore {
    suspend fun loadSession(sessionKey: String)
    suspend fun refreshSession(sessionKey: String)
    suspend fun clearMessages(sessionKey: String)
    fun removeSession(sessionKey: String)
    fun subscribe(sessionKey: String, callback: SessionEventListener)
    suspend fun markRead(sessionKey: String)
    /**
     * The callback parameter is nullable, so null can be passed.
     */
    fun setListener(callback: LatestMessageListener?)

    suspend fun deleteMessage(messageId: Long)

    suspend fun deleteMessages(messageIds: List<Long>)

    suspend fun loadFailedMessages()

    suspend fun loadUnreadMessages()
}
