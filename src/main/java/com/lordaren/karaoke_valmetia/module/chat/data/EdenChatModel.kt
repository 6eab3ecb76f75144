/*
 * Wraps a chat MessageModel as an item for a SilkModel-based list. It picks a view type from the
 * message's status, type, subtype and direction, and it decodes WUP-encoded structures from the
 * payload map only when they are first read. getOrCreate caches each wrapper on the message's tag,
 * so a message keeps the same wrapper while that wrapper is still reachable. obtainNext decides
 * once whether a time-separator model should follow this one, and links the two through nextModel.
 * A failed decode is logged and becomes null, or becomes an all-false button switch.
 */
package com.lordaren.karaoke_valmetia.module.chat.data

import app.im.model.MessageModel
import app.im.model.UserModel
import app.im.model.WrapBytesModel
import app.im.model.WrapMapModel
import com.tencent.wns.util.WupTool
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_base_im.models.MessageStatus
import com.lordaren.lib_base_im.models.MessageType
import zallalor.MsgExtra
import delegate.SilkModel
import java.lang.ref.WeakReference
import alravo.Message
import alravo.MessageButtonSwitch
import alravo.PicMessage
import alravo.TextMessageWithPic
import alravo.VideoMessage
import alravo.VoiceInfo

/**
 * The constructor is private, so callers go through getOrCreate, which reuses the wrapper already
 * cached on the message's tag.
 */
