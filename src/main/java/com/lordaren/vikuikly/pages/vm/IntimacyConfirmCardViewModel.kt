/*
 * Submits a drawing job to the server, polls its status until it finishes, and separately sets a
 * chat background, all over the native byte bridge. Each request follows the same path: a packet
 * keyed by host uid and command name is encoded and sent through the network module's
 * asyncByteCall. The native reply array is then decoded into an ApiResult, which a local onResult
 * turns into the caller's callback. leverUpConfirmCardDrawing chains submitDrawing with
 * leverUpDrawingQuery, which re-arms a timer after each drawingQuery until the job leaves status
 * 0. The observable intimacyPollingMs and progress keep the polling delay and last progress
 * between calls, so they carry over from one run to the next.
 */
package com.lordaren.vikuikly.pages.vm

import chatbackground.SetChatBackgroundRequest
import chatbackground.SetChatBackgroundResponse
import chat.proto.BoundingBox2
import chat.proto.ChatBackground2
import app.schema.codegen.MapEncoder as DataPacket
import app.schema.codegen.writeByteArray
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.timer.setTimeout
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.networkModule
import com.lordaren.vikuikly.base.notifyModule
import app.core.StringJceStruct
import app.drawing.DrawingQueryRequest
import app.drawing.DrawingQueryResult
import app.drawing.SubmitDrawingRequest
import app.drawing.SubmitDrawingRsp
import app.bridge.ApiResult

/**
 * Holds per-page state for the card drawing flow. The pager id supplies the bridge, network and
 * notify modules, and it is also the id given to the timer.
 */
class IntimacyConfirmCardViewModel(private val pagerId: IPagerId) {
    /**
     * Delay in milliseconds before the next status query. It starts at 0, so the first query of a
     * fresh view model runs with no delay. After each status-0 reply it takes the server's
     * pollingMs, raised to at least 1000.
     */
    var intimacyPollingMs by observable(0)
    /**
     * Last progress value from a successful query, or 0 when that reply was null. It is also
     * posted to listeners as IntimacyProgressPercenctageNotify.
     */
    var progress by observable(0)
    /**
     * Passes every argument unchanged to submitDrawing, and leverUpConfirmCardDrawing goes through
     * this entry point.
     */
    fun submitDrawingRequest(
        robotId: String, robotGender: Int, robotTagEnName: String, type: Int,
        level: Int, isChange: Boolean, cardLevel: String,
        complete: (Boolean, String) -> Unit
    ) {
        submitDrawing(robotId, robotGender, robotTagEnName, type, level, isChange, cardLevel, complete)
    }

