/*
 * Binds the voice bubble of one chat message: it shows a duration, toggles a playing animation,
 * and on tap stops, blocks, or plays this message's voice, fetching it by text-to-speech when no
 * cached file exists. renderVoice stores the model and installs the click handler, and the handler
 * registers the inner PlayStateListener with the shared AudioPlayerBusiness just before each play.
 * That listener re-derives the icon state from the player whenever this message's file changes
 * state, and hideVoice unregisters it. The clickEnabled flag is shared by the handler and the
 * network callbacks, so a tap during a pending request only shows a toast.
 */
package com.lordaren.karaoke_valmetia.module.chat.views.compose

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import app.context2.AppContext
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.aigc.android.common.utils.AudioPlayerBusiness
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextVoiceRenderer
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.context2.AppContext as GlobalContext
import java.io.File
import kk.design.KKImageView
import kotlin.math.ceil
import app.media.util.DownloadStateListener
import pritevia.Words2VoiceReq
import pritevia.Words2VoiceRsp
import chat.render.EdenChatTextVoiceRenderData
import reporting.ReportManager
import app.report3.ReportParams
import app.resource.DrawableRes2 as DrawableRes
import app.resource.ViewIds
import app.res3.StringIds
import toast.ToastUtil
import eden.chat.util.TimbreDialogUtil
import eden.chat.util.VoiceDownloadUtil
import app.wns2.WnsResult

class EdenChatTextVoiceRendererView(private val voiceRootView: View) : EdenChatTextVoiceRenderer.VoiceRenderView {

    private val voiceLengthView: TextView by lazy {
        voiceRootView.findViewById(ViewIds.valmetia_message_voice_seconds)
    }
    private val voiceIconView: KKImageView by lazy {
        voiceRootView.findViewById(ViewIds.valmetia_item_voice_icon)
    }
    private var voiceAnimation: AnimationDrawable? = null
    private var model: EdenChatModel? = null
    /**
     * Kept so that starting a new request cancels any previous in-flight one from this view.
     */
    private var ttsCall: WnsCall<Words2VoiceReq>? = null
    /**
     * Set to false when a tap is accepted, and set back to true on every exit path of the handler
     * and the callbacks.
     */
    private var clickEnabled = true
    /**
     * One instance per view, so the add and remove calls on AudioPlayerBusiness refer to the same
     * listener.
     */
    private val playStateListener = PlayStateListener()

