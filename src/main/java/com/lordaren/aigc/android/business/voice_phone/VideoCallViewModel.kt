/*
 * Runs a video call session with one robot over WNS requests and exposes its outcome to the UI.
 * requestVideoStart and requestUserSig are meant to run together: each records its response and a
 * finished flag, and whichever finishes second publishes a single VideoStartData on
 * startStateLiveData. The start response fills roomId and sessionSeq, which every later request
 * (end, heartbeat, interrupt, send text, set start time) sends along with robotId, so those calls
 * should follow a successful start; before it they carry 0. End, interrupt and send-text results
 * reach their callbacks on the main thread; end also posts to stopStateLiveData.
 */
package com.lordaren.aigc.android.business.voice_phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.wns.network.call.WnsCall
import tortavan.VideoEndReq
import tortavan.VideoEndRsp
import tortavan.VideoHeartbeatReq
import tortavan.VideoHeartbeatRsp
import tortavan.VideoInterruptReq
import tortavan.VideoInterruptRsp
import tortavan.VideoSendTextReq
import tortavan.VideoSendTextRsp
import tortavan.VideoSetStartTimeReq
import tortavan.VideoSetStartTimeRsp
import tortavan.VideoStartReq
import tortavan.VideoStartRsp
import tortavan.VideoUserSigReq
import tortavan.VideoUserSigRsp
import app.voice.VideoStartData
import app.voice.VoiceTelephoneStatic

/**
 * Holds per-call session state in public mutable fields that the request callbacks write and later
 * requests read.
 */
