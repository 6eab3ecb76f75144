/*
 * Runs a voice call with a robot through three WNS requests: start the call, send text to get a
 * spoken reply, and hang up. Each request posts its result to LiveData on the main thread. A
 * successful start reads scene settings 1, 2 and 3 from the response into fallback replies. The
 * reply request and the two builder methods return these fallbacks when the server gives no text
 * or the request fails, so start must succeed first or the fallbacks stay null. Stop reports its
 * outcome both through stopLiveData and through a callback.
 */
package com.lordaren.aigc.android.business.voice_phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.voice.AiReplayData
import app.voice.StartData
import app.voice.VoiceTelephoneStatic
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.wns.network.call.WnsCall
import valvara.VoiceHangUpReq
import valvara.VoiceHangUpRsp
import valvara.VoiceSceneSetting
import valvara.VoiceSendTextReq
import valvara.VoiceSendTextRsp
import valvara.VoiceStartReq
import valvara.VoiceStartRsp

/**
 * 语音通话 VM
 */
class VoiceTelephoneViewModel : ViewModel() {

    companion object {
        /**
         * Log tag shared by every request and callback below.
         */
        private const val TAG = "VoiceTelephoneViewModel"
    }

    /**
     * 语音通话 业务
     */
    private val aiReplayData: MutableLiveData<AiReplayData> by lazy {
        // Holds the latest reply for playback; it has no initial value, so observers receive
        // nothing until the first getAiReplay result arrives.
        MutableLiveData<AiReplayData>()
    }

    private val startState: MutableLiveData<StartData> by lazy {
        // Seeded with a value holding no response, true and 0, so an observer attached before
        // startVoiceTelephone receives that value at once rather than nothing.
        MutableLiveData<StartData>(StartData(null, true, 0, ""))
    }

    private val stopState: MutableLiveData<Boolean> by lazy {
        // Set only by stopVoiceTelephone's callbacks: true on success, false on failure.
        MutableLiveData<Boolean>()
    }

    /**
     * Fallback built from scene 1 of the start response; used for empty replies, for every failure
     * code other than -10034, and by buildAiReplayFromScene1.
     */
    private var scene1Voice: VoiceSendTextRsp? = null

    /**
     * Fallback used only when the reply request fails with code -10034.
     */
    private var scene2Voice: VoiceSendTextRsp? = null

    /**
     * Read only by buildAiReplayFromScene3; getAiReplay never selects it.
     */
    private var scene3Voice: VoiceSendTextRsp? = null

    /**
     * Read-only views of the private MutableLiveData, so only this ViewModel can post values.
     */
    val aiReplayLiveData: LiveData<AiReplayData>
        get() = aiReplayData

    val startLiveData: LiveData<StartData>
        get() = startState

    val stopLiveData: LiveData<Boolean>
        get() = stopState

    /**
     * 构造备用 场景1 数据
     */
    fun buildAiReplayFromScene1(): AiReplayData {
        // Wraps the scene 1 fallback as a success with errorType 0 without any network call; the
        // wrapped response is null if no start has succeeded yet.
        return AiReplayData(
            scene1Voice,
            isSuccess = true,
            errorType = 0
        )
    }

    /**
     * 构造备用 场景3 数据
     */
    fun buildAiReplayFromScene3(): AiReplayData {
        // Same as the scene 1 builder but for scene 3, the only place that fallback is ever handed
        // out.
        return AiReplayData(
            scene3Voice,
            isSuccess = true,
            errorType = 0
        )
    }

    /**
     * 文字 转 语音播放 接口
     */
    fun getAiReplay(
        robotId: Long,
        text: String,
        timestamp: String,
        callSeq: Long
    ) {
        // Records the send time before enqueueing; both callbacks record the response time, so the
        // pair spans the request whether it succeeds or fails.
        VoiceTelephoneStatic.setSendRequestTime(System.currentTimeMillis())
        // The "*" placeholder is replaced with "vi", giving "vi.av.webapp.voice_send_text"; the
        // start and hang-up requests build their command names the same way.
        WnsCall.newBuilder(
            "*.av.webapp.voice_send_text".replace(
                "*",
                "vi"
            ),
            VoiceSendTextReq(
                robotId,
                text,
                callSeq,
                timestamp
            )
        )
            .setLifeType(1)
            .enqueue(
                object : WnsCall.Callback2<VoiceSendTextRsp> {
                    override fun onSuccess(rsp: VoiceSendTextRsp) {
                        // Timestamp taken on the callback thread before the hop to the main
                        // thread, so time spent waiting in the main-thread queue is not counted.
                        VoiceTelephoneStatic.setReplayResponseTime(System.currentTimeMillis())
                        // LiveData.value may only be set on the main thread, so every result in
                        // this class is posted there.
                        ThreadUtils2.runOnMainThread {
                            LogUtil.i(TAG, "getAiReplay success: [rsp:${rsp}]")
                            // A null aiVoice and a null or empty strText all count as empty; for
                            // example, a response whose strText is "" is dropped and the scene 1
                            // fallback is posted as a success with errorType 0.
                            if (rsp.aiVoice?.strText.isNullOrEmpty()) {
                                aiReplayData.value =
                                    AiReplayData(
                                        scene1Voice,
                                        true,
                                        0
                                    )
                            } else {
                                // Passes the server response itself; errorType is left to the
                                // constructor's default.
                                aiReplayData.value = AiReplayData(rsp, true)
                            }
                        }
                    }

                    override fun <JceRsq : JceStruct> onFailure(
                        call: WnsCall<JceRsq>,
                        code: Int,
                        msg: String?
                    ) {
                        LogUtil.i(TAG, "getAiReplay fail: [code: $code], [msg: $msg]")
                        VoiceTelephoneStatic.setReplayResponseTime(System.currentTimeMillis())
                        ThreadUtils2.runOnMainThread {
                            // Failures still post isSuccess true with a fallback reply, and the
                            // failure code travels only in errorType. Code -10034 picks scene 2;
                            // any other code picks scene 1.
                            if (code == -10034) {
                                aiReplayData.value = AiReplayData(
                                    scene2Voice, true, code
                                )
                            } else
                                aiReplayData.value = AiReplayData(
                                    scene1Voice, true, code
                                )
                        }
                    }
                }
            )
    }

