package com.lordaren.lib_base_im.utils

import app.chat.db.Clock
import app.chat.db.MessageEntity
import app.chat.db.SessionEntity
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.core.database.MessageDbStatus
import com.lordaren.lib_base_im.models.MessageSendMask
import com.lordaren.lib_base_im.models.MessageSendVisibility
import com.lordaren.lib_base_im.models.MessageStatus
import com.lordaren.lib_base_im.models.SessionType
import rz.o0_2

object ExtensionUtil {
    fun MessageEntity.getMessageStatus(context: ServiceContext): MessageStatus? {
        // Hidden wins over every other state, so a hidden message that is also revoked still
        // yields null.
        if (isHidden) return null
        return if (isRevoked) {
            MessageStatus.REVOKED
        } else {
            when (status) {
                MessageDbStatus.REMOTE -> MessageStatus.NORMAL
                // Local message: still sending while tracked, otherwise failed
                MessageDbStatus.LOCAL, MessageDbStatus.LOCAL_PREPARED -> if (context.contextHelper.isSending(
                        id
                    )
                ) MessageStatus.SENDING else MessageStatus.SEND_FAIL
            }
        }
    }

    fun SessionEntity.getSessionMessageStatus(context: ServiceContext): MessageStatus {
        // Only a negative sequence gets a lookup; a missing or hidden message falls back to NORMAL
        // as well.
        return if (Clock.isNegative(latestMessageSessionSeq)) {
            context.recordStore.findMessage(sessionKey, latestMessageSessionSeq)?.getMessageStatus(context)
                ?: MessageStatus.NORMAL
        } else MessageStatus.NORMAL
    }

    val SessionType.sessionTypeValue
        get() = when (this) {
            SessionType.C2C -> 10
            SessionType.GROUP -> 20
        }

    /**
     * Any Exception from await is handed to the optional handler and turned into null, so null
     * means either a failure or a null result.
     */
    suspend inline fun <T> o0_2<T>.tryAwait(handle: ((Exception) -> Unit)?): T? {
        return try {
            await()
        } catch (e: Exception) {
            handle?.invoke(e)
            null
        }
    }


    val serverTime: Long
        get() = Clock.wallClockMillis()

    fun MessageEntity.resolveKey(): String =
        if (this.isSenderIsMine) buildSessionKey() else uniqueKey

    fun MessageEntity.getSessionKey(): String = buildSessionKey()

    /**
     * Zero short-circuits; otherwise flags are listed in fixed order, so a mask with both bits set
     * yields NOT_UPDATE_UNREAD then NOT_UPDATE_SESSION_TEXT.
     */
    fun MessageEntity.getSendMasks(): List<MessageSendMask> {
        val mask = this.mask
        if (mask == 0L) {
            return emptyList()
        }

        val sendMasks = mutableListOf<MessageSendMask>()
        if (MessageSendMask.NOT_UPDATE_UNREAD.value and mask != 0L) {
            sendMasks += MessageSendMask.NOT_UPDATE_UNREAD
        }
        if (MessageSendMask.NOT_UPDATE_SESSION_TEXT.value and mask != 0L) {
            sendMasks += MessageSendMask.NOT_UPDATE_SESSION_TEXT
        }
        return sendMasks
    }

    /**
     * For example, senderId 42 and clientKey "abc" give "42_abc".
     */
    fun MessageEntity.buildSessionKey() =
        "${senderId}_$clientKey"

    fun MessageEntity.getSendVisibility(): MessageSendVisibility {
        // A missing payload or entry gives DEFAULT.
        return payload?.getParcelable(
            -101012,
            MessageSendVisibility.CREATOR
        ) ?: MessageSendVisibility.DEFAULT
    }
}
