/*
 * Stores a chat session as a Room row and keeps its preview, sequence marks and flag bits current.
 * The factory builds a row from a SessionInfo. applyLatestMessage then updates that row in place
 * from a MessageEntity, and mergeFrom updates it from another SessionEntity. Both return the same
 * instance, so calls can be chained before the row is written back. Pinned, hidden and archived
 * states live as bits in mask, and the helpers that set or clear them report whether anything
 * changed. The max sequence only moves forward in applyLatestMessage, and the min sequence only in
 * advanceMinSessionSeq.
 */
package app.chat.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.im.model.WrapMapModel
import fenvatra.ConvertUtil
import com.lordaren.lib_base_im.core.database.MessageDbType
import com.lordaren.lib_base_im.core.database.SessionDbType
import com.lordaren.lib_base_im.models.SessionType
import renvenex.SessionInfo
import prinerex.DBMsgSummary
import prinerex.DBSessionInfo

/**
 * The unique index on uniqueKey lets at most one row hold a given session key, while id is
 * generated by Room on insert.
 */
@Entity(
    tableName = "sessions",
    indices = [
        Index(name = "uni_session_key",   value = ["uniqueKey"], unique = true),
        Index(name = "idx_session_type",   value = ["type"], unique = false),
        Index(name = "idx_session_target", value = ["targetId"], unique = false)
    ]
)
data class SessionEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "uniqueKey") val key: String = "",
    @ColumnInfo(name = "targetId") var targetId: Long = 0,
    @ColumnInfo(name = "type") var type: SessionDbType = SessionDbType.UNKNOWN,
    @ColumnInfo(name = "minSessionSeq") var minSessionSeq: Long = 0,
    @ColumnInfo(name = "maxSessionSeq") var maxSessionSeq: Long = 0,
    @ColumnInfo(name = "readSessionSeq") var readSessionSeq: Long = 0,
    @ColumnInfo(name = "latestMessageSessionSeq") var latestMessageSessionSeq: Long = 0,
    @ColumnInfo(name = "latestMessageSenderId") var latestMessageSenderId: Long = 0,
    @ColumnInfo(name = "latestMessageText") var latestMessageText: String = "",
    @ColumnInfo(name = "latestMessageRichText", defaultValue = "") var latestMessageRichText: String = "",
    @ColumnInfo(name = "latestMessageType") var latestMessageType: MessageDbType = MessageDbType.TEXT,
    @ColumnInfo(name = "latestMessagePayload", typeAffinity = ColumnInfo.BLOB) var latestMessagePayload: WrapMapModel? = null,
    @ColumnInfo(name = "mask") var mask: Long = 0,
    @ColumnInfo(name = "unreadNum") var unreadNum: Int = 0,
    @ColumnInfo(name = "jumpUrl") var jumpUrl: String? = null,
    @ColumnInfo(name = "payload", typeAffinity = ColumnInfo.BLOB) var payload: WrapMapModel? = null,
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0
) {

    companion object Factory {
        /**
         * Null storage or lastMsg are replaced by fresh defaults, so every column gets a value.
         * Both payloads are always wrapped into non-null WrapMapModel objects here. jumpUrl is the
         * only field copied through as nullable.
         */
        fun fromSessionInfo(info: SessionInfo): SessionEntity {
            val storage = info.storage ?: DBSessionInfo()
            val lastMsg = storage.lastMsg ?: DBMsgSummary()

            return SessionEntity(
                key = info.sessionId ?: "",
                type = ConvertUtil.intToSessionDbType(storage.sessionType),
                targetId = storage.targetId,
                minSessionSeq = storage.minSessionSeq,
                maxSessionSeq = storage.maxSessionSeq,
                readSessionSeq = storage.readSessionSeq,
                latestMessageSessionSeq = lastMsg.sessionSeq,
                latestMessageSenderId = lastMsg.sendUid,
                latestMessageText = storage.text ?: "",
                latestMessageRichText = storage.richText ?: "",
                latestMessageType = ConvertUtil.intToMessageDbType(lastMsg.msgType),
                latestMessagePayload = WrapMapModel(lastMsg.customData),
                mask = storage.sessionMask,
                unreadNum = storage.unreadNum,
                jumpUrl = storage.jumpUrl,
                payload = WrapMapModel(storage.customData),
                timestamp = storage.sessionTime
            )
        }
    }

    val rowId: Long get() = id
    val sessionKey: String get() = key
    val sessionType: SessionDbType get() = type

    // --- Mask Accessors ---
    // 掩码位：2 = 置顶，8 = 隐藏，0x10 = 归档
    val isHidden: Boolean get() = (mask and 8L) != 0L
    val isTop: Boolean get() = (mask and 2L) != 0L
    val isArchived: Boolean get() = (mask and 0x10L) != 0L

    /**
     * 检查是否可显示
     */
    val isActive: Boolean get() = hasValidTarget && !isHidden && !isArchived

    // A session needs a positive targetId and a type for which rejects() is false. isActive
    // further requires that neither the hidden nor the archived bit is set.
    val hasValidTarget: Boolean get() = targetId > 0 && !type.rejects()

    // --- State Logic ---

    fun applyLatestMessage(entity: MessageEntity?, isForceOverride: Boolean = false): SessionEntity {
        // 仅当消息时间更新或强制覆盖时刷新
        val isNewer = (entity?.timestamp ?: 0L) > timestamp || isForceOverride

        if (isNewer) {
            // A null entity counts as timestamp 0, so this branch runs only when forced or when
            // the stored timestamp is negative.
            if (entity == null) {
                // 无最新消息：重置为默认值
                timestamp = 1677600000000L
                latestMessageText = ""
                latestMessageRichText = ""
                latestMessageType = MessageDbType.TEXT
                latestMessagePayload = null
                latestMessageSessionSeq = 0
                latestMessageSenderId = 0
            } else {
                // 更新展示字段
                timestamp = entity.timestamp
                latestMessageText = entity.displayText
                latestMessageRichText = entity.richTextValue
                latestMessageType = entity.type
                latestMessagePayload = entity.payload

                // 更新身份字段
                latestMessageSessionSeq = entity.sessionSeq
                latestMessageSenderId = entity.senderId

                // 消息序号超过最大水位时同步抬高水位
                if (maxSessionSeq < entity.sessionSeq) {
                    // Example: with max 10, a message with seq 12 raises max to 12 and drops the
                    // hidden and archived bits. A message with seq 8 leaves both unchanged, even
                    // though its preview is still applied.
                    maxSessionSeq = entity.sessionSeq
                    clearHiddenAndArchived() // 有新消息，清除隐藏和归档标记
                }
            }
        }
        return this
    }

    fun mergeFrom(entity: SessionEntity, isForceOverride: Boolean): SessionEntity {

        // The incoming type is kept only if rejects() is false, and the incoming targetId only if
        // positive. Otherwise the current values survive the merge.
        this.type = if (entity.type.rejects()) this.type else entity.type
        this.targetId = if (entity.targetId > 0) entity.targetId else this.targetId

        // Sequence marks, mask, unread count, jumpUrl and payload are overwritten unconditionally,
        // so the max or min sequence can move backwards here.
        this.minSessionSeq = entity.minSessionSeq
        this.maxSessionSeq = entity.maxSessionSeq
        this.readSessionSeq = entity.readSessionSeq

        this.mask = entity.mask
        this.unreadNum = entity.unreadNum
        this.jumpUrl = entity.jumpUrl
        this.payload = entity.payload

        // Ties count as newer. The timestamp is taken even when the preview fields below are
        // skipped because the incoming senderId is zero or less.
        if (entity.timestamp >= this.timestamp || isForceOverride) {
            this.timestamp = entity.timestamp
            if (entity.latestMessageSenderId > 0 || isForceOverride) {
                this.latestMessageSessionSeq = entity.latestMessageSessionSeq
                this.latestMessageSenderId = entity.latestMessageSenderId
                this.latestMessageText = entity.latestMessageText
                this.latestMessageRichText = entity.latestMessageRichText
                this.latestMessageType = entity.latestMessageType
                this.latestMessagePayload = entity.latestMessagePayload
            }
        }
        return this
    }

    /**
     * 置顶更新：直接设置或清除置顶位，返回是否发生变化
     */
    fun setTopFlag(isTop: Boolean): Boolean {
        val nextMask = if (isTop) (mask or 2L) else (mask and 2L.inv())
        // Example: mask 0x12 with isTop true returns false and leaves mask unchanged. With isTop
        // false it sets mask to 0x10 and returns true.
        if (this.isTop == isTop) return false
        mask = nextMask
        return true
    }

    /**
     * 水位单向性：最小水位只增不减
     */
    fun advanceMinSessionSeq(sessionSeq: Long): Boolean {
        // Equal or lower values are ignored and return false, so repeated calls with the same seq
        // are harmless.
        if (minSessionSeq < sessionSeq) {
            minSessionSeq = sessionSeq
            return true
        }
        return false
    }

    /**
     * 清除隐藏与归档标记，返回掩码是否发生变化
     */
    fun clearHiddenAndArchived(): Boolean {
        val old = mask
        // Example: mask 0x1A becomes 0x02 and returns true. Mask 0x02 stays unchanged and returns
        // false.
        mask = mask and 8L.inv()
        mask = mask and 0x10L.inv()
        return old != mask
    }

    fun updateTarget(targetId: Long, type: SessionType): Boolean {
        // The hidden and archived bits are always cleared first, so this returns true even when
        // target and type are unchanged but one of those bits was set. A targetId of zero or less,
        // or a type for which rejects() is true, is ignored.
        var epoch = clearHiddenAndArchived()
        if (targetId > 0 && targetId != this.targetId) {
            this.targetId = targetId; epoch = true
        }
        val newType = ConvertUtil.sessionTypeToDbType(type)
        if (!newType.rejects() && newType != this.type) {
            this.type = newType; epoch = true
        }
        return epoch
    }

    fun hideIfRead(sessionSeq: Long): Boolean {
        // Hides only when every sequence up to maxSessionSeq is covered. Example: max 40 with seq
        // 40 sets bit 8 and returns true, while seq 39 returns false.
        if (!isHidden && maxSessionSeq <= sessionSeq) { mask = mask or 8L; return true }
        return false
    }

    fun archiveIfRead(sessionSeq: Long): Boolean {
        // Same rule as hideIfRead, applied to the archive bit 0x10.
        if (!isArchived && maxSessionSeq <= sessionSeq) { mask = mask or 0x10L; return true }
        return false
    }
}