    /**
     * The model is stored before the activity check, so the play-state listener still tracks it
     * even when binding stops early. The activity is required because it becomes the lifecycle
     * owner of the text-to-speech call.
     */
    override fun renderVoice(data: EdenChatTextVoiceRenderData?) {
        this.model = data?.model
        val activity = voiceRootView.context as? BaseActivity
        if (activity == null) {
            LogUtil.e(TAG, "renderVoice() called with: null activity")
            return
        }
        val model = this.model ?: return

        // For example, uImTextVoiceLen 2500 gives "2s". With no voiceInfo, content of 10
        // characters gives ceil(10/3 + 0.5) = 4, so "4s".
        voiceLengthView.text = formatDuration(model) + "s"
        val voiceFilePath = VoiceDownloadUtil.edenChatVoicePath(model)
        // Restores the animation when this message's file is already the one playing, for example
        // after the view is rebound.
        setPlayState(isPlayingVoice(voiceFilePath))

        // When isSetTimer reports true, every user sees the bubble. Otherwise only the creator
        // sees it, and INVISIBLE keeps its layout space for others.
        val showedInLiveRoom = data?.isSetTimer?.invoke() == true
        if (showedInLiveRoom) {
            voiceRootView.visibility = View.VISIBLE
        } else {
            val isCreatorRole = data?.mEdenChatPresenter?.mViewModel?.isCreator() == true
            voiceRootView.visibility = if (isCreatorRole) View.VISIBLE else View.INVISIBLE
        }

        val voiceInfo = data?.model?.voiceInfo
        // A value of 1 hides the bubble and overrides both branches above.
        if (voiceInfo != null && voiceInfo.uTurnOffVoiceBubbleSwitch == 1L) {
            voiceRootView.visibility = View.INVISIBLE
        }

        // The handler captures this render's model, data and file path, and a later render
        // replaces it.
        ViewExtensions.setOnSingleClickListener(voiceRootView) { _ ->
            if (!clickEnabled) {
                ToastUtil.show(AppContext.getContext().getString(StringIds.do_not_click_repeat_when_play))
                return@setOnSingleClickListener
            }

            clickEnabled = false
            val beginTime = System.currentTimeMillis()
            LogUtil.i(
                TAG,
                "VoiceTimeStatistics, count:" + model.content.length
                    + ", duration:" + voiceLengthView.text
                    + ", content: " + model.content
            )

            ReportManager.getInstance().report(
                "chat_page#speech_bubble_play#null#click#113",
                ReportParams().params,
            )
            // The comparison is against false, so a missing presenter or view model does not block
            // playback.
            if (data?.mEdenChatPresenter?.mViewModel?.isRobotStatusNormal() == false) {
                ToastUtil.show(GlobalContext.getResources().getString(StringIds.deleted_robot_common_tips))
                clickEnabled = true
                return@setOnSingleClickListener
            }

            // A tap on the bubble that is currently playing stops playback instead of restarting
            // it.
            if (isPlayingVoice(voiceFilePath)) {
                AudioPlayerBusiness.stopPlayback(true)
                clickEnabled = true
                return@setOnSingleClickListener
            }

            // Checked again at tap time, so the setting may have changed since render.
            val showedInLiveRoom = data?.isSetTimer?.invoke() == true
            if (!showedInLiveRoom) {
                TimbreDialogUtil.showSetTimberDialog(voiceRootView.context, model.msgKey.id().toString())
                clickEnabled = true
                return@setOnSingleClickListener
            }

            // Passed to the player, which calls it with an elapsed-time string; it reports that
            // time with the voice length, text and message id.
            val reportTtsCallTimeFunc: (String) -> Unit = { time ->
                val reportMap = HashMap<String, String>()
                reportMap["int1"] = model.voiceInfo?.uImTextVoiceLen.toString()
                reportMap["int2"] = time
                reportMap["str1"] = model.content
                reportMap["ai_id"] = model.msgKey.id().toString()
                ReportManager.getInstance().report("all_page#all_module#null#tech_TTS_time#113", reportMap)
            }
            // The listener is added before play starts, so the first state change reaches it.
            val playVoice = {
                AudioPlayerBusiness.addPlayStateListener(playStateListener)
                AudioPlayerBusiness.play(voiceFilePath, beginTime, reportTtsCallTimeFunc)
            }

            val voiceFile = File(voiceFilePath)
            // A previously saved or downloaded file plays with no network call.
            if (voiceFile.exists()) {
                playVoice()
                clickEnabled = true
            } else {
                val aiId = model.msgKey.id()
                // The last request field is 2 when uChangeMsgFrom equals 1, and 1 otherwise.
                val uChangeMsgFrom = model.message?.uChangeMsgFrom == 1L
                val words2VoiceReq = Words2VoiceReq(
                    aiId,
                    model.content,
                    "",
                    1L,
                    if (uChangeMsgFrom) 2 else 1
                )
                ttsCall?.cancel()
                // Tying the call to the activity lifecycle stops callbacks from outliving the
                // screen.
                ttsCall = WnsCall.newBuilder("vi.robot_voice.webapp.words_to_voice", words2VoiceReq)
                    .setLifecycleOwner(activity)
                    .build()
                ttsCall?.enqueueWithResponse(object : WnsCall.Callback2<WnsResult<Words2VoiceReq, Words2VoiceRsp>> {
                    override fun onSuccess(response: WnsResult<Words2VoiceReq, Words2VoiceRsp>) {
                        // An empty result re-enables taps without playing anything.
                        val rsp = response.response ?: run {
                            clickEnabled = true
                            return
                        }
                        LogUtil.i(
                            TAG,
                            "VoiceTimeStatistics, request Words2Voice Success time " + (System.currentTimeMillis() - beginTime)
                        )
                        // Inline base64 audio is preferred over the URL. Either way the audio
                        // lands at voiceFilePath, so later taps take the cached-file branch.
                        if (!rsp.strFileData.isNullOrEmpty()) {
                            AudioPlayerBusiness.saveBase64ToFile(voiceFile, rsp.strFileData!!)
                            playVoice()
                        } else if (!rsp.url.isNullOrEmpty()) {
                            // The download runs asynchronously and playback starts in its success
                            // callback. Taps are re-enabled right after this call, not after the
                            // download finishes.
                            VoiceDownloadUtil.downloadVoice(
                                voiceFilePath,
                                rsp.url!!,
                                { _, _ ->
                                    LogUtil.i(
                                        TAG,
                                        "VoiceTimeStatistics, downloadVoice Success time " + (System.currentTimeMillis() - beginTime)
                                    )
                                    playVoice()
                                },
                                { _, _ ->
                                    ToastUtil.show(AppContext.getContext().getString(StringIds.text_to_speech_failed))
                                },
                            )
                        } else {
                            LogUtil.e(TAG, "onSuccess, but strFileData and url is null")
                            clickEnabled = true
                            return
                        }
                        clickEnabled = true
                    }

                    // The toast includes the command name and error code, and taps are re-enabled.
                    override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                        LogUtil.e(
                            TAG,
                            "onFailure() called with: call = $call, errCode = $errCode, errMsg = $errMsg"
                        )
                        ToastUtil.show("TTS：${call.cmdName}-$errCode($errMsg)")
                        clickEnabled = true
                    }
                })
            }
        }
    }

    /**
     * Milliseconds are divided down to whole seconds with a minimum of 1 (800 gives "1"). Without
     * voiceInfo, the length is estimated from the character count.
     */
    private fun formatDuration(model: EdenChatModel): String =
        model.voiceInfo?.let {
            (it.uImTextVoiceLen / 1000).coerceAtLeast(1L).toString()
        } ?: ceil(model.content.length / 3.0 + 0.5).toInt().toString()

    /**
     * Stopping uses the animation saved by the last playing call, so the idle branch has nothing
     * to stop if no playing state was set before.
     */
    private fun setPlayState(playing: Boolean) {
        LogUtil.i(TAG, "setPlayState() called with: isPlaying = $playing")
        if (playing) {
            voiceIconView.setImageSource(DrawableRes.eden_icon_message_voice_playing_l)
            voiceAnimation = voiceIconView.drawable as AnimationDrawable?
            voiceAnimation?.start()
        } else {
            voiceIconView.setImageSource(DrawableRes.ic_chat_message_voice_playing_3_l)
            voiceAnimation?.stop()
        }
    }

    // A play state of 1 means the player is currently playing.
    private fun isPlayingVoice(voiceFilePath: String): Boolean =
        AudioPlayerBusiness.getPlayState() == 1 && AudioPlayerBusiness.getPlayingPath() == voiceFilePath

    /**
     * Only unregisters the listener and does not stop audio that is already playing.
     */
    override fun hideVoice() {
        AudioPlayerBusiness.removePlayStateListener(playStateListener)
    }

    /**
     * An inner class, so each event reads the model currently bound to this view.
     */
    inner class PlayStateListener : DownloadStateListener {
        override fun onStateChanged(state: Int, filePath: String) {
            // The path is rebuilt from the current model, so events for other messages' files are
            // ignored.
            val model = model ?: return
            val msgVoicePath = VoiceDownloadUtil.edenChatVoicePath(model)
            if (filePath == msgVoicePath) {
                // The state argument is not used: the UI update is posted and re-queries the
                // player when it runs.
                ThreadPoolProxy.instance.post { applyPlayingState(msgVoicePath) }
            }
        }

        private fun applyPlayingState(msgVoicePath: String) {
            setPlayState(isPlayingVoice(msgVoicePath))
        }
    }

    companion object {
        private const val TAG = "EdenChatTextVoiceRender"
    }
}
