/*
 * Wraps an IM SDK message as a chat list item and works out its row type from the sender, the
 * element type and JSON payloads. The companion reads two JSON sources with Gson: the message's
 * cloudCustomData, where a "BusServer" key marks a custom message as the VI kind, and the custom
 * element's data, read as CustomMsgBody or GroupMessageBean. Instances come only from the two
 * factory functions. itemType returns the type forced by createVoiceModel, or else recomputes it
 * from the message on each read. robotSendId and voiceInfo are each parsed once, lazily, from one
 * cached CustomMsgBody, and parse failures are logged and become null, "" or 0.
 */
package com.lordaren.karaoke_valmetia.group.data

import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMTextElem
import com.lordaren.karaoke_valmetia.group.TIMMessageHelper
import com.lordaren.modular.common.base.util.StringUtils2
import delegate.SilkModel
import com.google.gson.Gson
import syvezo.CloudCustomData
import syvezo.CustomMsgBody
import syvezo.MsgContentText
import alravo.VoiceInfo

class GroupChatModel : SilkModel {
    val model: V2TIMMessage

    private constructor(mModel: V2TIMMessage) : super() {
        model = mModel
    }

    /**
     * Used by isSameAs to match messages sent by this user.
     */
    var extraKey = ""

    /**
     * Stays 0 unless createVoiceModel sets it to 1, and 1 then overrides computeViewType in
     * itemType.
     */
    var viewType = 0

