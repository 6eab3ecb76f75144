/*
 * Holds the fields of an outgoing chat message: type and sub-type, text, raw content bytes, a
 * payload map, a visibility setting and a list of mask flags. Instances are built directly or from
 * a stored MessageEntity through Factory.create, and only the text and content can be changed
 * afterwards. Before sending, combinedMask folds the masks into one bit set and withVisibility
 * writes the visibility into the payload map. Equality and hashing cover all seven fields.
 */
package app.im.model

import app.chat.db.MessageEntity
import com.lordaren.lib_base_im.models.MessageSendMask
import com.lordaren.lib_base_im.models.MessageSendVisibility
import com.lordaren.lib_base_im.models.MessageType
import com.lordaren.lib_base_im.utils.ExtensionUtil
import fenvatra.ConvertUtil

class MessageSendModel(
    private val mType: MessageType = MessageType.TEXT,
    private val mSubType: Int = 0,
    private var mContentText: String = "",
    private var mContent: WrapBytesModel? = null,
    private var mPayload: WrapMapModel? = null,
    private var mVisibility: MessageSendVisibility = MessageSendVisibility.DEFAULT,
    private var mMask: List<MessageSendMask> = emptyList() // 消息的扩展数据 作为位图
) {
    fun getType() = mType
    fun getSubType() = mSubType

    fun getContentText() = mContentText

    fun setContentText(value: String) {
        mContentText = value
    }

    fun getContent() = mContent

    fun setContent(value: WrapBytesModel?) {
        mContent = value
    }

    // 获取mask
    fun combinedMask(): Long {
        if (mMask.isEmpty()) return 0
        var result = 0L
        mMask.forEach { mask ->
            result = result or mask.mValue.toLong()
        }
        return result
    }

    // 消息发送可见性
    // -101012 为可见性在 payload 中的 key
    fun withVisibility(): WrapMapModel? {
        // A DEFAULT visibility is written only into a payload that already exists, so with no
        // payload the result is null. Any other visibility gets a fresh map when there is none,
        // and that map is returned but not kept in mPayload. An existing payload is changed in
        // place, not copied.
        return if (mVisibility == MessageSendVisibility.DEFAULT)
            mPayload?.apply { putParcelable(-101012, mVisibility) }
        else
            (mPayload ?: WrapMapModel()).apply { putParcelable(-101012, mVisibility) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageSendModel) return false

        if (mType != other.mType) return false
        if (mSubType != other.mSubType) return false
        if (mContentText != other.mContentText) return false
        if (mContent != other.mContent) return false
        if (mPayload != other.mPayload) return false
        if (mVisibility != other.mVisibility) return false
        if (mMask != other.mMask) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mType.hashCode()
        result = 31 * result + mSubType
        result = 31 * result + mContentText.hashCode()
        result = 31 * result + (mContent?.hashCode() ?: 0)
        result = 31 * result + (mPayload?.hashCode() ?: 0)
        result = 31 * result + mVisibility.hashCode()
        result = 31 * result + mMask.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageSendModel(" +
                "mType=$mType, " +
                "mSubType=$mSubType, " +
                "mContentText=$mContentText, " +
                "mContent=$mContent, " +
                "mPayload=$mPayload, " +
                "mVisibility=$mVisibility, " +
                "mMask=$mMask" +
                ")"
    }

    companion object Factory {
        fun create(messageEntity: MessageEntity): MessageSendModel? {
            // Returns null when the stored type cannot be mapped to a MessageType; visibility and
            // masks are read from the entity through ExtensionUtil.
            val type = ConvertUtil.dbTypeToMessageType(messageEntity.type) ?: return null
            return MessageSendModel(
                type,
                messageEntity.subType,
                messageEntity.contentText,
                messageEntity.content,
                messageEntity.payload,
                ExtensionUtil.getSendVisibility(messageEntity),
                ExtensionUtil.getSendMasks(messageEntity),
            )
        }
    }
}
