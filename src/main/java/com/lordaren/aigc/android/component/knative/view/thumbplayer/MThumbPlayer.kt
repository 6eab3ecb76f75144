/*
 * Wraps one TP player instance behind the PlayerController interface and draws it into a video
 * view that is added to the given container at construction. Construction initialises the SDK,
 * registers one listener object per player event and attaches the view, so play can be called
 * right away. Each listener class holds only a weak reference back to this class and turns raw
 * player callbacks and numeric codes into calls on every registered PlayerListener. Once the
 * player reaches state 5, a timer pushes progress to the listeners on the main thread until stop,
 * releasePlayer or a newer timer disposes it. When the surface goes away, the current frame is
 * captured and later shown in a placeholder image while the new surface is bound.
 */
package com.lordaren.aigc.android.component.knative.view.thumbplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.thumbplayer.api.ITPPlayerListener
import com.tencent.thumbplayer.api.TPCaptureParams
import com.tencent.thumbplayer.api.TPOptionalParam
import com.tencent.thumbplayer.api.TPPlayerDetailInfo
import com.tencent.thumbplayer.api.TPPlayerFactory
import com.tencent.thumbplayer.api.TPPlayerMgr
import com.tencent.thumbplayer.api.TPPlayerMsg
import com.tencent.thumbplayer.api.reportv2.ITPReportChannelListener
import com.lordaren.aigc.android.component.knative.view.KKVideoViewContentMode
import com.lordaren.modular.common.base.util.ThreadUtils2
import app.log.KnLog
import player.PlayDefinitionInfo
import player.PlayInfo
import player.PlaySeekInfo
import player.PlayerController
import player.SurfaceStateListener
import player.TPPlayerSafeOperator
import player.TPVideoSize
import com.lordaren.virtual.idol.android.R.id as IdRes
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * mContainer receives the video view, and restoreVideo and VideoViewCallback look in it for a
 * child with id thumb_player_hold_place_view.
 */
