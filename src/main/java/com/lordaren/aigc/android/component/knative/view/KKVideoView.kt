/*
 * Wraps a registry-supplied video player in a native view. It maps props and method calls from the
 * script side onto that player, and turns player events back into script callbacks. The player is
 * created only once the frame has a positive size. Until then, props such as src, muted, loopback,
 * rate, contentMode and playControl are only stored. When the player is created, they are all
 * replayed into it.
 */
package com.lordaren.aigc.android.component.knative.view

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.kuikly.core.render.android.css.ktx.frameHeight
import com.tencent.kuikly.core.render.android.css.ktx.frameWidth
import com.tencent.kuikly.core.render.android.css.ktx.toNumberFloat
import com.tencent.kuikly.core.render.android.expand.component.KRView
import com.tencent.kuikly.core.render.android.export.KuiklyRenderCallback
import app.log.KnLog
import player.PlayDefinitionInfo
import player.PlaySeekInfo
import player.PlayerController
import player.TPVideoSize
import app.services.ServiceRegistry
import weather.VideoPlayer

class KKVideoView(context: Context) : KRView(context), PlayerController.PlayerListener {

    /**
     * Stays null until createVideoViewIfNeed runs with a non-zero frame and a factory yields a
     * player. Every player call is null-safe, so commands given earlier only update stored fields.
     */
    private var player: VideoPlayer? = null
    private var firstFrameCallback: KuiklyRenderCallback? = null
    private var stateChangeCallback: KuiklyRenderCallback? = null
    private var playTimeChangeCallback: KuiklyRenderCallback? = null
    private var customEventCallback: KuiklyRenderCallback? = null
    private var videoLoadCallback: KuiklyRenderCallback? = null
    private var videoLoadedCallback: KuiklyRenderCallback? = null

    private val TAG: String = "KKVideoView"

    /**
     * Each assignment runs its command at once, including self-assignment, which
     * createVideoViewIfNeed uses to replay the last command on a new player.
     */
    private var playControl: KKVideoViewPlayControl = KKVideoViewPlayControl.KKVideoViewPlayControlNone
        set(playControl) {
            field = playControl
            when (playControl) {
                KKVideoViewPlayControl.KRVideoViewPlayControlPreplay -> this.preplayVideo()
                KKVideoViewPlayControl.KRVideoViewPlayControlPlay -> this.playVideo()
                KKVideoViewPlayControl.KRVideoViewPlayControlPause -> this.pauseVideo()
                KKVideoViewPlayControl.KRVideoViewPlayControlStop -> this.stopVideo()
                else -> {}
            }
        }

    private var contentMode = KKVideoViewContentMode.KKVideoViewContentModeScaleAspectFill
        set(contentMode) {
            field = contentMode
            player?.setVideoContentMode(contentMode)
        }

    /**
     * -1 means no rate was set. createVideoViewIfNeed then leaves the player's default rate alone.
     */
    private var rate = -1f
        set(value) {
            field = value
            player?.setRate(value)
        }

    /**
     * Time of the last onStart on the elapsed-realtime clock, which keeps counting during deep
     * sleep. -1 until the first start.
     */
    private var lastPlayStartTime = -1L

    private var src: String = ""
        set(videoSrc) {
            // Empty sources are ignored and keep the previous value. A non-empty one creates the
            // player if the size allows, then loads and starts playback.
            if (videoSrc.isNotEmpty()) {
                field = videoSrc
                createVideoViewIfNeed()
                player?.setSource(src)
                player?.play()
            }
        }

    private var muted: Boolean = false
        set(mute) {
            field = mute
            player?.setMuted(mute)
        }

    private var loopback: Boolean = false
        set(loopback) {
            field = loopback
            player?.setLoopback(loopback)
        }


