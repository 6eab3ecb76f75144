/*
 * Holds in-memory state for a service context. This covers which chat session is open, which
 * message ids were already seen, which user ids are known, and two running flags. The sync and
 * pull flags act as single-entry gates: tryStart claims one, and the matching stop must be called
 * before it can be claimed again. The session marker and the flags are atomics, while the message
 * map and user set are plain collections.
 */
package com.lordaren.lib_base_im.core

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import fenvatra.KimLog as ImLog

class ServiceContextRuntime {
    /**
     * An empty string means no chat session is open.
     */
    val mInChatSessionId = AtomicReference("")
    /**
     * Key and value are both the message id, so only key presence matters.
     */
    val seenMessages: MutableMap<Long, Long> = LinkedHashMap()
    val syncRunning = AtomicBoolean(false)
    val pullRunning = AtomicBoolean(false)
    val userIds: MutableSet<Long> = LinkedHashSet()

    fun eraseInChat(sessionKey: String) {
        // The marker is cleared whatever key is passed; sessionKey only appears in the log.
        val before = mInChatSessionId.getAndSet("")
        ImLog.info(TAG, "eraseInChat before=$before, erase=$sessionKey")
    }

    fun markInChat(sessionKey: String) {
        val before = mInChatSessionId.getAndSet(sessionKey)
        ImLog.info(TAG, "markInChat, before=$before, mark=$sessionKey")
    }

    fun setUserIds(userIds: List<Long>) {
        // Replaces the whole set, not merges: duplicates in the list collapse and first-seen order
        // is kept.
        this.userIds.clear()
        this.userIds += userIds
    }

    fun forgetMessage(messageId: Long) {
        seenMessages.remove(messageId)
    }

    fun stopSync() {
        syncRunning.set(false)
    }

    fun stopPull() {
        pullRunning.set(false)
    }

    /**
     * isBlank also treats a whitespace-only key as no session.
     */
    fun hasInChatSession(): Boolean = !mInChatSessionId.get().isBlank()

    fun isInChatSession(sessionKey: String): Boolean = mInChatSessionId.get() == sessionKey

    fun hasMessage(messageId: Long): Boolean = seenMessages.containsKey(messageId)

    fun hasUserId(userId: Long): Boolean = userId in userIds

    /**
     * put returns the previous value, so the first call for id 5 yields true and a repeat yields
     * false.
     */
    fun tryAddMessage(messageId: Long): Boolean = seenMessages.put(messageId, messageId) == null

    /**
     * compareAndSet lets only one caller win: the first call returns true and later calls return
     * false until stopSync resets the flag.
     */
    fun tryStartSync(): Boolean = syncRunning.compareAndSet(false, true)

    fun tryStartPull(): Boolean = pullRunning.compareAndSet(false, true)

    companion object {
        private const val TAG = "ServiceContextRuntime"
    }
}
