/*
 * Shows a voice icon that toggles speech playback for robotId and word, and fetches the audio over
 * WNS when no local file exists. loadProps reads the Evvivo props, derives voicePath from word,
 * registers the view with AudioPlayer, and then starts playback, preloads the file or waits.
 * startPlay plays an existing file or calls requestVoice, whose Words2VoiceCallback writes the
 * returned base64 data to that path and may play it. AudioPlayer reports state for voicePath back
 * through onStateChanged, which swaps the icon on the main thread and sends a matching Hippy
 * event.
 */
package com.lordaren.modular.component.evvivo.player.audio

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.uimanager.HippyViewBase
import com.tencent.mtt.hippy.uimanager.HippyViewEvent
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher
import com.lordaren.modular.common.base.util.FilePathBaseUtil as StoragePaths
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.common.base.util.ToastUtil
import kk.design.KKImageView
import app.wns2.WnsResult
import pritevia.Words2VoiceReq
import pritevia.Words2VoiceRsp
import app.resource.DrawableRes2 as Drawables
import audio.AudioPlayer
import audio.AudioStateListener
import java.io.File

/**
 * Evvivo view that shows a voice icon and plays speech for robotId and word through the shared
 * AudioPlayer. Every instance receives every player state change.
 */
class VidolAudioView(context: Context, evvivoMap: HippyMap) : FrameLayout(context), HippyViewBase,
    AudioStateListener {

    /**
     * Fills the whole view, centered, and shows either the animated playing icon or the static
     * idle icon.
     */
    private val imageView = KKImageView(context)
    private var robotId: Long = 0
    private var word: String = ""
    private var src: String = ""
    private var autoPlay: Boolean = false
    private var loopPlay: Boolean = false
    private var mute: Boolean = false
    private var preload: Boolean = false
    /**
     * Derived from word alone by AudioPlayer.getVoiceFilePath, so two views with the same word
     * share one file and both react to its state changes.
     */
    private var voicePath : String = ""

    /**
     * Decides whether a tap pauses or starts playback, and is written only inside the main-thread
     * block of setPlayState.
     */
    private var playing: Boolean = false
    /**
     * The last WNS call built. It is cancelled before a new one is built and when a child view is
     * removed.
     */
    private var request: WnsCall<Words2VoiceReq>? = null
    private var animation: AnimationDrawable? = null
    init {
        LogUtil.i("VidolAudioView", "init")
        val layoutParams:FrameLayout.LayoutParams= FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity=Gravity.CENTER
        imageView.layoutParams = layoutParams
        imageView.scaleType= ImageView.ScaleType.CENTER_INSIDE
        addView(imageView)
        // Props are applied at construction, so autoplay or preload can start a fetch or playback
        // before the view is attached.
        loadProps(evvivoMap)
    }
    /**
     * Toggles on the playing flag rather than asking AudioPlayer, so the flag only stays correct
     * while onStateChanged keeps reporting this file's states.
     */
    private fun onRootClick(v: View) {
        if (playing) {
            pausePlay()
        } else {
            startPlay()
        }
    }

    override fun onStateChanged(state: String, path: String) {
        // Changes for other files are dropped here, so a view reacts only to its own voice.
        if (path != voicePath) {
            return
        }
        // States not listed here, and any other string, change nothing.
        when (state) {
            "STARTED" -> {
                setPlayState(true)
                HippyViewEvent("onPlay").send(this, HippyMap())
            }
            "PREPARED" -> {
                HippyViewEvent("onCanPlay").send(this, HippyMap())
            }
            "COMPLETION" -> {
                setPlayState(false)
                HippyViewEvent("onEnded").send(this, HippyMap())
            }
            "STOP" -> {
                setPlayState(false)
                HippyViewEvent("onPlayStop").send(this, HippyMap())
            }
            "ERROR" -> {
                setPlayState(false)
                HippyViewEvent("onError").send(this, HippyMap())
            }
            "PAUSE" -> {
                setPlayState(false)
                HippyViewEvent("onPause").send(this, HippyMap())
            }
        }
    }

    private fun setPlayState(isPlaying: Boolean) {
        LogUtil.i("VidolAudioView","setPlayState() called with: isPlaying = $isPlaying")
        // The icon, animation and flag are changed only inside this main-thread block, whatever
        // thread calls setPlayState.
        ThreadUtils2.runOnMainThread {
            if (isPlaying) {
                imageView.setImageSource(Drawables.eden_icon_message_voice_playing_l)
                // The playing icon's drawable is read back as an AnimationDrawable, and a null
                // drawable leaves animation null.
                animation = imageView.drawable as AnimationDrawable?
                animation?.start()
                playing = true
            } else {
                imageView.setImageSource(Drawables.ic_chat_message_voice_playing_3_l)
                // Stops the animation kept from the last playing state, after the idle icon has
                // replaced it.
                animation?.stop()
                playing = false
            }
        }
    }
    /**
     * Also called by startPlay(data), so each call registers the listener again, resets the click
     * listener and shows the idle icon again.
     */
    fun loadProps(evvivoMap: HippyMap) {
        LogUtil.i("VidolAudioView","initData")
        //原参数，无用
        src = if (evvivoMap.containsKey("src")) evvivoMap.getString("src") else ""
        autoPlay = if (evvivoMap.containsKey("autoplay")) evvivoMap.getBoolean("autoplay") else false
        loopPlay =
            if (evvivoMap.containsKey("loopPlayBack")) evvivoMap.getBoolean("loopPlayBack") else false
        mute = if (evvivoMap.containsKey("mute")) evvivoMap.getBoolean("mute") else false
        preload = if (evvivoMap.containsKey("preload")) evvivoMap.getBoolean("preload") else false

        // robotId arrives as a string, and a value that is not a whole number makes toLong throw
        // NumberFormatException.
        robotId =
            if (evvivoMap.containsKey("robotId")) evvivoMap.getString("robotId").toLong() else 0
        word = if (evvivoMap.containsKey("word")) evvivoMap.getString("word") else ""
        // Recomputed on every load, so a new word also changes the path that onStateChanged and
        // the file checks use.
        voicePath = AudioPlayer.getVoiceFilePath(word)
        AudioPlayer.addListener(this)
        // Only taps on this view toggle playback.
        setOnClickListener { v -> onRootClick(v) }
        setPlayState(false)
        // With autoPlay, the voice is played now, fetched first if needed; with only preload, it is fetched.
        if (autoPlay) {
            startPlay()
        } else if (preload) {
            requestVoice(false)
        }
        LogUtil.i("VidolAudioView","initData robotId: $robotId, word: $word, isAutoPlay: $autoPlay, isLoopPlay: $loopPlay")
    }

    /**
     * Returns early when the file exists, so requestVoice(true) with a cached file plays nothing;
     * startPlay checks for the file itself before calling this.
     */
    fun requestVoice(autoPlay: Boolean) {
        val langType: Long = 1
        val voiceStyle: Long = 2
        val msgVoiceFile = File(voicePath)
        if (msgVoiceFile.exists()) {
            LogUtil.i("VidolAudioView","msgVoiceFile already init")
            return
        }
        val cmd = "vi.robot_voice.webapp.words_to_voice"
        val req = Words2VoiceReq(robotId, word, "", langType, voiceStyle)
        // Cancelling the previous call leaves only one tracked fetch per view.
        request?.cancel()
        val call = WnsCall.newBuilder<Words2VoiceReq>(cmd, req).setType(1).setLifeType(1).build()
        request = call
        // If build() returns null, nothing is sent. The call holds its callback (life type 1), and
        // the callback this view, until the call finishes.
        call?.enqueueWithResponse(Words2VoiceCallback(msgVoiceFile, this, autoPlay))
    }

    /**
     * Acts on the shared AudioPlayer, not on voicePath, as do mutePlay, releasePlay and stopPlay.
     */
    fun pausePlay() {
        LogUtil.i("VidolAudioView", "pausePlay")
        AudioPlayer.pause()
    }
    fun mutePlay() {
        LogUtil.i("VidolAudioView", "mutePlay")
        AudioPlayer.mute()
    }
    fun releasePlay() {
        LogUtil.i("VidolAudioView", "releasePlay")
        AudioPlayer.stop(true)
    }
    /**
     * With data, props are reloaded first. If they set autoplay, loadProps has already called
     * startPlay, so returning avoids a second start. Example: data {word: "hi", autoplay: true}
     * starts once, inside loadProps.
     */
    fun startPlay(data: HippyMap? = null) {
        if (data != null) {
            loadProps(data)
            if (autoPlay) return
        }
        LogUtil.i("VidolAudioView", "startPlay robotId ${robotId}, word ${word}, msgVoicePath ${voicePath}")
        val file = File(voicePath)
        // An existing file plays at once. Otherwise it is fetched and played when the response
        // arrives.
        if (file.exists()) {
            try {
                // Any Throwable from the player is logged and not raised to the caller.
                AudioPlayer.play(voicePath, loopPlay, mute, System.currentTimeMillis())
            } catch (e: Throwable) {
                LogUtil.e("VidolAudioView","startPlay", e)
            }
        } else {
            requestVoice(true)
        }
    }
    fun stopPlay() {
        LogUtil.i("VidolAudioView", "stopPlay")
        AudioPlayer.stop(true)
    }

    /**
     * Sets the shared player's volume, then sends a setVoice event with an empty map.
     */
    fun setVolume(volume: Float) {
        LogUtil.i("VidolAudioView", "setVolume ${volume}")
        AudioPlayer.setVolume(volume)
        HippyViewEvent("setVoice").send(this, HippyMap())
    }

    companion object {
        val audioDir = StoragePaths.getBasePath() + "/audio"
    }

    /**
     * Reads loopPlay and mute from the view when the response arrives, so prop changes made during
     * the request apply to that playback.
     */
    class Words2VoiceCallback(private val file: File, private val view: VidolAudioView, private val play: Boolean) :
        WnsCall.Callback2<WnsResult<Words2VoiceReq, Words2VoiceRsp>> {

        /**
         * Only logs and shows a toast. The icon stays idle and no Hippy event is sent.
         */
        override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
            LogUtil.e("VidolAudioView", "onFailure called with: call = $call, errCode = $errCode, errMsg = $errMsg")
            ToastUtil.showTextToast("TTS：${call.getCmd()}-$errCode($errMsg)")
        }

        override fun onSuccess(response: WnsResult<Words2VoiceReq, Words2VoiceRsp>) {
            // A success without a response body does nothing.
            val rsp = response.response ?: return
            LogUtil.i("VidolAudioView","request Words2Voice Success")
            // Empty or null file data is only logged and no file is written, so the next startPlay
            // sends the request again.
            if (!rsp.strFileData.isNullOrEmpty()) {
                AudioPlayer.saveBase64ToFile(file, rsp.strFileData!!)
                // This checks and plays the file just written for this request.
                if (!file.exists()) {
                    LogUtil.e("VidolAudioView", "play error ${file.path}")
                    return
                }
                if (play) {
                    AudioPlayer.play(file.path, view.loopPlay, view.mute, System.currentTimeMillis())
                }
            } else {
                LogUtil.e("VidolAudioView","onSuccess, but strFileData is null")
            }
        }
    }



    /**
     * Registers again on attach, because onDetachedFromWindow removes the listener. onReady is
     * sent on each attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AudioPlayer.addListener(this)
        HippyViewEvent("onReady").send(this, HippyMap())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AudioPlayer.removeListener(this)
    }

    /**
     * With no dispatcher and an empty setter, Hippy gesture handling is off, and taps reach the
     * view only through its click listener.
     */
    override fun getGestureDispatcher(): NativeGestureDispatcher? {
        return null
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    /**
     * Runs when a child is removed from this FrameLayout. It cancels the pending fetch, resets the
     * icon, unregisters the view and stops the shared player.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        request?.cancel()
        setPlayState(false)
        AudioPlayer.removeListener(this)
        AudioPlayer.stop(true)
    }

    override fun setGestureDispatcher(gestureDispatcher: NativeGestureDispatcher?) {
    }
}