    /**
     * Reports false for the reusable property.
     */
    override val reusable: Boolean
        get() = false

    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? {
        // The base view gets the first chance. The methods below run only when it returns null.
        // Unit then signals a handled call, and null an unknown method.
        val ret = super.call(method, params, callback)
        if (ret == null) {
            when (method) {
                "pause" -> pauseVideo()
                "play" -> playVideo()
                "preplay" -> preplayVideo()
                "seekToTime" -> {
                    if (params != null) {
                        // The parameter string is parsed as a whole number of milliseconds, for
                        // example "1500" seeks to 1.5 s.
                        seekToTime(params.toLong())
                    } else {
                        KnLog.info("VideoView SeekTo", "with empty params")
                    }
                }
                "setRate" -> {
                    if (params != null) {
                        this.rate = params.toFloat()
                    } else {
                        KnLog.info("VideoView SeekTo", "with empty params")
                    }
                }
                "silent" -> silentVideo()
                "resume" -> resumeVideo()
                "unsilent" -> unmuteVideo()
                else -> return null
            }
            return Unit
        }
        return ret
    }

    override fun setProp(propKey: String, propValue: Any): Boolean {
        KnLog.info(TAG, "[setProp $propKey :$propValue]")
        // Keys the base view accepts stop here. Any other key counts as handled unless it reaches
        // the else branch.
        var ret = super.setProp(propKey, propValue)
        if (!ret) {
            ret = true
            when (propKey) {
                "playControl" -> {
                    playControl = KKVideoViewPlayControl.fromValue(propValue as Int)
                }
                "resizeMod" -> {
                    contentMode = KKVideoViewContentMode.fromValue(propValue as String)
                }
                "playTimeChange" -> {
                    playTimeChangeCallback = propValue as KuiklyRenderCallback
                }
                "stateChange" -> {
                    stateChangeCallback = propValue as KuiklyRenderCallback
                }
                "firstFrame" -> {
                    firstFrameCallback = propValue as KuiklyRenderCallback
                }
                "VideoLoad" -> {
                    videoLoadCallback = propValue as KuiklyRenderCallback
                }
                "VideoLoaded" -> {
                    videoLoadedCallback = propValue as KuiklyRenderCallback
                }
                "customEvent" -> {
                    customEventCallback = propValue as KuiklyRenderCallback
                }
                "src" -> {
                    src = propValue as String
                }
                "muted" -> {
                    // Only the integer 1 means true. Any other integer, such as 0 or 2, gives
                    // false.
                    muted = (propValue as Int) == 1
                }
                "loopback" -> {
                    loopback = (propValue as Int) == 1
                }
                "rate" -> {
                    rate = propValue.toNumberFloat()
                }
                else -> {
                    // Unknown keys go to the player itself. They count as unhandled when no player
                    // exists yet.
                    ret = player?.setProp(propKey, propValue)?:false
                }
            }
        }
        return ret
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // This is where a player first appears once layout gives the view a size. The player's
        // view is then resized to the frame on every layout change.
        createVideoViewIfNeed()
        (player as? View)?.layoutParams = FrameLayout.LayoutParams(frameWidth, frameHeight)
    }

    fun createVideoViewIfNeed() {
        if (player != null) {
            return
        }
        // A zero or negative width or height defers creation. Later layout calls or a new src try
        // again.
        val viewWidth = frameWidth
        val viewHeight = frameHeight
        if (viewWidth > 0 && viewHeight > 0) {
            player = ServiceRegistry.videoPlayerFactory?.createVideoPlayer(context, this)
            (player as? View)?.let {
                it.layoutParams = FrameLayout.LayoutParams(viewWidth, viewHeight)
                addView(it)
            }

            if (src.isNotEmpty()) {
                player?.setSource(src)
            }
            // Self-assignments run each setter so the new player gets the stored content mode,
            // mute state, last play command and loop flag.
            contentMode = this.contentMode
            muted = this.muted
            playControl = this.playControl
            loopback = this.loopback
            if (rate != -1f) rate = this.rate
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KnLog.info(TAG, "onDestroy")
        // Playback is stopped before the player is released.
        stopVideo()
        releaseVideo()
    }

    fun releaseVideo() {
        player?.release()
    }

    fun pauseVideo() {
        try {
            player?.pause()
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView pause]", e)
        }
    }