    companion object {
        private const val VI_USER_MSG_SPEAK = 1
        private const val VI_USER_MSG_MUSIC = 2

        /**
         * Returned by getCustomType when cloudCustomData has a "BusServer" key; TIM_CUSTOM_MSG is
         * returned otherwise.
         */
        const val VI_CUSTOM_MSG = 1; //VI 消息类型
        private const val TIM_CUSTOM_MSG = 0; //IM SDK 消息类型

        /**
         * Forces viewType to 1 so that itemType skips working out a type from the message.
         */
        fun createVoiceModel(model: V2TIMMessage): GroupChatModel {
            return GroupChatModel(model).apply {
                viewType = 1
            }
        }

        fun createModel(model: V2TIMMessage): GroupChatModel {
            return GroupChatModel(model)
        }

        // 根据发送方与消息元素类型计算列表项类型, 0 为未知类型
        fun computeViewType(model: V2TIMMessage): Int {
            if (model.isSelf) {
                when (model.elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                        return 102
                    }
                    // Custom messages are split first by the "BusServer" marker in
                    // cloudCustomData, then by businessID or CustomType from the element data.
                    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> when (getCustomType(model)) {
                        TIM_CUSTOM_MSG -> {
                            val businessId = getBusinessId(model)
                            // When the data is missing or fails to parse, the id never matches, so
                            // the result is 211.
                            if (businessId == "group_create") {
                                return 212
                            }
                            return 211
                        }
                        VI_CUSTOM_MSG -> {
                            // Only VI_USER_MSG_SPEAK maps to a row here, so a self-sent
                            // VI_USER_MSG_MUSIC or any other CustomType gives 0.
                            when (getVICustomMsgType(model)) {
                                VI_USER_MSG_SPEAK -> return 102
                                else -> {
                                    return 0
                                }
                            }
                        }
                        else -> {
                            return 0
                        }
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> return 103
                    V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> return 104
                    else -> return 0
                }
            } else {
                when (model.elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                        return 202
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> when (getCustomType(model)) {
                        TIM_CUSTOM_MSG -> {
                            val businessId = getBusinessId(model)
                            if (businessId == "group_create") {
                                return 212
                            }
                            return 211
                        }
                        VI_CUSTOM_MSG -> {
                            // Example: a received message whose cloudCustomData has a "BusServer"
                            // key and whose body has CustomType 2 returns 203.
                            when (getVICustomMsgType(model)) {
                                VI_USER_MSG_SPEAK -> return 202
                                VI_USER_MSG_MUSIC -> return 203
                                else -> {
                                    return 0
                                }
                            }
                        }
                        else -> {
                            return 0
                        }
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> return 203
                    V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> return 204
                    V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                        //群通知消息
                        if (model.groupTipsElem.type != 7) {
                            return 3
                        } else {
                            val data: List<V2TIMGroupChangeInfo>? =
                                model.groupTipsElem.groupChangeInfoList
                            data?.apply {
                                // The loop returns on its first entry, so only the first change
                                // info is checked: type 4 gives 0 and anything else gives 3. A
                                // null or empty list falls through to the final return.
                                for (d in data) {
                                    if (d.type == 4) {
                                        return 0
                                    } else {
                                        return 3
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        return 0
                    }
                }
            }
            // Reached only by a group tips message of type 7 whose change list is null or empty.
            return 0
        }

        //从 customMsg 获得 data
        private fun parseCustomMsgBody(model: V2TIMMessage): CustomMsgBody? {
            if (getCustomType(model) == VI_CUSTOM_MSG) {
                try {
                    if (model.customElem.data != null) {
                        val data =
                            Gson().fromJson(
                                String(model.customElem.data),
                                CustomMsgBody::class.java
                            )
                        LogUtil.i("GroupChatModel", "getVICustomMsgType:${data?.CustomType}")
                        return data
                    }
                } catch (e: Exception) {
                    LogUtil.i("GroupChatModel", "getVoiceData error:${e.message}")
                }
            }
            return null
        }

        /**
         * Looks up the entry keyed 10010 in AttachedMsg; a missing map or entry gives "".
         */
        private fun getAttachedText(body: CustomMsgBody?): String {
            if (body != null && body.AttachedMsg != null) {
                val data = body.AttachedMsg!![10010]
                if (data != null) {
                    return data
                }
            }
            return ""
        }

        /**
         * The entry keyed 10001 is itself a JSON string and is parsed again into VoiceInfo. A
         * malformed value is logged and yields null.
         */
        private fun parseVoiceInfo(body: CustomMsgBody?): VoiceInfo? {
            try {
                if (body != null && body.AttachedMsg != null) {
                    val voiceInfo = body.AttachedMsg!![10001]
                    if (voiceInfo != null) {
                        return Gson().fromJson(voiceInfo, VoiceInfo::class.java)
                    }
                }
            } catch (e: Exception) {
                LogUtil.i("GroupChatModel", "getVoiceData error:${e.message}")
            }
            return null
        }

        /**
         * Only the presence of the "BusServer" key matters here, not its value, whereas
         * isBusServerMsg also requires the value "1". No cloud data or no Data map gives
         * TIM_CUSTOM_MSG.
         */
        private fun getCustomType(model: V2TIMMessage): Int {
            val data = getCloudCustomData(model)
            data?.Data?.run {
                if (data.Data.containsKey("BusServer")) {
                    LogUtil.i("GroupChatModel", "getCustomType: VI_CUSTOM_MSG")
                    return VI_CUSTOM_MSG
                }
            }
            LogUtil.i("GroupChatModel", "getCustomType: TIM_CUSTOM_MSG")
            return TIM_CUSTOM_MSG
        }

        /**
         * Parses the element data without checking the BusServer marker; computeViewType calls it
         * only after getCustomType has matched. Null data, unparsable data or a missing CustomType
         * give 0.
         */
        private fun getVICustomMsgType(model: V2TIMMessage): Int {
            try {
                if (model.customElem.data != null) {
                    val data =
                        Gson().fromJson(
                            String(model.customElem.data),
                            CustomMsgBody::class.java
                        )
                    LogUtil.i("GroupChatModel", "getVICustomMsgType:${data?.CustomType}")
                    return data?.CustomType ?: 0
                }
            } catch (e: Exception) {
                LogUtil.i("GroupChatModel", "getVICustomMsgType error: ${e.message}")
            }
            return 0
        }

        /**
         * Any failure, including a null result from Gson that makes the businessID read throw, is
         * caught and returns "".
         */
        private fun getBusinessId(model: V2TIMMessage): String {
            try {
                if (model.customElem.data != null) {
                    val data =
                        Gson().fromJson(String(model.customElem.data), GroupMessageBean::class.java)
                    return data.businessID
                }
            } catch (e: Exception) {
                LogUtil.i("GroupChatModel", "getBusinessID error: ${e.message}")
            }
            return ""
        }

        /**
         * Parses fresh on every call, so getCustomType and isBusServerMsg each run Gson again.
         * Blank or malformed data gives null.
         */
        private fun getCloudCustomData(model: V2TIMMessage): CloudCustomData? {
            try {
                val cloudData = model.cloudCustomData
                if (!StringUtils2.isEmpty(model.cloudCustomData)) {
                    return Gson().fromJson(cloudData, CloudCustomData::class.java)
                }
            } catch (e: Exception) {
                LogUtil.i("GroupChatModel", "e:${e.message}")
            }
            return null
        }
    }

    /**
     * Only the other model's isSelf is checked. Self-sent messages match on extraKey plus parsed
     * text, and all others match on msgID, so two received messages with the same msgID count as
     * the same item.
     */
    override fun isSameAs(other: SilkModel): Boolean {
        if (!(other is GroupChatModel)) {
            return false;
        }
        return if (other.isSelf()) { //如果是自己发送的消息,则比较 extraKey+内容
            other.extraKey == extraKey && other.textMsgBody?.Text == textMsgBody?.Text
        } else {
            other.model.msgID == model.msgID
        }
    }

    /**
     * Not cached: each read logs and, unless viewType is 1, recomputes the type, parsing the JSON
     * again.
     */
    override val itemType: Int get() {
        LogUtil.i("GroupChatModel", "getViewType:$viewType")
        // createVoiceModel 创建的模型直接返回其指定类型
        if (viewType == 1) {
            return viewType
        }
        return computeViewType(model);
    }

    /**
     * Parsed by TIMMessageHelper on every read; any exception is logged and yields null.
     */
    val textMsgBody: MsgContentText? get() {
        try {
            return TIMMessageHelper.parseCustomMessage(model)
        } catch (e: Exception) {
            LogUtil.i(
                "GroupChatModel",
                "getCustomTextMsgBody error: ${e.message}"
            )
        }
        return null
    }


    private fun getCustomMsgBody(): CustomMsgBody? {
        return customMsgBodyLazy.value
    }

    // 使用 lazy 延迟初始化 customMsgBody 只在用到时才初始化
    private val customMsgBodyLazy = lazy {
        parseCustomMsgBody(model)
    }

    val msgId: String get() {
        return model.msgID
    }

    fun isSelf(): Boolean {
        return model.isSelf
    }

    // 使用 lazy 延迟初始化 robotSendId 只在用到时才初始化
    private val robotSendIdLazy = lazy {
        getAttachedText(getCustomMsgBody())
    }

    val robotSendId: String get() {
        return robotSendIdLazy.value
    }

    val timestampMillis: Long get() {
        // Converts seconds to milliseconds, so a timestamp of 5 becomes 5000.
        return this.model.getTimestamp() * 1000
    }

    fun getMessage(): V2TIMMessage {
        return this.model
    }

    val textElem: V2TIMTextElem? get() {
        return this.model.getTextElem()
    }

    val groupTipsElem: V2TIMGroupTipsElem? get() {
        return this.model.getGroupTipsElem()
    }

    fun isBusServerMsg(): Boolean {
        val cloudData = getCloudCustomData(this.model)
        // A null Data map or a missing key yields false, and only the value "1" counts as true.
        if (cloudData?.Data?.containsKey("BusServer")?:false) {
            return cloudData?.Data?.get("BusServer") == "1"
        }
        return false
    }

    /**
     * Parsed once on first access; stays null when the body or its 10001 entry is missing.
     */
    private val voiceInfoLazy = lazy { parseVoiceInfo(getCustomMsgBody()) }

    val voiceInfo: VoiceInfo? get() {
        return voiceInfoLazy.value
    }
}