    /**
     * Sends the submit request and reports (true, taskId) or (false, "") through complete. robotId
     * must parse as a Long, because the log line already calls toLong, so a non-numeric id throws
     * before any request is built.
     */
    fun submitDrawing(
        robotId: String, robotGender: Int, robotTagEnName: String, type: Int,
        level: Int, isChange: Boolean, cardLevel: String, complete: (Boolean, String) -> Unit
    ) {
        KLog.i(
            TAG,
            "submitDrawing begin uid = ${pagerId.bridgeModule.getUid()} robotId = ${robotId.toLong()} robotGender = $robotGender robotTagEnName = $robotTagEnName type = $type level = $level isChange = $isChange cardLevel = $cardLevel"
        )
        // The uid is read from the bridge for the request body, and read again as a string for the
        // hostuid entry and the native call.
        val req = SubmitDrawingRequest(pagerId.bridgeModule.getUid(), robotId.toLong(), robotGender, robotTagEnName, type, level, isChange, cardLevel)
        val networkModule = pagerId.networkModule
        val hostUid = pagerId.bridgeModule.getUid().toString()
        // Created before sending, and filled inside the callback only when the reply carries bytes
        // under the command key.
        val rsp = SubmitDrawingRsp()
        val packet = DataPacket()
        packet.put("hostuid", hostUid)
        val cmd = "growth.webapp.submit_drawing"
        var realCmd = cmd
        // When the command begins with "*" or "vi", the network module strips its prefix. The
        // stripped name keys both the request entry here and the reply lookup below, so the two
        // must stay the same.
        if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
            realCmd = networkModule.removeCmdPrefixOf(cmd)
        }
        packet.put(realCmd, req)
        KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")
        // If encoding returns null, nothing is sent and complete is never called, so a caller
        // waiting on it gets no answer.
        val bytes = packet.encode()
        if (bytes != null) {
            // The native side receives the encoded bytes, the command name and the host uid, and
            // calls back with its reply.
            networkModule.asyncToNativeMethod("asyncByteCall", arrayOf(bytes, realCmd, hostUid)) { data ->
                fun onResult(result: ApiResult<SubmitDrawingRsp>) {
                    if (result.isSuccess && result.data != null) {
                        KLog.i(TAG, "submitDrawing robotId = ${robotId} taskId = ${result.data?.payload}")
                        complete.invoke(true, result.data?.payload.toString())
                    } else {
                        KLog.e(TAG, "growth.webapp.submit_drawing failed: ${result.errCode}, ${result.errMsg}")
                        complete.invoke(false, "")
                    }
                }
                if (data == null) {
                    // A null reply goes through ApiResult.failure. A reply with the wrong shape goes
                    // through ApiResult.failure with resultCode 0.
                    onResult(ApiResult.failure(-99908755, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is null")
                    return@asyncToNativeMethod
                }
                if (data !is Array<*>) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is not Array")
                    return@asyncToNativeMethod
                }
                // native result layout: [bizData, resultCode, errorCode, errorMsg]
                val rspPacket = DataPacket()
                // Safe casts turn an element of the wrong type into null instead of throwing, so a
                // non-Int code is treated below like a missing one.
                val bizData = data[0] as? ByteArray
                val resultCode = data[1] as? Int
                val errorCode = data[2] as? Int
                var errorMsg = data[3] as? String
                if (bizData == null) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, bizData is null")
                    return@asyncToNativeMethod
                }
                rspPacket.decode(bizData)
                // Both codes must be exactly 0 to count as success. For example, resultCode 0 with
                // errorCode 5, or a missing resultCode, takes the failure branch.
                if (resultCode == null || resultCode != 0 || errorCode == null || errorCode != 0) {
                    // An empty native message falls back to a string decoded from the reply's
                    // "msg" entry, as long as that entry has bytes.
                    if (errorMsg.isNullOrEmpty()) {
                        val msgBytes = rspPacket.getBytes("msg")
                        if (msgBytes != null && msgBytes.isNotEmpty()) {
                            val msgStruct = StringJceStruct()
                            msgStruct.writeByteArray(msgBytes)
                            errorMsg = msgStruct.value
                        }
                    }
                    // Missing codes are reported as -1 and the fixed error code, and a missing
                    // message as an empty string.
                    onResult(ApiResult.failure(resultCode ?: -1, errorCode ?: -99908720, errorMsg ?: ""))
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                    )
                } else {
                    // The response body sits under the same command key used for the request. A
                    // successful reply without it still fails, with resultCode 0.
                    val rspBytes = rspPacket.getBytes(realCmd)
                    if (rspBytes != null) {
                        rsp.writeByteArray(rspBytes)
                        onResult(ApiResult.success(rsp))
                    } else {
                        onResult(ApiResult.failure(0, -99908720, ""))
                    }
                }
            }
        }

    }

    /**
     * Runs the whole flow: submit, then poll until done. complete gets (true, resultUrl, resultId,
     * extraInfo) when the job reaches status 1, and (false, null, null, null) if the submit or any
     * query fails.
     */
    fun leverUpConfirmCardDrawing(robotId: String, robotGender: Int, robotTagEnName: String, type: Int, level: Int, isChange: Boolean, cardLevel: String, complete: (Boolean, String?, String?, String?) -> Unit) {

        submitDrawingRequest(robotId, robotGender, robotTagEnName, type, level, isChange, cardLevel) { success, taskId ->
            if (!success) {
                complete.invoke(false, null, null, null)
                return@submitDrawingRequest
            }
            // Polling starts after the current intimacyPollingMs, which may still hold the delay
            // left by an earlier run on this view model.
            KLog.i(TAG, "timer schedule taskId = ${taskId} pollingMs = $intimacyPollingMs")
            leverUpConfirmCardDrawingQuery(robotId, taskId, type, complete)
        }
    }

    /**
     * Starts polling with the shared delay and maps the final query result to URL, id and extra
     * info strings. On failure, any DrawingQueryResult that came back is not passed on.
     */
    fun leverUpConfirmCardDrawingQuery(robotId: String, taskId: String, type: Int, complete: (Boolean, String?, String?, String?) -> Unit) {
        leverUpDrawingQuery(intimacyPollingMs, robotId, taskId, type) { success, rsp ->
            KLog.i(TAG, "timer schedule complete success = ${success} status = ${rsp?.status()} failMsg = ${rsp?.failMsg()}")
            if (success) {
                // rsp is non-null whenever success is true here, since leverUpDrawingQuery only
                // reports success together with a status-1 reply.
                complete.invoke(true, rsp?.resultUrl().toString(), rsp?.resultId().toString(), rsp?.extraInfo())
            } else {
                complete.invoke(false, null, null, null)
            }
        }
    }

    /**
     * Waits pollingMs on the page's timer and runs one drawingQuery. It then either schedules
     * itself again with the same complete, or ends by calling complete.
     */
    fun leverUpDrawingQuery(pollingMs: Int, robotId: String, taskId: String, type: Int, complete: (Boolean, DrawingQueryResult?) -> Unit) {
        setTimeout(pagerId.pagerId, pollingMs) {
            drawingQuery(robotId, taskId, type) { success, rsp ->
                KLog.i(
                    TAG,
                    "leverUpDrawingQuery complete success = ${success} status = ${rsp?.status()} failMsg = ${rsp?.failMsg()} intimacyPollingMs = $intimacyPollingMs"
                )
                var batchRequest = false
                if (success) {
                    // Progress is updated and broadcast on every successful query, the final one
                    // included, before the status is checked.
                    progress = rsp?.progress() ?: 0
                    pagerId.notifyModule.postNotify("IntimacyProgressPercenctageNotify", JSONObject().apply {
                        put("progress", progress)
                    })
                    // Status 0 means the job is still running, so the server's pollingMs becomes
                    // the next delay, with a floor of one second. For example, 300 becomes 1000,
                    // while 2500 stays 2500.
                    if (rsp != null && rsp.status() == 0) {
                        intimacyPollingMs = rsp.pollingMs().toInt()
                        if (intimacyPollingMs <= 1 * 1000) {
                            intimacyPollingMs = 1 * 1000
                        }
                        // The chain keeps re-arming until a reply has a status other than 0 or a
                        // query fails.
                        leverUpDrawingQuery(intimacyPollingMs, robotId, taskId, type, complete)
                    } else if (rsp != null && rsp.status() == 1) {
                        //success
                        complete.invoke(true, rsp)
                    } else {
                        // Any status other than 0 or 1 ends polling as a failure, and the reply is
                        // still passed to complete.
                        batchRequest = true
                    }
                } else {
                    batchRequest = true
                }
                // Both failure paths meet here, so complete(false, rsp) is written only once. rsp
                // is null when the query itself failed.
                if (batchRequest) {
                    complete.invoke(false, rsp)
                }
            }
        }
    }

    /**
     * Sends one status query for taskId and reports (true, result) or (false, null). robotId must
     * parse as a Long. The reply handling matches submitDrawing, including the code checks and the
     * "msg" fallback.
     */
    fun drawingQuery(robotId: String, taskId: String, type: Int, complete: (Boolean, DrawingQueryResult?) -> Unit) {
        KLog.i(TAG, "drawingQuery begin taskId = ${taskId} robotId = ${robotId} type = ${type}")
        val req = DrawingQueryRequest(type, taskId, robotId.toLong())
        val networkModule = pagerId.networkModule
        val hostUid = pagerId.bridgeModule.getUid().toString()
        // Each query builds a new DrawingQueryResult, so a later poll does not write into the
        // object an earlier poll handed out.
        val rsp = DrawingQueryResult()
        val packet = DataPacket()
        packet.put("hostuid", hostUid)
        val cmd = "growth.webapp.drawing_query"
        var realCmd = cmd
        if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
            realCmd = networkModule.removeCmdPrefixOf(cmd)
        }
        packet.put(realCmd, req)
        KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")
        val bytes = packet.encode()
        if (bytes != null) {
            networkModule.asyncToNativeMethod("asyncByteCall", arrayOf(bytes, realCmd, hostUid)) { data ->
                fun onResult(result: ApiResult<DrawingQueryResult>) {
                    if (result.isSuccess && result.data != null) {
                        KLog.i(TAG, "drawingQuery robotId = ${robotId}")
                        complete.invoke(true, result.data)
                    } else {
                        KLog.e(TAG, "growth.webapp.drawing_query failed: ${result.errCode}, ${result.errMsg}")
                        complete.invoke(false, null)
                    }
                }
                if (data == null) {
                    onResult(ApiResult.failure(-99908755, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is null")
                    return@asyncToNativeMethod
                }
                if (data !is Array<*>) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is not Array")
                    return@asyncToNativeMethod
                }
                // native result layout: [bizData, resultCode, errorCode, errorMsg]
                val rspPacket = DataPacket()
                val bizData = data[0] as? ByteArray
                val resultCode = data[1] as? Int
                val errorCode = data[2] as? Int
                var errorMsg = data[3] as? String
                if (bizData == null) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, bizData is null")
                    return@asyncToNativeMethod
                }
                rspPacket.decode(bizData)
                if (resultCode == null || resultCode != 0 || errorCode == null || errorCode != 0) {
                    if (errorMsg.isNullOrEmpty()) {
                        val msgBytes = rspPacket.getBytes("msg")
                        if (msgBytes != null && msgBytes.isNotEmpty()) {
                            val msgStruct = StringJceStruct()
                            msgStruct.writeByteArray(msgBytes)
                            errorMsg = msgStruct.value
                        }
                    }
                    onResult(ApiResult.failure(resultCode ?: -1, errorCode ?: -99908720, errorMsg ?: ""))
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                    )
                } else {
                    val rspBytes = rspPacket.getBytes(realCmd)
                    if (rspBytes != null) {
                        rsp.writeByteArray(rspBytes)
                        onResult(ApiResult.success(rsp))
                    } else {
                        onResult(ApiResult.failure(0, -99908720, ""))
                    }
                }
            }
        }
    }

    /**
     * Sets a chat background for the robot and reports only whether the call succeeded. The
     * response content is not read beyond being present.
     */
    fun setChatBackground(robotId: String, background: String, complete: (Boolean) -> Unit) {
        // toLongOrNull keeps this log line from throwing on a non-numeric id. The request below
        // uses toLong, so such an id still throws once past the empty check.
        KLog.i(TAG, "setChatBackground begin = ${robotId.toLongOrNull()} uid = ${pagerId.bridgeModule.getUid()}")
        // If either string is empty, the call ends at once with complete(false), before any
        // network work.
        if (robotId.isEmpty() || background.isEmpty()) {
            complete.invoke(false)
            return
        }

        // The background string is wrapped with two default BoundingBox2 values and 0 as the
        // remaining ChatBackground2 arguments.
        val req = SetChatBackgroundRequest(robotId.toLong(), ChatBackground2(background,
            BoundingBox2(),BoundingBox2(),0
        ))
        val networkModule = pagerId.networkModule
        val hostUid = pagerId.bridgeModule.getUid().toString()
        val rsp = SetChatBackgroundResponse()
        val packet = DataPacket()
        packet.put("hostuid", hostUid)
        val cmd = "ai_chat.webapp.set_chat_background"
        var realCmd = cmd
        if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
            realCmd = networkModule.removeCmdPrefixOf(cmd)
        }
        packet.put(realCmd, req)
        KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")
        val bytes = packet.encode()
        if (bytes != null) {
            networkModule.asyncToNativeMethod("asyncByteCall", arrayOf(bytes, realCmd, hostUid)) { data ->
                fun onResult(result: ApiResult<SetChatBackgroundResponse>) {
                    if (result.isSuccess && result.data != null) {
                        KLog.i(TAG, "setChatBackground background = ${background}")
                        complete.invoke(true)
                    } else {
                        KLog.e(TAG, "ai_chat_related.svr.set_chat_background failed: ${result.errCode}, ${result.errMsg}")
                        complete.invoke(false)
                    }
                }
                if (data == null) {
                    onResult(ApiResult.failure(-99908755, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is null")
                    return@asyncToNativeMethod
                }
                if (data !is Array<*>) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is not Array")
                    return@asyncToNativeMethod
                }
                // native result layout: [bizData, resultCode, errorCode, errorMsg]
                val rspPacket = DataPacket()
                val bizData = data[0] as? ByteArray
                val resultCode = data[1] as? Int
                val errorCode = data[2] as? Int
                var errorMsg = data[3] as? String
                if (bizData == null) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, bizData is null")
                    return@asyncToNativeMethod
                }
                rspPacket.decode(bizData)
                if (resultCode == null || resultCode != 0 || errorCode == null || errorCode != 0) {
                    if (errorMsg.isNullOrEmpty()) {
                        val msgBytes = rspPacket.getBytes("msg")
                        if (msgBytes != null && msgBytes.isNotEmpty()) {
                            val msgStruct = StringJceStruct()
                            msgStruct.writeByteArray(msgBytes)
                            errorMsg = msgStruct.value
                        }
                    }
                    onResult(ApiResult.failure(resultCode ?: -1, errorCode ?: -99908720, errorMsg ?: ""))
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                    )
                } else {
                    val rspBytes = rspPacket.getBytes(realCmd)
                    if (rspBytes != null) {
                        rsp.writeByteArray(rspBytes)
                        onResult(ApiResult.success(rsp))
                    } else {
                        onResult(ApiResult.failure(0, -99908720, ""))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag for this class's own log lines, while the transport steps log under
         * "KKNetworkModule".
         */
        private const val TAG = "IntimacyConfirmCardViewModel"
    }

}