    fun playVideo() {
        try {
            player?.play()
            // Mute is applied again after play so the player keeps the stored muted value.
            player?.setMuted(muted)
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView play]", e)
        }
    }

    fun preplayVideo() {
        try {
            player?.preplay()
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView preplay]", e)
        }
    }

    fun resumeVideo() {
        try {
            // Unlike playVideo, resuming does not re-apply the mute state.
            player?.play()
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView resume]", e)
        }
    }

    fun seekToTime(seekToTimeMs: Long) {
        try {
            player?.seekToTime(seekToTimeMs)
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView seekToTime $seekToTimeMs]", e)
        }
    }

    fun silentVideo() {
        try {
            player?.setMuted(true)
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView silent]", e)
        }
    }

    fun stopVideo() {
        try {
            player?.stop()
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView stop]", e)
        }
    }

    fun unmuteVideo() {
        try {
            player?.setMuted(false)
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[videoView unSilent]", e)
        }
    }

    //播放器监听
    override fun onVideoSizeChanged(tpVideoSize: TPVideoSize) {
        KnLog.info(TAG, "[The resolution of the video has changed!]")
    }

    override fun onDefinitionChanged(tpPlayDefinitionInfo: PlayDefinitionInfo) {
        KnLog.info(TAG, "[The definition of the video has switched]")
    }

    /**
     * Forwards position and duration in milliseconds as currentTime and totalTime.
     */
    override fun onProgress(tpPlayProgressInfo: PlaySeekInfo) {
        val currentTime = tpPlayProgressInfo.currentMs
        val totalTime = tpPlayProgressInfo.durationMs
        playTimeChangeCallback?.invoke(mapOf("currentTime" to currentTime,
            "totalTime" to totalTime
        ))
    }

    override fun onStart() {
        lastPlayStartTime = SystemClock.elapsedRealtime()
        // The state numbers passed to stateChangeCallback are sent as given, with a null extInfo.
        stateChangeCallback?.invoke(mapOf("state" to 2, "extInfo" to null))
        KnLog.info(TAG, "[The player is initialized]")
    }

    override fun onPrepared() {
        stateChangeCallback?.invoke(mapOf("state" to 4, "extInfo" to null))
        KnLog.info(TAG, "[onPrepared is called]")
    }

    override fun onResume() {
        // Cost is the time from the last onStart to this call. For example, a start at 1000 ms and
        // a resume at 1350 ms give 350. It stays 0 if no start was recorded.
        var cost = 0L
        if (lastPlayStartTime > 0) {
            cost = SystemClock.elapsedRealtime() - lastPlayStartTime
        }
        stateChangeCallback?.invoke(mapOf("state" to 5, "extInfo" to null))
        firstFrameCallback?.invoke(mapOf("cost" to cost))
        KnLog.info(TAG, "[onPlayStart is called]")
    }

    override fun onStop() {
        // Sends an empty map to videoLoadedCallback.
        videoLoadedCallback?.invoke(mapOf<String, Any>())
        KnLog.info(TAG, "[The video loaded]")
    }

    override fun onBuffering() {
        // Sends an empty map to videoLoadCallback.
        videoLoadCallback?.invoke(mapOf<String, Any>())
        KnLog.info(TAG, "[The video begin to load]")
    }

    override fun onSeekComplete(tpPlaySeekInfo: PlaySeekInfo) {
        KnLog.info(TAG, "The video has seeked $tpPlaySeekInfo ")
    }

    override fun onCompletion() {
        stateChangeCallback?.invoke(mapOf("state" to 7, "extInfo" to null))
        KnLog.info(TAG, "[The video's playing Completed]")
    }

    override fun onError(code: Int, msg: String?, type: Int) {
        // Errors are only logged; no script callback is invoked.
        KnLog.error(TAG, "code: $code,msg: $msg,type: $type")
    }

    companion object
}
