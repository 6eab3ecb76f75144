/*
 * Reacts to a session change for a single session key. DELETE and CLEAR send a ClearEvent to any
 * callback cached for that key, then force-clear the session's messages through the task
 * dispatcher. HIDE does nothing.
 */
package com.lordaren.lib_base_im.core.events.actions

import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.events.MessageSourceEventCallbackCache
import fenvatra.KimLog
import im.session.SessionEvent
import im.session.SessionInitializer

/**
 * 会话信息变化
 */
class SessionChangedEventAction(
    private val mSessionKey: String,
    private val mType: Event,
    private val mMessageEventCallbackCache: MessageSourceEventCallbackCache
) : SessionInitializer {

    companion object {
        private const val TAG = "SessionChangedEventAction"
    }

    override suspend fun initialize(context: ServiceContext) {
        when (mType) {
            // DELETE and CLEAR take the same path, so a deleted session is emptied exactly as a
            // cleared one is.
            Event.DELETE, Event.CLEAR -> {
                clearSession(context)
            }

            else -> {}
        }
    }

    private suspend fun clearSession(context: ServiceContext) {
        val sessionKey = mSessionKey
        KimLog.instance.info(TAG, "handle: sessionKey=$sessionKey")
        // If no callback is cached for the key, nothing is notified, but the messages are still
        // cleared below.
        mMessageEventCallbackCache.get(sessionKey)?.apply {
            KimLog.instance.info(TAG, "post callback event")
            onEvent(SessionEvent.ClearEvent)
        }
        // Runs after the callback is notified, so the UI gets the clear event before the stored
        // messages are removed.
        context.taskDispatcher.clearMessage(sessionKey, force = true)
    }

    enum class Event {
        /**
         * 删除会话
         */
        DELETE,

        /**
         * 清空会话
         */
        CLEAR,

        /**
         * 隐藏会话
         *
         * 暂时忽略
         */
        HIDE
    }
}
