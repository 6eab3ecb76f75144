/*
 * Renders a voice message bubble. It sets the bubble width and seconds label from the message
 * duration. On click, it makes sure the audio file is available on an IO coroutine and then plays
 * it. Playback updates return through VoicePlayListener, which compares the player's current path
 * with playingPath, the path this view last started, and switches the icon between the animated
 * and the static drawable.
 */
package com.lordaren.karaoke_valmetia.module.chat.views.compose

import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import app.media.util.DownloadStateListener
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.aigc.android.common.utils.AudioPlayerBusiness
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVoiceRenderer.VoiceRendererView
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.common.base.util.StringUtils2
import taltalix.MsgVoice
import kk.design.KKImageView
import kk.design.KKTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.resource.DrawableRes2
import app.resource.ViewIds
import eden.chat.util.VoiceDownloadUtil

class EdenChatVoiceRenderView(private val mVoiceView: ViewGroup, private val isHost: Boolean) :
    VoiceRendererView {

    private val logTag = "EdenChat_EdenChatVoiceRenderView"
    private var animationDrawable: AnimationDrawable? = null
    /**
     * This is written on the IO coroutine after a successful file check and read on the view
     * thread by the listener.
     */
    private var playingPath: String? = null

    // 商定语音时长从1-60对应的view的宽度是74~230dp
    private val maxWidth = 230
    private val minWidth = 74
    private val iconView: KKImageView = mVoiceView.findViewById(ViewIds.valmetia_item_voice_icon)
    private val lengthView: KKTextView = mVoiceView.findViewById(ViewIds.valmetia_item_voice_length)
    private val playListener = VoicePlayListener()

    override fun renderSetVoiceContent(model: EdenChatModel?) {
        val voice = model?.sender?.parse(MsgVoice::class.java)
        val duration = voice?.duration ?: 0
        // Whole seconds plus one, so 0 ms shows 1" and 59999 ms shows 60".
        lengthView.text = "${duration / 1000 + 1}\""

        val param = mVoiceView.layoutParams
        // Linear in duration, with no clamp. For example, 30000 ms gives 0.5*156+74 = 152 dp, and
        // 120000 ms gives 386 dp.
        param.width = DisplayUtils.dpToPx(duration.toFloat() / (60 * 1000) * (maxWidth - minWidth) + minWidth)
        mVoiceView.layoutParams = param

        mVoiceView.setOnClickListener {
            LogUtil.i(logTag, "eden chat: click to playVoice -> ${voice?.duration}  id:${voice?.vid}")
            // This is taken on the click thread, before any file wait, and passed to play.
            val clickTime = System.currentTimeMillis()
            // The click returns at once; the file check and play run off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                if (voice == null || StringUtils2.isEmpty(voice.vid)) {
                    return@launch
                }
                val path = VoiceDownloadUtil.contentAudioPath(voice.vid!!)
                val voiceResult = VoiceDownloadUtil.ensureVoiceFile(path, voice.vid!!)
                LogUtil.i(logTag, voiceResult.toString())

                if (voiceResult.isSuccess) {
                    // playingPath is set before play starts, so the listener can match the first
                    // state change to this view.
                    playingPath = voiceResult.filePath
                    AudioPlayerBusiness.addPlayStateListener(playListener)
                    AudioPlayerBusiness.play(voiceResult.filePath, clickTime)
                }
            }
        }
    }

    fun updatePlayState(isPlaying: Boolean) {
        if (isPlaying) {
            iconView.setImageSource(
                if (isHost) {
                    DrawableRes2.eden_icon_message_voice_playing_r
                } else {
                    DrawableRes2.eden_icon_message_voice_playing_l
                }
            )

            // The animation is kept so the stop branch can halt it after the icon changes.
            val drawable = iconView.drawable as AnimationDrawable?
            animationDrawable = drawable
            drawable?.start()
        } else {
            iconView.setImageSource(
                if (isHost) {
                    DrawableRes2.eden_icon_message_r_voice_3
                } else {
                    DrawableRes2.eden_icon_message_l_voice_3
                }
            )
            animationDrawable?.stop()
        }
    }

    inner class VoicePlayListener : DownloadStateListener {
        override fun onStateChanged(state: Int, filePath: String) {
            // The listener ignores its arguments. The icon shows as playing only when the player's
            // path is this view's path and its play state equals 1, so a different voice playing
            // makes this one show idle.
            mVoiceView.post {
                updatePlayState(
                    AudioPlayerBusiness.getPlayingPath() == playingPath && AudioPlayerBusiness.getPlayState() == 1
                )
            }
        }
    }
}