    /**
     * 开启语音通话 接口
     */
    fun startVoiceTelephone(robotId: Long) {
        LogUtil.i(TAG, "startVoiceTelephone")
        // The response arrives asynchronously and is reported only through startLiveData.
        WnsCall.newBuilder(
            "*.av.webapp.voice_start".replace(
                "*",
                "vi"
            ),
            VoiceStartReq(robotId)
        )
            .setLifeType(1)
            .enqueue(
                object : WnsCall.Callback2<VoiceStartRsp> {
                    override fun <JceRsq : JceStruct> onFailure(
                        call: WnsCall<JceRsq>,
                        code: Int,
                        msg: String?
                    ) {
                        LogUtil.i(
                            TAG,
                            "startVoiceTelephone fail: [code: $code], [msg: $msg]"
                        )
                        ThreadUtils2.runOnMainThread {
                            // A failed start leaves the scene fallbacks untouched and passes the
                            // server code and message on to observers.
                            startState.value = StartData(
                                null,
                                false,
                                code,
                                msg
                            )
                        }
                    }

                    override fun onSuccess(rsp: VoiceStartRsp) {
                        ThreadUtils2.runOnMainThread {
                            LogUtil.i(TAG, "startVoiceTelephone success: [rsp:${rsp}]")
                            // Only keys 1, 2 and 3 are read. A key that is present replaces its
                            // fallback, even when its voice is null. A key missing from this
                            // response leaves any value from an earlier start in place.
                            val mapVoiceScene: MutableMap<Int, VoiceSceneSetting>? =
                                rsp.mapVoiceScene
                            if (mapVoiceScene?.containsKey(1) == true) {
                                scene1Voice = VoiceSendTextRsp(mapVoiceScene[1]?.voice)
                            }
                            if (mapVoiceScene?.containsKey(2) == true) {
                                scene2Voice = VoiceSendTextRsp(mapVoiceScene[2]?.voice)
                            }
                            if (mapVoiceScene?.containsKey(3) == true) {
                                scene3Voice = VoiceSendTextRsp(mapVoiceScene[3]?.voice)
                            }
                            // Success is posted only when all three fallbacks exist. For example,
                            // a first start whose map holds only keys 1 and 3 posts no response,
                            // false and code 0.
                            if (scene1Voice != null && scene2Voice != null && scene3Voice != null) {
                                startState.value =
                                    StartData(
                                        rsp,
                                        true,
                                        0,
                                        null
                                    )
                            } else {
                                startState.value =
                                    StartData(
                                        null,
                                        false,
                                        0,
                                        null
                                    )
                            }
                        }
                    }
                })
    }

    /**
     * 停止语音通话 接口
     */
    fun stopVoiceTelephone(robotId: Long, duration: Long, callSeq: Long, callback: (b: Boolean) -> Unit) {
        // Sends duration and callSeq, with null in the third request field; the result goes both
        // to stopLiveData and to the callback.
        WnsCall.newBuilder(
            "*.av.webapp.voice_hang_up".replace(
                "*",
                "vi"
            ),
            VoiceHangUpReq(robotId, duration, null, callSeq)
        )
            .setLifeType(1)
            .enqueue(
                object : WnsCall.Callback2<VoiceHangUpRsp> {
                    override fun <JceRsq : JceStruct> onFailure(
                        call: WnsCall<JceRsq>,
                        code: Int,
                        msg: String?
                    ) {
                        LogUtil.i(
                            TAG,
                            "stopVoiceTelephone fail: [code: $code], [msg: $msg]"
                        )
                        ThreadUtils2.runOnMainThread {
                            // The LiveData is set before the callback runs, both on the main
                            // thread, so the callback already sees stopLiveData updated.
                            stopState.value = false
                            callback.invoke(false)
                        }
                    }

                    override fun onSuccess(rsp: VoiceHangUpRsp) {
                        ThreadUtils2.runOnMainThread {
                            LogUtil.i(
                                TAG,
                                "stopVoiceTelephone success: [rsp:${rsp}]"
                            )
                            // Mirrors the failure path: the LiveData is updated first, then the
                            // callback receives true.
                            stopState.value = true
                            callback.invoke(true)
                        }
                    }
                })
    }
}
