/*
 * Represents one chat message for display, built from a stored MessageEntity plus an already
 * resolved sender. create maps the entity's database type and status through ConvertUtil and
 * ExtensionUtil, and returns null when the sender or either mapping is missing. Equality and
 * hashing take in every constructor field, including the mutable tag, so a model's hash changes
 * whenever tag is reassigned.
 */
package app.im.model

import app.chat.db.MessageEntity
import fenvatra.ConvertUtil
import com.lordaren.lib_base_im.core.ServiceContext
import com.lordaren.lib_base_im.models.MessageSendFailResult
import com.lordaren.lib_base_im.models.MessageStatus
import com.lordaren.lib_base_im.models.MessageType
import com.lordaren.lib_base_im.utils.ExtensionUtil
import java.lang.ref.WeakReference

/**
 * 消息模型
 * 单条消息Model
 */
class MessageModel(
    val id: Long,
    val multiKey: String,
    val clientKey: String,
    val timestamp: Long,
    val type: MessageType,
    val subType: Int,
    val sender: UserModel,
    val isMine: Boolean,
    val contentText: String,
    val contentRichText: String,
    val content: WrapBytesModel? = null,
    val payload: WrapMapModel? = null,
    val status: MessageStatus = MessageStatus.NORMAL,
    var tag: WeakReference<Any>? = null,
    val sendFailResult: MessageSendFailResult? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageModel) return false

        if (id != other.id) return false
        if (multiKey != other.multiKey) return false
        if (clientKey != other.clientKey) return false
        if (timestamp != other.timestamp) return false
        if (type != other.type) return false
        if (subType != other.subType) return false
        if (sender != other.sender) return false
        if (isMine != other.isMine) return false
        if (contentText != other.contentText) return false
        if (contentRichText != other.contentRichText) return false
        if (content != other.content) return false
        if (payload != other.payload) return false
        if (status != other.status) return false
        // WeakReference keeps Object identity equality. This check passes only when both tags are
        // the same WeakReference instance or both are null, even if two references point at the
        // same object.
        if (tag != other.tag) return false
        if (sendFailResult != other.sendFailResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + multiKey.hashCode()
        result = 31 * result + clientKey.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + type.hashCode()
        // subType is already an Int, so it is folded in directly without calling hashCode.
        result = 31 * result + subType
        result = 31 * result + sender.hashCode()
        result = 31 * result + (if (isMine) 1 else 0)
        result = 31 * result + contentText.hashCode()
        result = 31 * result + contentRichText.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        // tag is a var. Reassigning it after the model is placed in a HashSet or used as a HashMap
        // key leaves the model under a stale hash.
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (sendFailResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageModel(mId=$id, mMultiKey=$multiKey, mClientKey=$clientKey, mTimestamp=$timestamp, mType=$type, mSubType=$subType, mSender=$sender, mIsMine=$isMine, mContentText=$contentText, mContentRichText=$contentRichText, mContent=$content, mPayload=$payload, mStatus=$status, mTag=$tag, mSendFailResult=$sendFailResult)"
    }

    companion object {
        fun create(
            context: ServiceContext,
            messageEntity: MessageEntity,
            sender: UserModel?
        ): MessageModel? {
            // Without a sender no model is built, and no entity field is read.
            if (sender == null) return null

            // The lets are nested, so a null from dbTypeToMessageType or from getMessageStatus
            // ends the chain and create returns null.
            return ConvertUtil.dbTypeToMessageType(messageEntity.type)?.let { type ->
                ExtensionUtil.getMessageStatus(messageEntity, context)?.let { status: MessageStatus ->
                    MessageModel(
                        messageEntity.id,
                        ExtensionUtil.resolveKey(messageEntity),
                        ExtensionUtil.buildSessionKey(messageEntity),
                        messageEntity.timestamp,
                        type,
                        messageEntity.subType,
                        sender,
                        messageEntity.isSenderIsMine,
                        messageEntity.contentText,
                        messageEntity.contentRichText,
                        messageEntity.content,
                        messageEntity.payload,
                        status,
                        null,
                        when (status) {
                            // Only a SEND_FAIL message carries a failure result, read from the
                            // entity payload as a MessageSendFailResult. It stays null when the
                            // payload is null.
                            MessageStatus.SEND_FAIL -> {
                                messageEntity.payload
                                    ?.getParcelable(
                                        -101011,
                                        MessageSendFailResult.CREATOR
                                    )
                            }

                            else -> {
                                // Any other status leaves sendFailResult null, whatever the
                                // payload holds.
                                null
                            }
                        }
                    )
                }
            }
        }
    }
}
