/*
 * Measures the round-trip time of one sent chat message and reports it. startRequest clears the
 * state and records the click time, setMessageModel records the message being sent, and
 * markSendTime records the send time. reportTiming takes the current message list and checks
 * whether the reply to that message has arrived. All state lives in the singleton's nullable
 * fields, so only one message is tracked at a time and a new startRequest discards the previous
 * one. When the reply carries decodable server statistics, the durations are logged, reported as
 * an event, and the state is reset.
 */
package brideria

import com.tencent.component.utils.LogUtil
import app.im.model.MessageModel
import app.im.model.MessageSendModel
import com.tencent.wns.util.WupTool
import alravo.ImStatistics
import reporting.ReportManager
import app.report3.ReportParams

object BrideRia {

    private var pendingRequest: MessageSendModel? = null
    private var pendingMessage: MessageModel? = null

    private var userClickTime: Long? = null
    private var modelSetTime: Long? = null
    private var sendTime: Long? = null
    private var uiShowTime: Long? = null

    fun reportTiming(msgModelList: List<MessageModel>) {
        // Click time, send time and pending message must all be set, or nothing is measured;
        // setMessageModel called before startRequest would be wiped by its reset.
        val clickTime = userClickTime ?: return
        val sendTime = sendTime ?: return
        val sendingModel = pendingMessage ?: return
        val sendingModelClientKey = sendingModel.clientKey
        // Only the last two messages are examined: the second last must be the current user's
        // tracked message, and the last one is taken as the reply.
        if (msgModelList.isNotEmpty() && msgModelList.size >= 2) {
            val beforeLast = msgModelList[msgModelList.size - 2]
            val last = msgModelList[msgModelList.size - 1]

            // 前一条是我自己的消息，并且 client key 与待统计的消息一致
            if (beforeLast.isMine && beforeLast.clientKey == sendingModelClientKey) {
                // 最后一条也是自己的消息时不统计
                if (last.isMine) {
                    // Returns without a reset, so the tracked message stays pending and a later
                    // list update can still measure it.
                    return
                }
                val chatServerStatistics =
                    last.payload?.getData()?.get(10002) as ByteArray?
                val serverIMStatistics = try {
                    // Decode failures are caught and handled the same way as missing statistics.
                    WupTool.decodeWup(ImStatistics::class.java, chatServerStatistics)
                } catch (e: Throwable) {
                    LogUtil.e("ImStatics", e.toString())
                    null
                }
                if (serverIMStatistics == null) {
                    // Without statistics this reply cannot be measured, so tracking stops.
                    reset()
                    return
                }
                uiShowTime = currentTimeMs()
                // 用户点击发送时间至AI回复时间（ms）
                var totalTime = 0L

                // 客户端到IM发送耗时
                var uSendTime = 0L

                var imToUiTime = 0L

                var uiToRefreshTime = 0L

                // uiShowTime was just set, so this branch always runs; example: click 1000, send
                // 1200, shown 3000, IM receive 1500, IM send 2500 give total 2000, send 500, IM to
                // UI 500, refresh 1800.
                if (uiShowTime != null) {
                    userClickTime?.let {
                        totalTime = uiShowTime!! - it
                        uSendTime = serverIMStatistics.uImReceiveUserMsgTs - it
                    }
                    imToUiTime = uiShowTime!! - serverIMStatistics.uSendToImTs
                    // sendTime here is the non-null local captured at the top, not the field.
                    uiToRefreshTime = uiShowTime!! - sendTime
                }
                // 用户点击发送时间（ms）
                val userClickTime = userClickTime

                // 客端展示消息时间戳（ms）
                val uiShowAITime = uiShowTime ?: 0

                // 客户端触发整包时间戳（ms）
                val receiveCallbackTs = serverIMStatistics.uReceiveCallbackTs

                // 展示消息id
                val showClientKey = last.clientKey

                // %p%服务端到IM发送消息耗时（ms）
                var serverToImTime = serverIMStatistics.uSendToImTs - receiveCallbackTs

                // %p%AI处理时间（ms）
                val aiTime = serverIMStatistics.uAiCostMs

                // With callback timestamp 1800 and IM send timestamp 2500, the server-to-IM time
                // computed above is 700.
                val sendToImTs = serverIMStatistics.uSendToImTs
                val imReceiveUserMsgTs = serverIMStatistics.uImReceiveUserMsgTs
                LogUtil.i(
                    "ImStatics", "sendUid=${beforeLast.sender?.id()} recvUid=${last.sender?.id()} " +
                            "msgType=${beforeLast.type.ordinal} msgSubType=${beforeLast.subType} " +
                            "msgTime=${beforeLast.timestamp} " +
                            "msgId=${beforeLast.clientKey} totalTime=$totalTime sendTime=$uSendTime" +
                            "businessServerToIMServerTime=$serverToImTime mIMServerToClientTime=$imToUiTime" +
                            "uiTime=$uiShowTime uiRefreshTime=$uiToRefreshTime aiTime=$aiTime " +
                            "sendRetryCount=0 userClickTimestamp=$userClickTime" +
                            "imReceiveUserMsgTimestamp=$imReceiveUserMsgTs receiveCallbackTimestamp=$receiveCallbackTs" +
                            "sendToImTimestamp=$sendToImTs showAIMsgTimestamp=$uiShowAITime aiMsgId=${last.clientKey}"
                )

                // Keys int1 to int9 and str1 to str10 carry the message type and subtype, the
                // durations, a fixed retry count of zero, both message texts, and the raw
                // timestamps and client keys.
                val event = mapOf(
                    "int1" to beforeLast.type.ordinal.toString(),
                    "int2" to beforeLast.subType.toString(),
                    "int3" to totalTime.toString(),
                    "int4" to uSendTime.toString(),
                    "int5" to serverToImTime.toString(),
                    "int6" to imToUiTime.toString(),
                    "int7" to uiToRefreshTime.toString(),
                    "int8" to aiTime.toString(),
                    "int9" to "0",
                    "str1" to last.contentText,
                    "str2" to beforeLast.contentText,
                    "str3" to beforeLast.timestamp.toString(),
                    "str4" to beforeLast.clientKey.toString(),
                    "str5" to userClickTime.toString(),
                    "str6" to imReceiveUserMsgTs.toString(),
                    "str7" to receiveCallbackTs.toString(),
                    "str8" to sendToImTs.toString(),
                    "str9" to uiShowAITime.toString(),
                    "str10" to showClientKey.toString(),

                    )

                LogUtil.i("ImStatics", "${event["int7"]} ${event["int4"]}  ${event["int6"]}")
                val reportParams = ReportParams().apply {
                    this.uid = "${beforeLast.sender?.id()}"
                    this.touid = "${last.sender?.id()}"
                }
                val params = reportParams.params
                params.putAll(event)
                ReportManager.getInstance().report("all_page#all_module#null#tech_client_chat_time#113", params)
                // Clears the state so the same reply is not reported again on the next list
                // update.
                reset()
            }
        }
    }

    fun startRequest(model: MessageSendModel) {
        // Resets first so timestamps from an earlier unfinished message never mix into this one.
        reset()
        this.pendingRequest = model
        userClickTime = currentTimeMs()
    }

    fun setMessageModel(model: MessageModel) {
        this.pendingMessage = model
        this.modelSetTime = currentTimeMs()
    }

    fun reset() {
        userClickTime = null
        modelSetTime = null
        pendingRequest = null
        pendingMessage = null
        uiShowTime = null
        sendTime = null
    }

    private fun currentTimeMs(): Long {
        return System.currentTimeMillis()
    }

    fun markSendTime() {
        sendTime = currentTimeMs()
    }
}
