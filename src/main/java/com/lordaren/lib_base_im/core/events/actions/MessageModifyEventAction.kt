/*
 * Reports changes to stored messages to two kinds of listeners. It loads the changed messages by
 * id and passes each one to handle. handle refreshes or signals the session list, then sorts the
 * message into a delete bucket or a modify bucket keyed by the listener registered for its
 * session. After all messages are sorted, each listener gets at most one DeleteEvent and then at
 * most one ModifyEvent that carries the whole batch.
 */
package com.lordaren.lib_base_im.core.events.actions

import app.chat.db.MessageEntity
import app.im.model.MessageModel
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.events.MessageSourceEventCallbackCache
import com.lordaren.lib_base_im.utils.ExtensionUtil
import im.session.LatestMessageEvent
import im.session.ListenerHolder
import im.session.SessionEvent
import im.session.SessionEventListener
import im.session.SessionInitializer
import fenvatra.KimLog

class MessageModifyEventAction(
    private val messageIds: List<Long>,
    private val messageEventCallbackCache: MessageSourceEventCallbackCache,
    private val sessionEventCallbackCache: ListenerHolder,
) : SessionInitializer {
    override suspend fun initialize(context: ServiceContext) {
        KimLog.info(TAG, "handle: messageIds=$messageIds")
        val messages = context.recordStore.getByIds(messageIds)
        // A null or empty lookup ends the action before any session listener is signalled.
        if (messages.isNullOrEmpty()) {
            KimLog.info(TAG, "postMessageModifyEvent cancel with not found messages")
            return
        }
        // The buckets are HashMaps keyed by listener, so listeners that are equal under equals and
        // hashCode share one event. Three messages for the same listener produce one event holding
        // three entries.
        val notifyDeleteMessages: MutableMap<SessionEventListener, MutableList<String>> = HashMap()
        val notifyModifyMessages: MutableMap<SessionEventListener, MutableList<MessageModel>> = HashMap()
        for (message in messages) {
            handle(context, message, notifyDeleteMessages, notifyModifyMessages)
        }
        // 查看私信的回调
        if (notifyDeleteMessages.isNotEmpty()) {
            // All delete events are sent before any modify event, in the iteration order of the
            // HashMap.
            for ((callback, uniqueKeys) in notifyDeleteMessages) {
                KimLog.info(TAG, "postMessageModifyEvent(Delete) callback=$callback, value=${uniqueKeys.size}")
                val event = SessionEvent.DeleteEvent(uniqueKeys)
                callback.onEvent(event)
            }
        }
        if (notifyModifyMessages.isNotEmpty()) {
            for ((callback, messageModels) in notifyModifyMessages) {
                KimLog.info(TAG, "postMessageModifyEvent(Modify) callback=$callback, value=${messageModels.size}")
                val event = SessionEvent.ModifyEvent(messageModels)
                callback.onEvent(event)
            }
        }
    }

    private suspend fun handle(
        context: ServiceContext,
        message: MessageEntity,
        notifyDeleteMessages: MutableMap<SessionEventListener, MutableList<String>>,
        notifyModifyMessages: MutableMap<SessionEventListener, MutableList<MessageModel>>
    ) {
        //1.会话列表 & 私信
        val sessionKey = message.sessionKey
        // A hidden or revoked message only triggers a session refresh. Otherwise the session list
        // is signalled only when this message holds the session's latest sequence.
        if (message.isHiddenOrRevoked) {
            context.taskDispatcher.refreshSession(sessionKey)
        } else {
            val latestSeq = context.sessionDao.findLatestSeqByKey(sessionKey)
            // A missing sequence never matches, so sessions with no stored sequence send no event.
            if (latestSeq != null && latestSeq == message.sessionSeq) {
                val event = LatestMessageEvent.LatestMessageModifyEvent(sessionKey)
                // If no session listener is set, this does nothing.
                sessionEventCallbackCache.listener?.onEvent(event)
            }
        }

        //2.查看私信页面
        val callback = messageEventCallbackCache.get(sessionKey)
        // With no listener for this session, the message still affected the session list above but
        // is not batched.
        if (callback == null) {
            KimLog.info(TAG, "postMessageModifyEvent cancel with callback is null")
            return
        }
        // Only hidden messages become deletions; a message that is revoked but not hidden goes on
        // to the modify path.
        if (message.isHidden) {
            //触发删除
            val uniqueKey = ExtensionUtil.resolveKey(message)
            notifyDeleteMessages.getOrPut(callback) { mutableListOf() }.add(uniqueKey)
            KimLog.info(TAG, "postMessageModifyEvent post with status=deleted")
            return
        }
        // 触发修改
        val sender = context.datasource.getUserProfile(message.senderId)
        val messageModel = MessageModel.create(context, message, sender)
        // A message that cannot be turned into a model is dropped from the batch without notice to
        // the listener.
        if (messageModel == null) {
            KimLog.info(TAG, "postMessageModifyEvent cancel with model is null")
            return
        }
        notifyModifyMessages.getOrPut(callback) { mutableListOf() }.add(messageModel)
        KimLog.info(TAG, "postMessageModifyEvent post with status=${messageModel.status}")
    }

    companion object {
        private const val TAG = "MessageModifyEventAction"
    }
}
