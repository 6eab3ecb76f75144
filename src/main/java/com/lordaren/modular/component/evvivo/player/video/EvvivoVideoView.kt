/*
 * Plays a video into a TextureView that fills this FrameLayout, which serves as a Hippy view. The
 * constructor reads the props, adds the TextureView and builds a prepared MediaPlayer from a
 * bundled raw resource. When the TextureView's surface becomes available, the player is bound to
 * it and a transform matrix crops the picture to cover the view. The play, pause, volume and
 * release methods all act on the shared mediaPlayer field, and each does nothing once that field
 * is null after a release or child removal. Player callbacks are sent on as Hippy view events, and
 * attaching to a window posts a forced measure and layout.
 */
package com.lordaren.modular.component.evvivo.player.video

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.uimanager.HippyViewBase
import com.tencent.mtt.hippy.uimanager.HippyViewEvent
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher
import com.lordaren.virtual.idol.android.R
import hippyutil.StoragePaths

/**
 * Evvivo view that plays a video into a full-size TextureView child and reports player events to
 * the script side as onError, onEnded and onCanPlay.
 */
class EvvivoVideoView(context: Context, props: HippyMap) : FrameLayout(context), HippyViewBase,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Null after releasePlay or onViewRemoved; every use goes through ?. so later calls do
     * nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Wraps the TextureView's SurfaceTexture; it is released whenever the texture is replaced or
     * destroyed.
     */
    private var videoSurface: Surface? = null
    val textureView = TextureView(context)
    /**
     * Read by onPrepared to decide whether to start playback.
     */
    private var autoPlay: Boolean = false
    private var fitMode: String = "contain"

    // Re-measures and lays out the view with its current bounds while attached.
    private val layoutRunnable = Runnable { remeasureAndLayout(this) }

    init {
        fitMode = props.getString("fitMode") ?: "contain"
        // Match-parent so the surface size handed to the listener equals this view's size, which
        // updateTextureViewTransform treats as the view size.
        textureView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        this.addView(textureView)
        LogUtil.i(TAG, "init")
        // Runs after the TextureView is added, because initPlayer installs its surface listener on
        // it.
        initPlayer(props)
    }

    fun initPlayer(props: HippyMap) {
        LogUtil.i(TAG, "initData")
        val src = props.getString("src")
        autoPlay = props.getBoolean("autoplay")
        val isLoopPlay = props.getBoolean("loopPlayBack")
        val isMute = props.getBoolean("mute")
        LogUtil.i(TAG, "initDataAndPlayer url:$src isAutoPlay $autoPlay isLoopPlay $isLoopPlay")
        // The data source is always the packaged raw resource virtual_ai_draw; src is only logged.
        val dataSource = AppContext.getContext().resources.openRawResourceFd(R.raw.virtual_ai_draw)
        val media = MediaPlayer()
        media.setDataSource(dataSource.fileDescriptor, dataSource.startOffset, dataSource.length)
        dataSource.close()
        // prepare() is synchronous and blocks the constructor's thread until the player is ready.
        media.prepare()
        mediaPlayer = media
        if (isMute) {
            media.setVolume(0f, 0f)
        }
        if (isLoopPlay) {
            mediaPlayer?.isLooping = true
        }

        mediaPlayer?.setOnErrorListener(this)
        mediaPlayer?.setOnCompletionListener(this)
        mediaPlayer?.setOnPreparedListener(this)
        mediaPlayer?.setOnVideoSizeChangedListener(this)
        mediaPlayer?.setOnBufferingUpdateListener(this)

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Releases any Surface from an earlier texture before wrapping the new one, so at
                // most one is held.
                videoSurface?.release()
                videoSurface = Surface(surface)
                mediaPlayer?.setSurface(videoSurface)
                updateTextureViewTransform(width, height)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                updateTextureViewTransform(width, height)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.setSurface(null)
                videoSurface?.release()
                videoSurface = null
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // player was detached from it just before.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    fun mutePlay() {
        LogUtil.i(TAG, "mutePlay")
        mediaPlayer?.setVolume(0f, 0f)
    }

    fun setVolume(volume: Float) {
        LogUtil.i(TAG, "setVolume $volume")
        mediaPlayer?.setVolume(volume, volume)
    }

    fun pausePlay() {
        LogUtil.i(TAG, "pausePlay")
        mediaPlayer?.pause()
    }

    fun releasePlay() {
        LogUtil.i(TAG, "releasePlay")
        // Tears down like onViewRemoved; afterwards every control method is a no-op because
        // mediaPlayer is null.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun startPlay() {
        LogUtil.i(TAG, "startPlay1")
        mediaPlayer?.start()
    }

    /**
     * Fires when any child is removed; the only child added here is the TextureView, so removing
     * it stops and releases the player.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtil.i(TAG, "onError $what $extra")
        HippyViewEvent("onError").send(this@EvvivoVideoView, HippyMap())
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion.
        return true
    }

    override fun onCompletion(mp: MediaPlayer?) {
        LogUtil.i(TAG, "onCompletion")
        // With isLooping set, the player restarts instead of reaching this at the end of each
        // pass.
        HippyViewEvent("onEnded").send(this@EvvivoVideoView, HippyMap())
    }

    override fun onPrepared(mp: MediaPlayer?) {
        LogUtil.i(TAG, "onPrepared")
        HippyViewEvent("onCanPlay").send(this@EvvivoVideoView, HippyMap())
        if (autoPlay) {
            mediaPlayer?.start()
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        LogUtil.i(TAG, "onBufferingUpdate: $percent")
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        LogUtil.i(TAG, "onVideoSizeChanged")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null token means there is no window yet, so no layout pass is scheduled.
        if (windowToken != null) {
            triggerRequestLayout()
        } else {
            LogUtil.e(TAG, "getWindowToken() is null")
        }
    }

    fun triggerRequestLayout() {
        LogUtil.i(TAG, "triggerRequestLayout")
        // The posted runnable runs on the UI thread, and remeasureAndLayout checks the window
        // token again there.
        StoragePaths.runTask { post(layoutRunnable) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending layout pass so it cannot run after detach.
        this.removeCallbacks(layoutRunnable)
    }

    /**
     * TextureView stretches the video to the view, so the matrix rescales each axis by scale/ratio
     * around the centre to cover the view. For example, a 1080x1920 view and a 1080x1080 video
     * give widthRatio 1, heightRatio about 1.78 and scale 1.78. x is stretched 1.78 times and y
     * stays at 1, so the picture is square again and its sides are cropped.
     */
    fun updateTextureViewTransform(viewWidth: Int, viewHeight: Int) {
        LogUtil.i(
            TAG,
            "updateTextureViewTransform() called with: width = $viewWidth, height = $viewHeight"
        )
        if (mediaPlayer == null) {
            return
        }
        val videoWidth = mediaPlayer?.videoWidth ?: return
        val videoHeight = mediaPlayer?.videoHeight ?: return
        val widthRatio: Float = viewWidth / videoWidth.toFloat()
        val heightRatio: Float = viewHeight / videoHeight.toFloat()
        val scalex = widthRatio
        val scaley = heightRatio
        // Scale so the video covers the whole view, keeping its aspect ratio.
        val scale = Math.max(widthRatio, heightRatio)
        val transformMatrix = Matrix()
        transformMatrix.setScale(
            scale / scalex,
            scale / scaley,
            viewWidth.toFloat() / 2.0f,
            viewHeight.toFloat() / 2.0f
        )
        textureView.setTransform(transformMatrix)
    }

    override fun setGestureDispatcher(dispatcher: NativeGestureDispatcher?) {
    }

    override fun getGestureDispatcher(): NativeGestureDispatcher? {
        return null
    }

    companion object {
        private const val TAG = "EvvivoVideoView"

        /**
         * Measures with EXACTLY specs of the current size and lays out at the current bounds, so
         * the TextureView child gets sized even without a regular layout pass; it does nothing
         * when detached.
         */
        private fun remeasureAndLayout(view: EvvivoVideoView) {
            if (view.windowToken == null) {
                return
            }
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            )
            view.layout(view.left, view.top, view.right, view.bottom)
        }
    }
}