class MThumbPlayer(
    private val mContext: Context,
    private val mContainer: ViewGroup,
    private val tag: String?
) : PlayerController {

    /**
     * Created on first access, which happens in init through registerPlayerListeners, after
     * initSdk has run; it is given the application context, not mContext.
     */
    private val mediaPlayer by lazy {
        TPPlayerFactory.createTPPlayer(mContext.applicationContext);
    }
    private val videoView by lazy {
        TPVideoViewImpl(mContext)
    }

    /**
     * One shared surface callback: play adds it to the view and stop removes it; it keeps the
     * frame captured when the surface is destroyed.
     */
    private val viewCallback by lazy { VideoViewCallback(this) }

    private val sizeChangeListener by lazy { VideoSizeChangedListener(this) }
    private val completionListener by lazy { CompletionListener(this) }
    private val errorListener by lazy { ErrorListener(this) }
    private val infoListener by lazy { InfoListener(this) }
    private val stateChangedListener by lazy { StateChangeListener(this) }
    private val detailListener by lazy { DetailInfoListener(this) }
    private val reportListener by lazy { ReportChannelListener(this) }
    private val seekCompleteListener by lazy { SeekCompleteListener(this) }
    /**
     * Ordered list, so listeners are notified in the order they were added; addListener keeps each
     * listener at most once.
     */
    private val playerListeners by lazy { arrayListOf<PlayerController.PlayerListener>() }
    private val reportCallbacks by lazy { hashSetOf<PlayerController.EventReporter>() }
    /**
     * Guards reportCallbacks, which reportEvent2 reads from the SDK's worker thread.
     */
    private val lock = Any()

    /**
     * Handle to the running progress timer; startPlayProgress replaces it and stopProgressTimer
     * disposes it.
     */
    private var progressDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Asset descriptor the player reads from; it stays open during playback and is closed and
     * cleared at the next startPlay or in releasePlayer.
     */
    private var assetFd: android.content.res.AssetFileDescriptor? = null

    /**
     * The SDK is initialised before registerPlayerListeners first touches the lazy mediaPlayer and
     * so creates it; the view is attached last.
     */
    init {
        TPPlayerMgr.initSdk(mContext.applicationContext, null, 0)
        TPPlayerMgr.setDebugEnable(false)
        TPPlayerMgr.setProxyEnable(false)

        // register listener
        registerPlayerListeners()
        // setup view
        setupPlayerView()
    }

    private fun registerPlayerListeners() {
        mediaPlayer.setOnVideoSizeChangedListener(sizeChangeListener)
        mediaPlayer.setOnCompletionListener(completionListener)
        mediaPlayer.setOnErrorListener(errorListener)
        mediaPlayer.setOnInfoListener(infoListener)
        mediaPlayer.setOnPlayerStateChangeListener(stateChangedListener)
        mediaPlayer.setOnDetailInfoListener(detailListener)
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener)

        // report
        mediaPlayer.extendReportController?.setReportInfoGetter(EmptyReportInfoGetter())
        // Both report calls are skipped when extendReportController is null; otherwise the empty
        // getter adds no fields and reportListener forwards channel events to reportEvent2.
        mediaPlayer.extendReportController?.addReportChannelListener(reportListener)

        // The fixed options are applied once, at construction; per-play options are set separately
        // in applyStartOptions.
        applyPlayerOptions(mediaPlayer)
    }

    /**
     * Sets three fixed optional params by numeric key: key 110 to true, and keys 108 and 128 to
     * 15000.
     */
    private fun applyPlayerOptions(player: ITPPlayer) {
        player.setPlayerOptionalParam(
            TPOptionalParam().buildBoolean(
                110, true
            )
        )

        player.setPlayerOptionalParam(
            TPOptionalParam().buildLong(
                108, 15000L
            )
        )
        player.setPlayerOptionalParam(
            TPOptionalParam().buildLong(
                128, 15000L
            )
        )
    }

    /**
     * The view fills the container, and the container is painted black, so any part of it the
     * video does not cover shows black.
     */
    private fun setupPlayerView() {
        videoView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        videoView.visibility = View.VISIBLE
        this.mContainer.setBackgroundColor(Color.BLACK)
        this.mContainer.addView(videoView)
    }

    // 播放时间信息
    override fun getPlaybackInfo(): PlaySeekInfo {
        // Position, duration and playable duration in milliseconds are read live from the player;
        // the progress timer calls this on every tick.
        return PlaySeekInfo(
            mediaPlayer.currentPositionMs, mediaPlayer.durationMs, mediaPlayer.playableDurationMs
        )
    }

    // 释放播放器
    override fun releasePlayer() {
        // Hides the view, releases the player, stops the timer and closes any asset descriptor,
        // with close errors swallowed by runCatching. mediaPlayer is a lazy val, so later calls on
        // this object still go to the released player.
        LogUtil.i("[TP]MThumbPlayer", "release")
        setVideoViewVisibility(View.GONE)

        mediaPlayer.release()
        stopProgressTimer()
        runCatching { assetFd?.close() }
        assetFd = null
    }

    override fun resetPlayer() {
        LogUtil.i("[TP]MThumbPlayer", "reset")
        // Only the player is reset; the view visibility, surface listener and progress timer are
        // left as they are.
        mediaPlayer.reset()
    }

    override fun restoreVideo() {
        // Hides the captured placeholder frame and resumes playback; requireViewById throws when
        // the container has no placeholder, and the catch then logs and skips the start call.
        try {
            val placeHolder = mContainer.requireViewById<ImageView>(IdRes.thumb_player_hold_place_view)
            placeHolder.setVisibility(View.GONE)
            with(TPPlayerSafeOperator) { mediaPlayer.startSafely() }
        } catch (e: Throwable) {
            LogUtil.e("[TP]MThumbPlayer", "视频恢复错误", e)
        }
    }

    // 设置播放倍数
    fun setPlaybackRate(rate: Float) {
        LogUtil.i("PLAYERINFO", mediaPlayer.toString());
        // The rate is passed through without range checks; for example 1.5f asks for one and a
        // half times normal speed.
        mediaPlayer.setPlaySpeedRatio(rate)
    }


    /**
     * 设置内容显示模式
     */
    fun setContentMode(videoViewContentMode: KKVideoViewContentMode) {
        // Maps each content mode to a scale type code: AspectFill to 2, ScaleToFill to 1,
        // AspectFit to 0; other modes leave the scale unchanged. play sets 0 again, so a mode
        // chosen before play is overwritten.
        when (videoViewContentMode) {
            KKVideoViewContentMode.KKVideoViewContentModeScaleAspectFill ->
                videoView.setScaleType(2)
            KKVideoViewContentMode.KKVideoViewContentModeScaleToFill ->
                videoView.setScaleType(1)
            KKVideoViewContentMode.KKVideoViewContentModeScaleAspectFit ->
                videoView.setScaleType(0)
            else -> {
            }
        }
    }

    // 截帧
    override fun captureFrame(callback: (Bitmap?) -> Unit) {
        // Requests a frame at the size the player currently reports, with zero time tolerance
        // before and after the requested time.
        val captureParams = TPCaptureParams().apply {
            width = getVideoWidth2()
            height = getVideoHeight2()
            format = 37
            requestedTimeMsToleranceBefore = 0
            requestedTimeMsToleranceAfter = 0
        }

        // The result arrives through CaptureCallback, which passes null to callback on any capture
        // failure.
        mediaPlayer.captureVideo(captureParams, CaptureCallback(callback))
    }

    override fun play(info: PlayInfo) {
        // Every state other than 1 triggers a reset, so a player that was used before is cleared
        // before a new data source is set.
        if (1 != mediaPlayer.currentState) {
            mediaPlayer.reset()
        }
        setVideoViewVisibility(View.VISIBLE)

        // When the surface already exists it is bound now; otherwise
        // VideoViewCallback.onSurfaceCreated binds it once it is created.
        if (videoView.isRenderReady) {
            // 更新Surface
            mediaPlayer.setSurface(videoView.viewSurface);
        }
        // Resets the scale type to 0, the value setContentMode uses for AspectFit.
        videoView.setScaleType(0)
        // 设置videoView状态监听
        videoView.addSurfaceListener(viewCallback)
        // Per-play options are set before the data source and prepare call in startPlay.
        applyStartOptions(info)

        startPlay(info)

    }

    /**
     * Closes any earlier asset descriptor, sets the data source, then prepares asynchronously, and
     * the prepared listener starts playback. Any exception, such as openFd failing for a missing
     * asset, is logged and playback does not start.
     */
    private fun startPlay(info: PlayInfo) {
        try {
            LogUtil.i("[TP]MThumbPlayer", "startPlay ${info.url}")
            var url = info.url
            runCatching { assetFd?.close() }
            assetFd = null
            // assets:// 开头的地址从应用资源中读取
            if (url != null && url.startsWith("assets://") && !url.isBlank()) {
                url = url.replaceFirst("assets://", "")
                val afd = mContext.assets.openFd(url)
                assetFd = afd

                mediaPlayer.setDataSource(afd)
            } else {
                // Any other url, including null, goes to the player unchanged.
                mediaPlayer.setDataSource(info.url)
            }

            // Playback starts only after prepare completes, from inside this listener.
            mediaPlayer.setOnPreparedListener {
                LogUtil.i("[TP]MThumbPlayer", "prepared")
                with(TPPlayerSafeOperator) { mediaPlayer.startSafely() }
            }
            with(TPPlayerSafeOperator) { mediaPlayer.prepareAsyncSafely() }


        } catch (e: Throwable) {
            LogUtil.e("[TP]MThumbPlayer", "startPlay error", e)
        }
    }


    // 每 950ms 在主线程回调一次播放进度
    private fun startPlayProgress() {
        // With a duration of 0 or less no timer is started; it can only start on a later state-5
        // callback.
        if (mediaPlayer.durationMs <= 0) {
            return
        }
        // Any running timer is disposed first, so repeated state-5 callbacks never leave two
        // timers running.
        progressDisposable?.dispose()
        // The first tick fires at once, then every 950 ms, delivered on the main thread, where
        // each tick reads fresh playback info for every listener.
        progressDisposable = io.reactivex.Observable.interval(0L, 950L, TimeUnit.MILLISECONDS)
            .map { it + 950L }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                playerListeners.forEach { listener ->
                    listener.onProgress(getPlaybackInfo())
                }

            }
    }

    override fun stop() {
        // Stops playback, hides the view and detaches the surface callback, so later surface
        // events no longer rebind the player or show the placeholder until play adds the callback
        // again.
        LogUtil.i("[TP]MThumbPlayer", "stop")
        with(TPPlayerSafeOperator) { mediaPlayer.stopSafely() }
        setVideoViewVisibility(View.GONE)
        videoView.removeSurfaceListener(viewCallback)

        stopProgressTimer()
    }

    override fun seek(positionMs: Long, mode: Int?) {
        // toInt keeps only the low 32 bits, so positions above Int.MAX_VALUE milliseconds wrap
        // around. A null mode uses the plain seek; any other mode is passed to seekToWithMode
        // unchanged.
        if (mode == null) {
            with(TPPlayerSafeOperator) { mediaPlayer.seekToSafely(positionMs.toInt()) }
        } else {
            with(TPPlayerSafeOperator) { mediaPlayer.seekToWithMode(positionMs.toInt(), mode) }
        }
    }

    override fun getVideoWidth2(): Int {
        return mediaPlayer.videoWidth
    }

    override fun getVideoHeight2(): Int {
        return mediaPlayer.videoHeight
    }

    /**
     * Only state 5 counts as playing; the same state starts the progress timer in
     * StateChangeListener.
     */
    override fun isPlaying(): Boolean {
        return 5 == mediaPlayer.currentState
    }


    override fun pause() {
        // Pausing leaves the progress timer running, so ticks keep reporting the paused position.
        with(TPPlayerSafeOperator) { mediaPlayer.pauseSafely() }
    }


    private fun stopProgressTimer() {
        val disposable = progressDisposable
        // Nothing is done when there is no timer or it is already disposed; the handle itself is
        // kept.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun addListener(listener: PlayerController.PlayerListener) {
        // contains compares with equals, so a listener equal to one already added is ignored.
        if (!playerListeners.contains(listener)) {
            playerListeners.add(listener)
        }
    }


    override fun setLoopback2(looping: Boolean) {
        mediaPlayer.setLoopback(looping)
    }

    override fun setMute(mute: Boolean) {
        mediaPlayer.setOutputMute(mute)
    }


    /**
     * Sets option key 203 to 3 on every play call, before the data source is set.
     */
    private fun applyStartOptions(info: PlayInfo) {
        mediaPlayer.setPlayerOptionalParam(
            TPOptionalParam().buildLong(203, 3.toLong())
        )
    }


    private fun reportEvent2(event: String, statistics: Map<String, String>) {

        // Reporters are copied under lock and called outside it, so the calls run without holding
        // the lock and later changes to the set do not disturb this loop.
        val reportListeners = synchronized(lock) {
            HashSet<PlayerController.EventReporter>(reportCallbacks)
        }

        reportListeners.forEach {
            it.reportEvent(event, statistics)
        }
    }

    override fun setVideoViewVisibility(visibility: Int) {
        videoView.setViewVisibility(visibility)
    }

    override fun toString(): String {
        // Joins tag with the identity hash from Any.hashCode; for example tag "feed" gives
        // "Typefeed-" followed by that hash, and a null tag prints as "null".
        return "Type" + tag + "-" + super.hashCode()
    }

    companion object


    /**
     * Each listener class keeps only a weak reference, so registering it with the player does not
     * keep MThumbPlayer alive; once that object is collected, its callbacks do nothing.
     */
    class SeekCompleteListener(player: MThumbPlayer) :
        ITPPlayerListener.IOnSeekCompleteListener {
        val playerRef = WeakReference(player)

        @MainThread
        override fun onSeekComplete(player: ITPPlayer?) {
            if (player == null) {
                return
            }
            val playerHolder = playerRef.get()
            if (playerHolder != null) {
                // The position comes from the player passed into the callback, not from
                // mediaPlayer; a null player ends the callback early.
                val seekInfo = PlaySeekInfo(
                    player.currentPositionMs, player.durationMs, player.playableDurationMs
                )
                playerHolder.playerListeners.forEach {
                    it.onSeekComplete(seekInfo)
                }
            }
        }
    }

    class StateChangeListener(player: MThumbPlayer) :
        ITPPlayerListener.IOnStateChangeListener {
        val playerRef = WeakReference(player)

        @MainThread
        override fun onStateChange(preState: Int, curState: Int) {
            val player = playerRef.get()
            KnLog.info("[TP]MThumbPlayer", "onStateChange: preState=$preState curState=$curState")
            // State 2 sends onStart, state 4 sends onPrepared and state 5 starts the progress
            // timer; other states are only logged. A change from 4 to 5, for example, starts
            // progress without another onStart.
            when (curState) {
                2 -> {
                    player?.playerListeners?.forEach {
                        it.onStart()
                    }
                }
                4 ->
                    player?.playerListeners?.forEach {
                        it.onPrepared()
                    }
                5 -> {
                    player?.startPlayProgress()
                }
                else -> {
                }
            }

        }

    }

    class InfoListener(player: MThumbPlayer) :
        ITPPlayerListener.IOnInfoListener {
        val playerRef = WeakReference(player)

        @MainThread
        override fun onInfo(player: ITPPlayer?, what: Int, arg1: Long, arg2: Long, extra: Any?) {
            KnLog.info("[TP]MThumbPlayer", "onInfo: what=$what arg1=$arg1 arg2=$arg2")
            // 接收到SEI数据回调
            if (503 == what && arg1 == 0L && arg2 == 0L) {
                if (extra is TPPlayerMsg.TPVideoSeiInfo) {
                    // 视频SEI信息
                }
                // SEI messages return before the weak reference is read, so no listener receives
                // them, whatever the extra holds.
                return
            }
            val playerHolder = playerRef.get()
            if (playerHolder != null) {
                when (what) {
                    // Code 3 sends onDefinitionChanged with extra as the first value, or 0 when
                    // extra is not a Long, and arg1 as the second; when arg1 is 1000, onStop is
                    // sent first.
                    3 -> {
                        if (arg1 == 1000L) {
                            playerHolder.playerListeners.forEach {
                                it.onStop()
                            }
                        }
                        playerHolder.playerListeners.forEach {
                            it.onDefinitionChanged(
                                PlayDefinitionInfo(
                                    extra as? Long ?: 0L,
                                    arg1
                                )
                            )
                        }
                    }
                    // Code 106 maps to onResume, 200 to onBuffering and 201 to onStop; other codes
                    // are only logged.
                    106 -> {
                        playerHolder.playerListeners.forEach {
                            it.onResume()
                        }
                    }
                    200 -> {
                        playerHolder.playerListeners.forEach {
                            it.onBuffering()
                        }
                    }
                    201 -> {
                        playerHolder.playerListeners.forEach {
                            it.onStop()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    class ErrorListener(player: MThumbPlayer) :
        ITPPlayerListener.IOnErrorListener {
        val playerRef = WeakReference(player)

        @MainThread
        override fun onError(
            player: ITPPlayer?,
            errorType: Int,
            errorCode: Int,
            arg1: Long,
            arg2: Long
        ) {
            KnLog.info(
                "[TP]MThumbPlayer",
                "onError: errorType=$errorType errorCode=$errorCode arg1=$arg1 arg2=$arg2"
            )
            val playerHolder = playerRef.get()
            if (playerHolder != null) {
                // Types 1101 and 1103 use the "NETWORK ERROR: " message, all others "ERROR CODE:";
                // type 1101 with code 12 gives "NETWORK ERROR: 12", type 5 with code 12 gives
                // "ERROR CODE:12". Code and type are passed on unchanged.
                if (1101 != errorType && 1103 != errorType) {
                    playerHolder.playerListeners.forEach { it ->
                        it.onError(errorCode, StringBuilder().append("ERROR CODE:").append(errorCode).toString(), errorType)
                    }
                } else {
                    // 网络错误
                    playerHolder.playerListeners.forEach { it ->
                        it.onError(errorCode, StringBuilder().append("NETWORK ERROR: ").append(errorCode).toString(), errorType)
                    }
                }
            }
        }
    }

    class CompletionListener(player: MThumbPlayer) :
        ITPPlayerListener.IOnCompletionListener {
        val playerRef = WeakReference(player)

        @MainThread
        override fun onCompletion(player: ITPPlayer?) {
            KnLog.info("[TP]MThumbPlayer", "onCompletion")
            val playerHolder = playerRef.get()
            if (playerHolder != null) {
                // Completion is only forwarded; the progress timer is not stopped here.
                playerHolder.playerListeners.forEach {
                    it.onCompletion()
                }

            }
        }
    }

    class VideoSizeChangedListener(player: MThumbPlayer) :
        ITPPlayerListener.IOnVideoSizeChangedListener {
        val playerRef = WeakReference(player)

        @MainThread
        override fun onVideoSizeChanged(
            player: ITPPlayer?,
            curWidth: Long,
            curHeight: Long
        ) {
            KnLog.info("[TP]MThumbPlayer", "onVideoSizeChanged: $curWidth")
            val playerHolder = playerRef.get()
            // The view gets the new size only while its surface is ready, but listeners are told
            // either way; both Long values are narrowed to Int.
            if (playerHolder != null && playerHolder.videoView.isRenderReady) {
                playerHolder.videoView.setVideoSize(curWidth.toInt(), curHeight.toInt())

            }

            playerHolder?.playerListeners?.forEach {
                it.onVideoSizeChanged(TPVideoSize(curWidth.toInt(), curHeight.toInt()))
            }


        }
    }

    class ReportChannelListener(player: MThumbPlayer) :
        ITPReportChannelListener {
        val playerRef = WeakReference(player)

        @WorkerThread
        override fun reportEvent(reportEvent: String?, dataMap: Map<String, String>) {
            // Runs on the SDK's worker thread, which is why reportEvent2 copies the reporter set
            // under lock; a null event name becomes an empty string.
            playerRef.get()?.reportEvent2(reportEvent ?: "", dataMap)
        }
    }

    class DetailInfoListener(player: MThumbPlayer) :
        ITPPlayerListener.IOnDetailInfoListener {
        val playerRef = WeakReference(player)

        @WorkerThread
        override fun onDetailInfo(player: ITPPlayer?, detailInfo: TPPlayerDetailInfo?) {
            // Only logs the details; nothing is forwarded to listeners.
            KnLog.info("[TP]MThumbPlayer", "onDetailInfo: detailInfo=$detailInfo")
            //播放器详情
        }
    }

    /**
     * Carries a frame across surface loss: the frame captured on destroy is shown as a placeholder
     * when a surface is created again, and restoreVideo hides it.
     */
    class VideoViewCallback(player: MThumbPlayer) : SurfaceStateListener {
        /**
         * Written only by the capture callback, so a failed capture sets it to null and the next
         * surface then shows no placeholder.
         */
        private var bitmap: Bitmap? = null

        private val playerRef = WeakReference(player)

        // Surface销毁前截取当前帧，并解绑播放器的Surface
        override fun onSurfaceDestroyed(surfaceOrHolder: Any) {
            // A capture is requested first and the player's surface is unbound right after, so the
            // player holds no surface until onSurfaceCreated binds one.
            val player = playerRef.get()
            player?.captureFrame {
                this.bitmap = it
            }
            player?.mediaPlayer?.setSurface(null)
        }

        override fun onSurfaceCreated(surfaceOrHolder: Any) {
            // View and player work is moved to the main thread, whatever thread reports the new
            // surface.
            ThreadUtils2.runOnMainThread {
                KnLog.info("[TP]MThumbPlayer", "onSurfaceCreated: ")

                val player = playerRef.get()
                val surface = player?.videoView?.viewSurface
                // Only a non-null surface is bound; otherwise the player stays without one after
                // onSurfaceDestroyed.
                if (surface != null) {
                    player?.mediaPlayer?.setSurface(surface)
                }

                // 用截取的帧作为占位图
                bitmap?.also {
                    // findViewById returns null when the container has no placeholder view, and
                    // then no frame is shown.
                    val placeHolder =
                        player?.mContainer?.findViewById<ImageView>(IdRes.thumb_player_hold_place_view)
                    placeHolder?.setImageBitmap(it)
                    placeHolder?.setVisibility(View.VISIBLE)
                    placeHolder?.bringToFront()
                }
            }
        }

        /**
         * Surface变化时的回调。
         */
        override fun onSurfaceChanged(surfaceOrHolder: Any) {
            KnLog.info("[TP]MThumbPlayer", "onSurfaceChanged: ")
        }
    }
}