class EdenChatModel private constructor(
    private val mModel: MessageModel
) : SilkModel() {

    /**
     * Set in init from getLayoutType; createDerived later overwrites it with 1 for separator
     * models.
     */
    private var viewType: Int

    /**
     * The payload entry for the main message is keyed by the sender's id(), not by a fixed number;
     * a missing payload or entry leaves data null before the decode is tried.
     */
    private val messageLazy = lazy {
        val data = wupData?.getData()?.get(msgKey.id().toInt()) as ByteArray?
        try {
            WupTool.decodeWup(Message::class.java, data)
        } catch (e: Throwable) {
            LogUtil.e("EdenChatModel", "")
            null
        }
    }

    /**
     * Each lazy block runs at most once, so a failed decode stays null for the life of this
     * wrapper and is not retried.
     */
    private val voiceInfoLazy = lazy {
        val data = wupData?.getData()?.get(10001) as ByteArray?
        try {
            WupTool.decodeWup(VoiceInfo::class.java, data)
        } catch (e: Throwable) {
            LogUtil.e("EdenChatModel", "")
            null
        }
    }

    private val textAndPicInfoLazy = lazy {
        val data = wupData?.getData()?.get(10005) as ByteArray?
        try {
            WupTool.decodeWup(TextMessageWithPic::class.java, data)
        } catch (e: Throwable) {
            LogUtil.e("EdenChatModel", "")
            null
        }
    }

    private val videoInfoLazy = lazy {
        val data = wupData?.getData()?.get(10007) as ByteArray?
        try {
            WupTool.decodeWup(VideoMessage::class.java, data)
        } catch (e: Throwable) {
            LogUtil.e("EdenChatModel", "")
            null
        }
    }

    private val pictureInfoLazy = lazy {
        val data = wupData?.getData()?.get(10009) as ByteArray?
        try {
            WupTool.decodeWup(PicMessage::class.java, data)
        } catch (e: Throwable) {
            LogUtil.e("EdenChatModel", "")
            null
        }
    }

    /**
     * Falling back to an all-false switch, whether decodeWup returns null or throws, is what keeps
     * buttonSwitch non-null.
     */
    private val messageButtonSwitchLazy = kotlin.lazy {
        val data = wupData?.getData()?.get(10008) as ByteArray?
        try {
            WupTool.decodeWup(MessageButtonSwitch::class.java, data)
                ?: MessageButtonSwitch(false, false, false)
        } catch (e: Throwable) {
            LogUtil.e("EdenChatModel", "decodeWup messageButtonSwitch error: ${e.message}")
            MessageButtonSwitch(false, false, false)
        }
    }

    private val allowRegenerateLazy = kotlin.lazy {
        // A message that failed to decode counts as allowed, because null is not equal to 2L.
        !buttonSwitch.turnOffChangeButton && message?.uMessageType != 2L
    }

    /**
     * This is true only when the decoded pic list exists and is non-empty; a missing
     * TextMessageWithPic gives false.
     */
    private val textAndPicMsgLazy = kotlin.lazy {
        LogUtil.i("EdenChatModel" ,"greetInfo " +  textAndPicInfo?.picList?.isEmpty() )
        return@lazy textAndPicInfo?.picList?.isNotEmpty() == true
    }

    /**
     * Three states: null means not yet decided, this means no separator follows, and any other
     * model is the cached separator.
     */
    private var nextModel: EdenChatModel? = null

    init {
        // The tag is set before anything else, so a later getOrCreate on the same MessageModel
        // finds this wrapper.
        mModel.tag = WeakReference(this)
        viewType = getLayoutType(mModel)
        loadExtra()
    }

    /**
     * Only the first call decides; later calls return the cached answer and ignore
     * beforeTimestamp.
     */
    fun obtainNext(beforeTimestamp: Long): EdenChatModel? {
        if (nextModel == null) {
            // The gap must exceed 5 minutes (300000 ms). For example, a timestamp of 1000000 with
            // beforeTimestamp 600000 gives a gap of 400000, so a separator is created.
            nextModel = if ((timestamp - beforeTimestamp) > 5 * 60 * 1000) createDerived(this) else this
        }
        // Caching this as nextModel is what lets "no separator" be remembered while still
        // returning null.
        return if (nextModel == this) null else nextModel
    }

    fun loadExtra() {
        // Stores the payload struct at key 100 under MsgExtraOption, or null when there is no
        // payload.
        put(MsgExtraOption, wupData?.getStruct(100, MsgExtra::class.java))
    }

    override val itemType: Int
        get() {
            return viewType
        }

    override fun isSameAs(other: SilkModel): Boolean {
        if (other is EdenChatModel) {
            // Identity is the multiKey, with time separators (view type 1) kept apart from
            // messages. A model of another class is never the same.
            return other.mModel.multiKey == this@EdenChatModel.mModel.multiKey &&
                (other.viewType == 1) == (this@EdenChatModel.viewType == 1)
        }
        return false
    }

    /**
     * These are typed keys into SilkModel's per-item state store.
     */
    object BooleanOption : SilkModel.StateValue.Key<Boolean>

    object DefaultBooleanOption : SilkModel.StateValue.Key<Boolean>

    object MsgExtraOption : SilkModel.StateValue.Key<MsgExtra>

    companion object {

        fun getOrCreate(model: MessageModel): EdenChatModel {
            // If the weak reference has been cleared, a new wrapper is built, and its init
            // overwrites the tag.
            return (model.tag?.get() as? EdenChatModel) ?: EdenChatModel(model)
        }

        /**
         * The derived model is a copy with type NONE. Its id is negated so it never equals
         * the source's.
         */
        private fun createDerived(model: EdenChatModel): EdenChatModel {
            // The copy keeps keys, sender and timestamp but has no content or payload, so every
            // decode on it yields null or the default.
            val m = getModel(model)
            return EdenChatModel(
                mModel = MessageModel(
                    clientKey = m.clientKey,
                    multiKey = m.multiKey,
                    id = -m.id,
                    timestamp = m.timestamp,
                    type = MessageType.NONE,
                    subType = 0,
                    sender = m.sender,
                    isMine = m.isMine,
                    contentText = "",
                    contentRichText = "",
                    content = null,
                    payload = null,
                    status = MessageStatus.NORMAL,
                )
            ).apply {
                // The separator points to itself, so obtainNext on a separator always returns
                // null.
                nextModel = this
                // The separator's init computes 0 from type NONE; that value is replaced here.
                viewType = 1
                // Links the source to its separator, so the source's obtainNext returns this
                // separator afterwards.
                model.nextModel = this
            }
        }

        fun getModel(data: EdenChatModel): MessageModel {
            return data.mModel
        }

        // View types: 1xx for own messages, 2xx for received ones.
        fun getLayoutType(model: MessageModel): Int {
            // The order of branches matters: a revoked message gets 2 whatever its type, and
            // system messages get 3 before direction is checked.
            return when {
                model.status == MessageStatus.REVOKED -> 2
                model.type == MessageType.SYSTEM_MSG -> 3
                model.type == MessageType.CUSTOM_SYSTEM_MSG -> {
                    // Every subtype of a custom system message currently maps to 0.
                    when (model.subType.toLong()) {
                        else -> 0
                    }
                }

                model.isMine -> {
                    when (model.type) {
                        MessageType.TEXT -> 102
                        MessageType.PHOTO -> 103
                        MessageType.VOICE -> 104
                        MessageType.CUSTOM -> {
                            when (model.subType) {
                                // For own messages, subtypes 3 to 5 use the text layout and 100 or
                                // 200 use the system layout. Any other subtype, for example 1005,
                                // gives 0.
                                3,
                                4,
                                5 -> 102
                                100,
                                200 -> 3
                                else -> 0
                            }
                        }

                        else -> 0
                    }
                }

                else -> when (model.type) {
                    MessageType.TEXT -> 202
                    MessageType.PHOTO -> 203
                    MessageType.VOICE -> 204
                    MessageType.CUSTOM -> {
                        when (model.subType) {
                            3,
                            4,
                            5 -> 202
                            100,
                            200 -> 3
                            // These subtypes have layouts only for received messages. For example,
                            // a received CUSTOM message with subtype 1005 logs a line and returns
                            // 209.
                            401 -> 206
                            1008 -> 203
                            1001 -> 205
                            1002 -> 207
                            1003 -> 202
                            1004 -> 208
                            1005 -> {
                                LogUtil.i("EdenChatModel" , "ESubMessageType._ESubMessageTypeCommSysNotice")
                                209
                            }
                            1006 -> 210
                            else -> 0
                        }
                    }
                    else -> 0
                }
            }
        }
    }

    val summary: String
        get() = mModel.clientKey

    val pictureInfo: PicMessage? get() {
        return pictureInfoLazy.value
    }

    val textAndPicInfo: TextMessageWithPic? get() {
        return textAndPicInfoLazy.value
    }

    val videoInfo: VideoMessage? get() {
        return videoInfoLazy.value
    }

    val voiceInfo: VoiceInfo? get() {
        return voiceInfoLazy.value
    }

    val sender: WrapBytesModel? get() {
        // Comes from the message's content field, which is null on separator models.
        return mModel.content
    }

    val content: String get() {
        return mModel.contentText
    }

    val msgId: Long get() {
        return mModel.id
    }

    val isAllowRegenerate: Boolean get() {
        return allowRegenerateLazy.value
    }

    val isSelf: Boolean get() {
        return mModel.isMine
    }

    val isTextAndPicMsg: Boolean get() {
        return textAndPicMsgLazy.value
    }

    /**
     * This map holds the raw bytes that every lazy decoder and loadExtra read.
     */
    val wupData: WrapMapModel? get() = mModel.payload

    val msgKey: UserModel get() {
        return mModel.sender
    }

    val status: MessageStatus get() {
        return mModel.status
    }

    val customType: Int get() {
        return mModel.subType
    }

    val timestamp: Long get() {
        return mModel.timestamp
    }

    val messageType: MessageType get() {
        return mModel.type
    }

    val message: Message? get() {
        return messageLazy.value
    }

    val buttonSwitch: MessageButtonSwitch get() {
        return messageButtonSwitchLazy.value
    }
}
