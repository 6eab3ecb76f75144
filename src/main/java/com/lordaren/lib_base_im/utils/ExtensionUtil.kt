/*
 * Converts stored message and session rows into the status, key, mask and visibility values the IM
 * layer uses, and also wraps coroutine awaits and the clock read. getSessionMessageStatus finds
 * the session's latest message and passes it to getMessageStatus. resolveKey and getSessionKey
 * both build keys through buildSessionKey.
 */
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
import kotlinx.coroutines.Deferred

object ExtensionUtil {
    /**
     * A hidden row returns null before anything else is checked, and a revoked row is REVOKED
     * whatever its db status. Only rows that are not revoked are classified by status.
     */
    fun getMessageStatus(entity: MessageEntity, context: ServiceContext): MessageStatus? = with(entity) {
        if (isHidden) return null
        if (isRevoked) {
            MessageStatus.REVOKED
        } else {
            when (status) {
                MessageDbStatus.REMOTE -> MessageStatus.NORMAL
                // Local message: still sending while tracked, otherwise failed
                MessageDbStatus.LOCAL, MessageDbStatus.LOCAL_PREPARED -> if (context.contextHelper.hasMessage(
                        id
                    )
                ) MessageStatus.SENDING else MessageStatus.SEND_FAIL
            }
        }
    }

    fun getSessionMessageStatus(entity: SessionEntity, context: ServiceContext): MessageStatus = with(entity) {
        // The message is fetched only when Clock.isNegative holds for the latest session seq. A
        // missing row falls back to NORMAL, and so does a hidden one, since getMessageStatus gives
        // null for it.
        if (Clock.isNegative(latestMessageSessionSeq)) {
            context.recordStore.getBySessionSeq(key, latestMessageSessionSeq)?.let { getMessageStatus(it, context) }
                ?: MessageStatus.NORMAL
        } else MessageStatus.NORMAL
    }

    fun getSessionTypeValue(type: SessionType) =
        when (type) {
            SessionType.C2C -> 10
            SessionType.GROUP -> 20
        }

    /**
     * Returns the awaited value, or null after passing any Exception to handle when one is given.
     * A null result therefore cannot tell a failure apart from a null value.
     */
    suspend fun <T> Deferred<T>.tryAwait(handle: ((Exception) -> Unit)?): T? {
        return try {
            await()
        } catch (e: Exception) {
            handle?.invoke(e)
            null
        }
    }


    fun getServerTime(): Long = Clock.wallClockMillis()

    /**
     * For the sender's own messages the key is senderId and clientKey joined by an underscore, so
     * senderId "u1" with clientKey "k9" gives "u1_k9". Other messages use uniqueKey.
     */
    fun resolveKey(entity: MessageEntity): String =
        if (entity.isSenderIsMine) buildSessionKey(entity) else entity.uniqueKey

    fun getSessionKey(entity: MessageEntity): String = buildSessionKey(entity)

    /**
     * Only the two listed bits are tested. A mask with just NOT_UPDATE_UNREAD's bit set gives a
     * one-entry list, and any other set bits are ignored.
     */
    fun getSendMasks(entity: MessageEntity): List<MessageSendMask> {
        val mask = entity.mask
        if (mask == 0L) {
            return emptyList()
        }

        val sendMasks = mutableListOf<MessageSendMask>()
        if (MessageSendMask.NOT_UPDATE_UNREAD.mValue.toLong() and mask != 0L) {
            sendMasks += MessageSendMask.NOT_UPDATE_UNREAD
        }
        if (MessageSendMask.NOT_UPDATE_SESSION_TEXT.mValue.toLong() and mask != 0L) {
            sendMasks += MessageSendMask.NOT_UPDATE_SESSION_TEXT
        }
        return sendMasks
    }

    fun buildSessionKey(entity: MessageEntity) =
        "${entity.senderId}_${entity.clientKey}"

    fun getSendVisibility(entity: MessageEntity): MessageSendVisibility {
        // Falls back to DEFAULT when there is no payload or the lookup yields null.
        return entity.payload?.getParcelable(
            -101012,
            MessageSendVisibility.CREATOR
        ) ?: MessageSendVisibility.DEFAULT
    }
}
