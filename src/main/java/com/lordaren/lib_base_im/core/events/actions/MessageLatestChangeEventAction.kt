/*
 * Brings stored sessions up to date with their newest visible messages. It takes the newest
 * session timestamp known locally, asks the message store for sessions that have visible messages
 * after it, and looks up each session locally or fetches it remotely. Sessions that are newer than
 * the stored one are updated through updateSession. updateSession re-applies the latest message,
 * links unread counts, saves the session, clears unread if the chat is open, and refetches the
 * profile when linking failed or the active state changed.
 */
package com.lordaren.lib_base_im.core.events.actions

import app.chat.db.MessageDao

import app.chat.db.SessionEntity
import com.lordaren.lib_base_im.core.ServiceContext
import im.session.SessionInitializer
import fenvatra.KimLog
import kotlinx.coroutines.launch

class MessageLatestChangeEventAction(private val timestamp: Long) : SessionInitializer {
    override suspend fun initialize(context: ServiceContext) {
        KimLog.info(TAG, "handle: timestamp=$timestamp")
        //find session list with local by flag=timestamp.
        val sessionDao = context.sessionDao
        val recordDao = context.recordStore
        // With no stored sessions, the scan starts from 0, so every visible message counts as
        // newer.
        val minTimestamp = sessionDao.findLatestTimestamp() ?: 0L
        val sessionKeys = recordDao.getLatestVisibleIds(minTimestamp, MessageDao.MessageDaoHelper.SESSION_TEXT_MASK, MessageDao.MessageDaoHelper.NOT_SHOWN)
        KimLog.info(TAG, "search timestamp=$minTimestamp size=${sessionKeys.size}")

        for (item in sessionKeys) {
            val sessionKey = item.sessionKey
            // update session
            var sessionIsLocal = true
            // A session found here is local and gets its unread count linked in updateSession; a
            // fetched one skips that step.
            var session: SessionEntity? = sessionDao.findByKey(sessionKey)
            if (session == null) {
                sessionIsLocal = false
                session = fetchSessionProfile(context, sessionKey)
            }
            // Items that are not strictly newer are skipped: an item at 100 against a session at
            // 100 causes no update.
            if (session == null || item.timestamp <= session.timestamp) {
                continue
            }
            updateSession(context, session, sessionIsLocal, item.messageId)
        }
    }

    /**
     * Does not suspend: the unread clear is launched on context.scope, so updateSession continues
     * without waiting for it.
     */
    private fun clearSessionUnreadIfNeed(context: ServiceContext, session: SessionEntity) {
        val sessionKey = session.sessionKey
        val focused = context.contextHelper.isInChatSession(sessionKey)
        if (focused) {
            context.scope.launch {
                context.taskDispatcher.clearUnread(session.rowId, false)
            }
        }
    }

    private suspend fun fetchSessionProfile(context: ServiceContext, sessionKey: String): SessionEntity? {
        val result = context.taskDispatcher.fetchSession(sessionKey)
        KimLog.info(TAG, "fetchSessionProfile result=${result != null}")
        return result
    }


    private suspend fun updateSession(
        context: ServiceContext,
        session: SessionEntity,
        sessionIsLocal: Boolean,
        textMessageId: Long
    ) {
        val messageDao = context.recordStore
        val sessionDao = context.sessionDao
        val sessionKey = session.sessionKey
        // The session's newest message, of any kind, is only used for the log line and to save a
        // second lookup when its id matches.
        val latestMessage = messageDao.getLatestBySessionKey(sessionKey)
        if (latestMessage == null) {
            KimLog.info(TAG, "updateSession cancel with latestMessage is null")
            return
        }
        val textMessage = if (textMessageId == latestMessage.id) {
            latestMessage
        } else {
            // This may return null; the nullable value is passed on to applyLatestMessage and
            // logged as 0.
            messageDao.getById(textMessageId)
        }

        //1.1 update session(未计算unread)
        val oldStatus = session.isActive
        session.applyLatestMessage(textMessage)
        val status = session.isActive

        //1.2 update session unread
        val isUpdateUnreadSuccessful = if (sessionIsLocal) messageDao.linkSession(session) else true

        //1.3 update session
        sessionDao.updateSession(session)
        KimLog.info(
            TAG,
            "updateSession sessionKey=${sessionKey}" +
                    ", sessionUnread=${session.unreadNum}" +
                    ", visibleChanged=[$oldStatus-$status]" +
                    ", isUpdateUnreadSuccessful=$isUpdateUnreadSuccessful" +
                    ", textMessage=${textMessage?.uniqueKey ?: 0L}" +
                    ", latestMessage=${latestMessage.uniqueKey}"
        )

        //2. clear unread if focused and refresh the session profile if needed
        clearSessionUnreadIfNeed(context, session)
        // This second fetch runs after the save, and its result is not applied to the saved
        // session.
        if (!isUpdateUnreadSuccessful || oldStatus != status) {
            fetchSessionProfile(context, sessionKey)
        }
    }

    companion object {
        private const val TAG = "MessageLatestChangeEventAction"
    }
}
