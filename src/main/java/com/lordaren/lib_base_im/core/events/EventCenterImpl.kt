/*
 * Turns session and message operations into event actions that run one after another on the
 * service's coroutine scope. Each public method builds an action and posts it to an
 * EventActionPoster. The action is given the per-session listener map, and for message deletes
 * also the holder of the single latest-message listener. A collector started in init reads the
 * poster's flow and runs each action with the ServiceContext. A second collector watches the
 * record store's latest timestamp and posts a latest-change action whenever that timestamp grows.
 */
package com.lordaren.lib_base_im.core.events

import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.events.actions.MessageLatestChangeEventAction
import com.lordaren.lib_base_im.core.events.actions.MessageModifyEventAction
import com.lordaren.lib_base_im.core.events.actions.SessionChangedEventAction
import com.lordaren.lib_base_im.core.events.actions.SessionNewMessageEventAction
import im.session.LatestMessageListener
import im.session.ListenerHolder
import im.session.SessionEventListener
import im.session.SessionStore
import fenvatra.KimLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.distinctUntilChanged

internal class EventCenterImpl(private val mContext: ServiceContext) : SessionStore {

    private val actionPoster = EventActionPoster()

    /**
     * Read from the context on each access, so both collectors launched in init use whatever scope
     * the context returns at that moment.
     */
    private val scope: CoroutineScope
        get() = mContext.scope

    // 会话列表变化 回调
    private val sessionSourceEventDispatcher = ListenerHolder()

    // 各个会话的消息回调列表
    private val messageSourceCallbacks = MessageSourceEventCallbackCache()


    /**
     * One listener per session key: subscribing the same key again replaces the earlier listener.
     */
    override fun subscribe(sessionKey: String, callback: SessionEventListener) {
        KimLog.info(KT_EVENT_CENTER, "registerMessageSourceEventListener: sessionKey=$sessionKey")
        messageSourceCallbacks[sessionKey] = callback
    }

    override fun removeSession(sessionKey: String) {
        KimLog.info(
            KT_EVENT_CENTER,
            "unregisterMessageSourceEventListener: sessionKey=$sessionKey"
        )
        // Removing a key that was never subscribed changes nothing.
        messageSourceCallbacks.remove(sessionKey)
    }

    override fun setListener(callback: LatestMessageListener?) {
        KimLog.info(
            KT_EVENT_CENTER,
            "setSessionSourceEventListener: callback=${callback?.hashCode() ?: 0}"
        )

        // Passing null clears the listener, and the log above prints 0 for it.
        sessionSourceEventDispatcher.listener = callback
    }


    override suspend fun clearMessages(sessionKey: String) {
        KimLog.info(KT_EVENT_CENTER, "postSessionDeleteEvent: key=$sessionKey")
        // clearMessages, markRead and refreshSession share this shape and differ only in the event
        // passed: DELETE, CLEAR and HIDE.
        SessionChangedEventAction(
            sessionKey,
            SessionChangedEventAction.Event.DELETE,
            messageSourceCallbacks
        ).apply {
            actionPoster.postAction(this)
        }
    }

    override suspend fun markRead(sessionKey: String) {
        KimLog.info(KT_EVENT_CENTER, "postSessionClearEvent: key=$sessionKey")
        SessionChangedEventAction(
            sessionKey,
            SessionChangedEventAction.Event.CLEAR,
            messageSourceCallbacks
        ).apply {
            actionPoster.postAction(this)
        }
    }

    override suspend fun refreshSession(sessionKey: String) {
        KimLog.info(KT_EVENT_CENTER, "postSessionHideEvent: key=$sessionKey")
        SessionChangedEventAction(
            sessionKey,
            SessionChangedEventAction.Event.HIDE,
            messageSourceCallbacks
        ).apply {
            actionPoster.postAction(this)
        }
    }

