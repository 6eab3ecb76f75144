/*
 * Exposes session and message operations by running each one as a coroutine on the scope from
 * ServiceContext and returning the resulting Deferred wrapped in InternalFuture.DeferredFuture, so
 * callers get a future instead of waiting. Every method logs on the caller's thread before the
 * coroutine is started. The methods that return a MessageModel perform their write and then read
 * the message back inside the same coroutine.
 */
package com.lordaren.lib_base_im.internal

import im.api.Future2
import im.api.SessionApi
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.SyncEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import fenvatra.KimLog as ImLog
import app.im.model.MessageModel
import app.im.model.MessageSendModel
import session.SessionRepository

class InternalApi(
    private val mContext: ServiceContext
) : SessionApi {

    companion object

    /**
     * This is a getter that reads mContext.datasource on every access, so each call uses whatever
     * datasource ServiceContext holds at that moment instead of one cached at construction.
     */
    private val repository: SessionRepository get() = mContext.datasource

    private val scope: CoroutineScope get() = mContext.scope

    override fun clearSession(sessionId: Long): Future2<Boolean> {
        ImLog.instance.info("InternalApi", "clearSession:${sessionId}")
        // An exception from the repository call completes this Deferred exceptionally instead of
        // being thrown to the caller of clearSession.
        val deferred = scope.async {
            repository.clearSession(sessionId)
        }
        return InternalFuture.DeferredFuture(deferred)
    }

    override fun deleteSession(sessionId: Long): Future2<Boolean> {
        ImLog.instance.info("InternalApi", "deleteSession:${sessionId}")
        val deferred = scope.async {
            repository.deleteSession(sessionId)
        }
        return InternalFuture.DeferredFuture(deferred)
    }

    override fun repeatMessage(messageId: Long): Future2<MessageModel?> {
        ImLog.instance.info("InternalApi", "repeatMessage messageId=${messageId}")
        // The resend and the lookup run in order in one coroutine, so getMessage sees the message
        // only after repeatMessage has returned.
        val deferred = scope.async {
            repository.repeatMessage(messageId)
            repository.getMessage(messageId)
        }
        return InternalFuture.DeferredFuture(deferred)
    }

    override fun deleteMessages(messageIds: List<Long>): Future2<Boolean> {
        // Only the number of ids is logged, so an empty list logs messageIds=0 and is still passed
        // to the repository.
        ImLog.instance.info("InternalApi", "deleteMessages messageIds=${messageIds.size}")
        val deferred = scope.async {
            repository.deleteMessages(messageIds)
        }
        return InternalFuture.DeferredFuture(deferred)
    }

    override fun setSessionTopMask(sessionId: Long, isTop: Boolean): Future2<Boolean> {
        ImLog.instance.info("InternalApi", "setSessionTopMask:${sessionId}, isTop=${isTop}")
        val deferred = scope.async {
            repository.setSessionTopMask(sessionId, isTop)
        }
        return InternalFuture.DeferredFuture(deferred)
    }

    override fun deleteMessage(messageId: Long): Future2<Boolean> {
        ImLog.instance.info("InternalApi", "deleteMessage messageId=${messageId}")
        val deferred = scope.async {
            repository.deleteMessage(messageId)
        }
        return InternalFuture.DeferredFuture(deferred)
    }

    override fun sendMessage(sessionId: Long, model: MessageSendModel): Future2<MessageModel?> {
        ImLog.instance.info("InternalApi", "sendMessage sessionId=${sessionId}")
        val deferred = scope.async {
            // The id returned by the send is the one loaded next, so the future yields the stored
            // message rather than the MessageSendModel passed in.
            val messageId = repository.sendMessage(sessionId, model)
            repository.getMessage(messageId)
        }

        return InternalFuture.DeferredFuture(
            deferred
        )
    }

    override fun hideSession(sessionId: Long): Future2<Boolean> {
        ImLog.instance.info("InternalApi", "hideSession:${sessionId}")
        val deferred = scope.async {
            repository.hideSession(sessionId)
        }
        return InternalFuture.DeferredFuture(deferred)
    }

    override fun syncLatestMessages(): Future2<Boolean> {
        ImLog.instance.info("InternalApi", "syncLatestMessages")
        val deferred = scope.async {
            // The sync result is ignored; the future always completes with true.
            repository.syncLatestMessages(SyncEvent.SyncSource.ApiSource)
            true
        }
        return InternalFuture.DeferredFuture(deferred)
    }
}