class VideoCallViewModel(
    private val robotId: Long
) : ViewModel() {
    /**
     * Set only on a successful start response and never cleared, so it stays null if the start
     * request failed.
     */
    var startRsp: VideoStartRsp? = null

    var userSigRsp: VideoUserSigRsp? = null

    /**
     * This flag and userSigFinished are set on both success and failure and are never reset, so on
     * a second requestVideoStart the result is published as soon as that one request completes.
     */
    var startFinished: Boolean = false

    var userSigFinished: Boolean = false

    /**
     * Stays 0 until a start response arrives; a failed start leaves the previous value in place.
     */
    var roomId: Long = 0

    var sessionSeq: Long = 0

    /**
     * Sent in every heartbeat request; it is 0 until a start response succeeds, which sets it to
     * 1.
     */
    var state: Int = 0

    var sessionKey: String? = null

    /**
     * Backing mutable holder, created on first access; observers only see the read-only
     * startStateLiveData.
     */
    private val startState by lazy { MutableLiveData<VideoStartData>() }

    val startStateLiveData: LiveData<VideoStartData>
        get() = startState

    private val stopState by lazy { MutableLiveData<Boolean>() }

    val stopStateLiveData: LiveData<Boolean>
        get() = stopState

    /**
     * Fires the start request for robotId without waiting; the result surfaces only through
     * startStateLiveData once requestUserSig has also completed.
     */
    fun requestVideoStart() {
        LogUtil.i(TAG, "videoStartApi")
        WnsCall
            .newBuilder("*.video.webapp.start".replace("*", "vi"), VideoStartReq(robotId))
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<VideoStartRsp> {
                override fun onSuccess(response: VideoStartRsp) {
                    LogUtil.i(
                        TAG,
                        "videoStartApi success: [rsp:$response]"
                    )
                    startRsp = response
                    roomId = response.roomID
                    sessionSeq = response.sessionSeq
                    state = 1
                    // The flag is set before checking the other one so that, whichever order the
                    // two callbacks arrive in, the later one sees both done and publishes.
                    startFinished = true
                    // The start state is published once both the start and the user sig requests are done
                    if (userSigFinished) {
                        ThreadUtils2.runOnMainThread {
                            // Success needs both responses. Example: if the user sig request
                            // failed first and this start then succeeds, userSigRsp is null, so
                            // isSuccess is false with errorCode 0 and errorMsg null.
                            startState.value = VideoStartData(
                                isSuccess = userSigRsp != null && startRsp != null,
                                errorCode = 0,
                                errorMsg = null
                            )
                        }
                    }

                }

                override fun <JceRsq : JceStruct> onFailure(
                    call: WnsCall<JceRsq>,
                    errCode: Int,
                    errMsg: String?
                ) {
                    LogUtil.i(
                        TAG,
                        "videoStartApi fail: [code: $errCode], [msg: $errMsg]"
                    )
                    // Leaves roomId, sessionSeq and state untouched on failure.
                    startFinished = true
                    if (userSigFinished) {
                        ThreadUtils2.runOnMainThread {
                            // Only the start failure's code and message are reported here; a user
                            // sig failure that finished earlier is not reflected.
                            startState.value = VideoStartData(
                                isSuccess = false,
                                errorCode = errCode,
                                errorMsg = errMsg
                            )
                        }
                    }
                }
            })
    }

    /**
     * Counterpart to requestVideoStart; the two share the finished flags and whichever completes
     * second publishes startState.
     */
    fun requestUserSig() {
        WnsCall
            .newBuilder("*.video.webapp.usersig".replace("*", "vi"), VideoUserSigReq())
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<VideoUserSigRsp> {
                override fun onSuccess(response: VideoUserSigRsp) {
                    LogUtil.i(
                        TAG,
                        "getTRTCUserSig success: [rsp:$response]"
                    )
                    userSigRsp = response
                    userSigFinished = true
                    if (startFinished) {
                        ThreadUtils2.runOnMainThread {
                            // Same success test as the start path: if the start request had failed
                            // earlier, startRsp is null and isSuccess is false.
                            startState.value = VideoStartData(
                                isSuccess = userSigRsp != null && startRsp != null,
                                errorCode = 0,
                                errorMsg = null
                            )
                        }
                    }
                }

                override fun <JceRsq : JceStruct> onFailure(
                    call: WnsCall<JceRsq>,
                    errCode: Int,
                    errMsg: String?
                ) {
                    LogUtil.i(
                        TAG,
                        "getTRTCUserSig fail: [code: $errCode], [msg: $errMsg]"
                    )
                    // When both requests fail, the one that finishes second supplies the published
                    // error code and message.
                    userSigFinished = true
                    if (startFinished) {
                        ThreadUtils2.runOnMainThread {
                            startState.value = VideoStartData(
                                isSuccess = false,
                                errorCode = errCode,
                                errorMsg = errMsg
                            )
                        }
                    }
                }
            })
    }

    /**
     * Ends the session identified by the current roomId and sessionSeq; on either outcome it posts
     * to stopState first and then calls callback, both on the main thread.
     */
    fun endVideo(callback: (Boolean) -> Unit) {
        WnsCall
            .newBuilder("*.video.webapp.end".replace("*", "vi"), VideoEndReq(robotId, roomId, sessionSeq))
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<VideoEndRsp> {
                override fun onSuccess(response: VideoEndRsp) {
                    ThreadUtils2.runOnMainThread {
                        LogUtil.i(
                            TAG,
                            "videoEndApi success: [rsp:$response]"
                        )
                        stopState.value = true
                        callback(true)
                    }
                }

                override fun <JceRsq : JceStruct> onFailure(
                    call: WnsCall<JceRsq>,
                    errCode: Int,
                    errMsg: String?
                ) {
                    ThreadUtils2.runOnMainThread {
                        LogUtil.i(
                            TAG,
                            "videoEndApi fail: [code: $errCode], [msg: $errMsg]"
                        )
                        stopState.value = false
                        callback(false)
                    }
                }
            })
    }

    /**
     * Sends the current ids and state; unlike the other requests, the callback is not moved to the
     * main thread and runs on whatever thread WnsCall delivers it.
     */
    fun sendHeartbeat(callback: (Boolean) -> Unit) {
        WnsCall
            .newBuilder(
                "*.video.webapp.heartbeat".replace("*", "vi"),
                VideoHeartbeatReq(
                    robotId,
                    roomId,
                    sessionSeq,
                    state
                )
            )
            .setLifeType(1)
            .enqueue(HeartbeatCallback(callback))
    }

    fun interruptVideo(callback: (Boolean) -> Unit) {
        // Request id is the wall-clock time in milliseconds as a string, so two interrupts within
        // the same millisecond share an id.
        val reqId = System.currentTimeMillis().toString()
        WnsCall
            .newBuilder(
                "*.video.webapp.interrupt".replace("*", "vi"),
                VideoInterruptReq(
                    robotId,
                    roomId,
                    sessionSeq,
                    reqId
                )
            )
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<VideoInterruptRsp> {
                override fun onSuccess(response: VideoInterruptRsp) {
                    ThreadUtils2.runOnMainThread {
                        LogUtil.i(
                            TAG,
                            "videoInterruptApi success: [rsp:$response]"
                        )
                        callback(true)
                    }
                }

                override fun <JceRsq : JceStruct> onFailure(
                    call: WnsCall<JceRsq>,
                    errCode: Int,
                    errMsg: String?
                ) {
                    ThreadUtils2.runOnMainThread {
                        LogUtil.i(
                            TAG,
                            "videoInterruptApi fail: [code: $errCode], [msg: $errMsg]"
                        )
                        callback(false)
                    }
                }
            })
    }

    /**
     * Sends text for the current session and stamps request and reply times in
     * VoiceTelephoneStatic around it.
     */
    fun sendText(text: String, callback: (Boolean) -> Unit) {
        // Stamped before the request is queued; reqId below reads the clock again, so the two
        // values can differ slightly.
        VoiceTelephoneStatic.setSendRequestTime(System.currentTimeMillis())
        val reqId = System.currentTimeMillis()
        // Empty text selects type 2, anything else type 1; for example "" sends 2 and "hi" sends
        // 1.
        val type = when (text.isEmpty()) {
            true -> {
                2
            }
            else -> {
                1
            }
        }
        WnsCall
            .newBuilder(
                "*.video.webapp.send_text".replace("*", "vi"),
                VideoSendTextReq(text, type, sessionSeq, reqId.toString(), robotId, roomId)
            )
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<VideoSendTextRsp> {
                override fun onSuccess(response: VideoSendTextRsp) {
                    // The reply time is stamped on the callback's own thread before the
                    // main-thread hop, on both success and failure.
                    VoiceTelephoneStatic.setReplayResponseTime(System.currentTimeMillis())
                    ThreadUtils2.runOnMainThread {
                        // The callback runs before the log line, so anything it throws would skip
                        // the log.
                        callback(true)
                        LogUtil.i(
                            TAG,
                            "videoSendTextApi success: [rsp:$response]"
                        )
                    }
                }

                override fun <JceRsq : JceStruct> onFailure(
                    call: WnsCall<JceRsq>,
                    errCode: Int,
                    errMsg: String?
                ) {
                    VoiceTelephoneStatic.setReplayResponseTime(System.currentTimeMillis())
                    ThreadUtils2.runOnMainThread {
                        callback(false)
                        LogUtil.i(
                            TAG,
                            "videoSendTextApi fail: [code: $errCode], [msg: $errMsg]"
                        )
                    }
                }
            })
    }

    /**
     * Fire-and-forget: the outcome is only logged and nothing is reported back to the caller.
     */
    fun setStartTime() {
        WnsCall
            .newBuilder("*.video.webapp.set_start_time".replace("*", "vi"), VideoSetStartTimeReq(robotId, roomId, sessionSeq))
            .setLifeType(1)
            .enqueue(SetStartTimeCallback())
    }

    /**
     * A nested rather than inner class, so it keeps no reference to the ViewModel; it only
     * forwards the result to the given callback.
     */
    class HeartbeatCallback(
        private val callback: (Boolean) -> Unit
    ) : WnsCall.Callback2<VideoHeartbeatRsp> {

        override fun onSuccess(response: VideoHeartbeatRsp) {
            LogUtil.i(
                TAG,
                "videoHeartbeatApi success: [rsp:$response]"
            )
            callback(true)
        }

        override fun <JceRsq : JceStruct> onFailure(
            call: WnsCall<JceRsq>,
            errCode: Int,
            errMsg: String?
        ) {
            LogUtil.i(
                TAG,
                "videoHeartbeatApi fail: [code: $errCode], [msg: $errMsg]"
            )
            callback(false)
        }
    }

    /**
     * Logs the set-start-time outcome; it changes no state.
     */
    class SetStartTimeCallback : WnsCall.Callback2<VideoSetStartTimeRsp> {
        override fun onSuccess(response: VideoSetStartTimeRsp) {
            LogUtil.i(
                TAG,
                "videoSetStartTimeApi success: [rsp:$response]"
            )
        }

        override fun <JceRsq : JceStruct> onFailure(
            call: WnsCall<JceRsq>,
            errCode: Int,
            errMsg: String?
        ) {
            LogUtil.i(
                TAG,
                "videoSetStartTimeApi fail: [code: $errCode], [msg: $errMsg]"
            )
        }

    }

    companion object {

        /**
         * Log tag shared by the ViewModel and both nested callback classes.
         */
        private const val TAG = "VideoCallViewModel"

    }

}
