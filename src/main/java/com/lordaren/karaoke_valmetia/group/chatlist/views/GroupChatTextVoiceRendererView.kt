/*
 * Renders the voice bubble of a group chat text message: it shows or hides the bubble, shows a
 * duration in seconds, and on tap plays the message's audio, stops it, or first synthesizes it.
 * renderVoice stores the model and sets a debounced click handler. A cached file at the path from
 * VoiceDownloadUtil.groupVoicePath is played directly; otherwise a words-to-voice WNS request
 * returns either base64 audio, which is written to that path, or a URL, which is downloaded there,
 * and playback follows. A shared VoicePlayStateListener is added on each play and removed by
 * clearVoice; on player state changes for this message's path it refreshes the icon on the main
 * thread.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.views

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import app.context2.AppContext
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.aigc.android.common.utils.AudioPlayerBusiness
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as click
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTextVoiceRenderer
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.component.framework.ui.BaseActivity
import groupchat2.GroupChatTextVoiceRenderData as GroupChatRenderData
import kk.design.KKImageView
import app.media.util.DownloadStateListener
import pritevia.Words2VoiceReq
import pritevia.Words2VoiceRsp
import reporting.ReportManager
import app.report3.ReportParams
import app.resource.DrawableRes2
import app.resource.ViewIds
import app.res3.StringIds
import toast.ToastUtil
import eden.chat.util.VoiceDownloadUtil
import eden.chat.util.toLongOrZero
import app.wns2.WnsResult
import java.io.File
import kotlin.math.ceil

class GroupChatTextVoiceRendererView(voiceRootView : View) : GroupChatTextVoiceRenderer.VoiceRenderView{
    companion object {
        private const val TAG = "GroupChatTextVoiceRendererView"
    }
    /**
     * Last rendered model; the play-state listener reads it to work out which file path this view
     * owns.
     */
    private var model: GroupChatModel? = null
    private val rootView: View = voiceRootView
    private val voiceLengthView: TextView by lazy { rootView.findViewById(ViewIds.valmetia_message_voice_seconds) }
    private val voiceIconView: KKImageView by lazy { rootView.findViewById(ViewIds.valmetia_item_voice_icon) }
    /**
     * Tap gate that goes false as soon as a tap is handled. A stop, a local play or the TTS
     * callback sets it back; a tap while it is false only shows a toast.
     */
    private var clickEnabled: Boolean? = true
    /**
     * Holds the in-flight TTS request so that a new tap can cancel it before sending another.
     */
    private var voiceCall: WnsCall<Words2VoiceReq>? = null
    /**
     * Kept from the playing icon so that the stop branch can halt the same animation after the
     * icon is swapped.
     */
    private var playingDrawable: AnimationDrawable? = null
    /**
     * One instance per view, so the add in playFun and the remove in clearVoice refer to the same
     * object.
     */
    private val playStateListener: VoicePlayStateListener = VoicePlayStateListener(this)

    /*
    如果有语音长度，就使用语音长度，如果没有就使用字数逻辑
     */
    private fun GroupChatModel.formatVoiceLength(): String {
        // Stored length is integer milliseconds over 1000, at least 1: 2500 gives 2 and 400 gives
        // 1. Without it the text is used: 10 chars give ceil(0.5 + 3.33) = 4, and empty text gives
        // 1.
        val duration = voiceInfo?.uImTextVoiceLen?.div(1000)?.coerceAtLeast(1)
            ?: ceil(0.5 + (this.textMsgBody?.Text?.length
                ?: 0) / 3.0).toInt()
        return duration.toString()
    }

    private fun setPlayState(isPlaying: Boolean) {
        LogUtil.i(
            TAG,
            "setPlayState() called with: isPlaying = $isPlaying"
        )
        // The cast accepts a null drawable, in which case no animation starts.
        if (isPlaying) {
            voiceIconView.setImageSource(DrawableRes2.eden_icon_message_voice_playing_l)
            playingDrawable = voiceIconView.drawable as AnimationDrawable?
            playingDrawable?.start()
        } else {
            voiceIconView.setImageSource(DrawableRes2.ic_chat_message_voice_playing_3_l)
            playingDrawable?.stop()
        }
    }

    override fun renderVoice(data: GroupChatRenderData?) {
        model = data?.model
        // The bubble is hidden and nothing else is bound when there is no voice info or its switch
        // field equals 1.
        if (model?.voiceInfo == null || model?.voiceInfo?.uTurnOffVoiceBubbleSwitch == 1L) {
            rootView.visibility = View.GONE
            return
        }
        with(ViewExtensions) {
            rootView.show()
            // A BaseActivity context is needed because it becomes the lifecycle owner of the TTS
            // call; without one the bubble stays visible but gets no text or click handler.
            val activity = rootView.context as? BaseActivity
            if (activity == null) {
                LogUtil.e(TAG, "renderVoice() called with: null activity")
                return
            }
            // The click closure captures this local copy, so a later renderVoice on this view does
            // not change which message a pending tap works on.
            val model = model ?: return
            voiceLengthView.text = "${model.formatVoiceLength()}s"
            val msgVoicePath = VoiceDownloadUtil.groupVoicePath(model)
            // Restores the icon on a reused view, showing playing only when the player is playing
            // this exact path.
            setPlayState(isCurrentVoice(msgVoicePath))
            rootView.click {
                if (clickEnabled == false) {
                    ToastUtil.show(AppContext.getContext().getString(StringIds.do_not_click_repeat_when_play))
                    return@click
                }
                clickEnabled = false
                // Tap time, passed to the player and used in the request and download timing logs.
                val start = System.currentTimeMillis()
                ReportManager.getInstance().report(
                    "group_page#speech_bubble_play#null#click#113",
                    ReportParams().build()
                )
                // A second tap on the bubble that is playing stops playback instead of restarting
                // it.
                if (isCurrentVoice(msgVoicePath)) {
                    AudioPlayerBusiness.stopPlayback(true)
                    clickEnabled = true
                } else {
                    val file = File(msgVoicePath)
                    // The listener is added before play so that state changes for this path update
                    // the icon. The callback given to play reports the stored length, the value it
                    // receives, the text and the robot id.
                    val playFun = {
                        AudioPlayerBusiness.addPlayStateListener(playStateListener)
                        AudioPlayerBusiness.play(msgVoicePath, start, {
                            val params = HashMap<String, String>()
                            params["int1"] = model.voiceInfo?.uImTextVoiceLen.toString()
                            params["int2"] = it
                            params["str1"] = model.textMsgBody?.Text ?: ""
                            params["ai_id"] = model.robotSendId
                            ReportManager.getInstance().report(
                                "all_page#all_module#null#tech_TTS_time#113",
                                params
                            )
                        })
                    }
                    // A cached file is reused with no request, and taps are re-enabled right after
                    // play starts.
                    if (file.exists()) {
                        playFun()
                        clickEnabled = true
                    } else {
                        // The request carries the robot id as a Long and the message text.
                        val req = Words2VoiceReq(
                            model.robotSendId.toLongOrZero(),
                            model.textMsgBody?.Text,
                            "",
                            1L,
                            1L
                        )
                        // Cancelling the earlier call keeps at most one request per view, and the
                        // builder ties the new call to the activity's lifecycle.
                        voiceCall?.cancel()
                        voiceCall =
                            WnsCall.newBuilder("vi.robot_voice.webapp.words_to_voice", req)
                                .setLifecycleOwner(activity).build()
                        voiceCall?.enqueueWithResponse(
                            object : WnsCall.Callback2<WnsResult<Words2VoiceReq, Words2VoiceRsp>> {
                                override fun onSuccess(rsp: WnsResult<Words2VoiceReq, Words2VoiceRsp>) {
                                    val rspBody = rsp.response
                                    // A null response body only re-enables taps, with no toast.
                                    if (rspBody == null) {
                                        clickEnabled = true
                                        return
                                    }
                                    LogUtil.i(
                                        TAG,
                                        "VoiceTimeStatistics, request Words2Voice Success time ${System.currentTimeMillis() - start}"
                                    )
                                    val fileData = rspBody.strFileData
                                    // Inline base64 audio comes first: it is written to the target
                                    // file, so later taps find it cached, and then it is played.
                                    if (fileData != null && fileData.isNotEmpty()) {
                                        AudioPlayerBusiness.saveBase64ToFile(file, fileData)
                                        playFun()
                                    } else {
                                        val url = rspBody.url
                                        // Otherwise the URL is downloaded to the same path and
                                        // played from the success callback; a failure shows a
                                        // toast.
                                        if (url != null && url.isNotEmpty()) {
                                            VoiceDownloadUtil.downloadVoice(
                                                msgVoicePath, url, { _, _ ->
                                                    LogUtil.i(
                                                        TAG,
                                                        "VoiceTimeStatistics, downloadVoice Success time ${System.currentTimeMillis() - start}"
                                                    )

                                                    playFun()
                                                }, { _, _ ->
                                                    ToastUtil.show(
                                                        AppContext.getContext()
                                                            .getString(StringIds.text_to_speech_failed)
                                                    )
                                                })
                                        } else {
                                            LogUtil.e(TAG, "onSuccess, but strFileData and url is null")
                                        }
                                    }

                                    // Taps are re-enabled once the response is handled, which in
                                    // the download branch happens before the download finishes.
                                    clickEnabled = true
                                }

                                override fun <JceRsq : JceStruct> onFailure(
                                    call: WnsCall<JceRsq>,
                                    errCode: Int,
                                    errMsg: String?,
                                ) {
                                    LogUtil.e(
                                        TAG,
                                        "onFailure() called with: call = $call, errCode = $errCode, errMsg = $errMsg"
                                    )
                                    // The toast shows the command, the error code and the error
                                    // message.
                                    ToastUtil.show("TTS：${call.fullCmd}-$errCode($errMsg)")
                                    clickEnabled = true
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Both checks are needed because the player is shared by all bubbles; the play state alone
     * would mark every bubble as playing.
     */
    private fun isCurrentVoice(voiceFilePath: String): Boolean {
        // 播放状态 1 表示正在播放
        return AudioPlayerBusiness.getPlayState() == 1
                && AudioPlayerBusiness.getPlayingPath() == voiceFilePath
    }

    /**
     * Only removes the listener; any playback keeps running.
     */
    override fun clearVoice() {
        AudioPlayerBusiness.removePlayStateListener(playStateListener)
    }

    /**
     * Each state change from the shared player is filtered to this view's current path, then
     * re-checked with isCurrentVoice and posted to the main thread because it updates views.
     */
    private class VoicePlayStateListener(private val view: GroupChatTextVoiceRendererView) : DownloadStateListener {
        override fun onStateChanged(state: Int, filePath: String) {
            val model = view.model ?: return
            val msgVoicePath = VoiceDownloadUtil.groupVoicePath(model)
            if (filePath == msgVoicePath) {
                ThreadPoolProxy.mainThread.post { view.setPlayState(view.isCurrentVoice(msgVoicePath)) }
            }
        }
    }
}