    override suspend fun loadSession(sessionKey: String) {
        KimLog.info(KT_EVENT_CENTER, "postMessageModifyEvent: key=$sessionKey")
        // Only the per-session listener map is handed over here, not the latest-message holder.
        SessionNewMessageEventAction(sessionKey, messageSourceCallbacks).apply {
            actionPoster.postAction(this)
        }
    }

    override suspend fun deleteMessages(messageIds: List<Long>) {
        KimLog.info(KT_EVENT_CENTER, "postMessageModifyEvent: ids=$messageIds")
        // Message deletes receive both the per-session map and the latest-message holder, unlike
        // the session actions.
        MessageModifyEventAction(
            messageIds,
            messageSourceCallbacks,
            sessionSourceEventDispatcher
        ).apply {
            actionPoster.postAction(this)
        }
    }

    override suspend fun deleteMessage(messageId: Long) {
        KimLog.info(KT_EVENT_CENTER, "postMessageModifyEvent: id=$messageId")
        // A single id is wrapped in a list so it takes the same path as deleteMessages.
        MessageModifyEventAction(
            arrayListOf(messageId),
            messageSourceCallbacks,
            sessionSourceEventDispatcher
        ).apply {
            actionPoster.postAction(this)
        }
    }

    /**
     * At setup, sessions take again their latest messages, sent or failed, and their unread
     * numbers from the stored messages.
     */
    override suspend fun loadFailedMessages() {
        postMessageLatestChangedEvent(0L)
    }

    /**
     * Posts the same latest-change action with timestamp 0L as loadFailedMessages.
     */
    override suspend fun loadUnreadMessages() {
        postMessageLatestChangedEvent(0L)
    }

    /**
     * event center 相关初始化内容
     */
    init {
        // Property initializers declared above this block run first, so actionPoster and both
        // listener stores exist before either collector starts.
        initPosterHandler()
        initMessageWatchDog()
    }

    /**
     * 用户收到新消息的时候回调
     */
    private suspend fun postMessageLatestChangedEvent(timestamp: Long) {
        KimLog.info(KT_EVENT_CENTER, "postMessageLatestChangedEvent: timestamp=$timestamp")

        MessageLatestChangeEventAction(timestamp).apply {
            actionPoster.postAction(this)
        }
    }

    private fun initMessageWatchDog() {
        scope.launch {
            // Highest timestamp seen so far, kept local to this collector.
            var timestamp = 0L
            mContext.recordStore.getLatestTimestamp().distinctUntilChanged()
                .collect {
                    // Null readings are skipped and leave the stored maximum unchanged.
                    if (it == null) return@collect
                    // Only a strictly larger value posts. For readings 5, 3, 7 the posts are for 5
                    // and 7, because 3 is below the maximum even though distinctUntilChanged lets
                    // it through.
                    if (it > timestamp) {
                        timestamp = it

                        // 通知会话列表变化
                        postMessageLatestChangedEvent(it)

                        // Holding the collector here keeps consecutive posts at least 200 ms
                        // apart.
                        delay(200L)
                    }
                }
        }
    }

    /**
     * 监听 [com.lordaren.lib_base_im.core.events.EventActionPoster] 的 [EventActionPoster.actionsFlow]，
     * 获取到最新的 action 之后，调用 [EventAction.initialize] 执行
     */
    private fun initPosterHandler() {
        // Actions run one at a time in the order posted, since collect waits for each initialize.
        // An exception thrown from initialize is logged and the next action still runs.
        scope.launch {
            actionPoster.mActionsFlow
                .collect {
                    try {
                        it.initialize(mContext)
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling the scope ends the collector, instead of
                        // being logged and swallowed by the catch below.
                        throw e
                    } catch (e: Exception) {
                        KimLog.info(KT_EVENT_CENTER, "action initialize failed: $e")
                    }
                }
        }
    }

    companion object {
        private const val KT_EVENT_CENTER = "EventCenter"
    }
}
