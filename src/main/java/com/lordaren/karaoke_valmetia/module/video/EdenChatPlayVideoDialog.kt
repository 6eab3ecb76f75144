/*
 * Shows one video, from the data string, full screen in a dialog through a ThumbPlayer instance
 * drawn into a TPPlayerVideoView, and offers to save that video to the gallery on long press.
 * onCreate sets things up in a fixed order: the player and view are created, the view is attached,
 * the listeners are registered, and the source is prepared asynchronously. Player callbacks feed
 * changePlayState, which turns state codes into start, pause, replay or a delayed close on the
 * main thread. startPlay refuses to run until the prepared callback sets isPrepared. Audio focus
 * is requested on each start and abandoned in release, which runs on back press and on detach.
 */
package com.lordaren.karaoke_valmetia.module.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import activity.ActivityStack
import app.context2.AppContext
import app.download.DownloadCallback
import app.download.VideoSaver
import app.global.GlobalContext
import app.media.util.PlayerHelper
import reporting.ReportManager
import app.report3.ReportParams
import app.res3.StringIds
import app.resource.LayoutIds
import app.resource.ViewIds
import app.resources.Style
import toast.ToastUtil
import com.tencent.component.utils.LogUtil
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.thumbplayer.api.ITPPlayerListener
import com.tencent.thumbplayer.api.TPPlayerFactory
import com.tencent.thumbplayer.api.TPVideoInfo
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData
import com.lordaren.aigc.android.common.utils.video.TPPlayerVideoView
import com.lordaren.aigc.android.common.utils.video.VideoPlayerView
import com.lordaren.karaoke_valmetia.module.picture.SaveBottomDialog
import com.lordaren.modular.common.base.util.FileUtil
import com.lordaren.modular.common.base.util.HashUtils
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.ui.dialog.common.KaraokeBaseDialog
import java.io.File
import java.io.IOException
import kotlin.io.FileSystemException
import com.lordaren.modular.common.base.util.MainThreadUtil as MainThreadHandler

/**
 * data is used both as the playback source and as the input to VideoSaver and to the saved file
 * name; an empty value makes onCreate skip player setup and flag the dialog for dismissal.
 */
class EdenChatPlayVideoDialog(context: Context, val data: String) :
    KaraokeBaseDialog(context, Style.picture_dialog) {
    companion object {
        private const val TAG = "EdenChatPlayVideoDialog"
    }

    /**
     * Created in initPlayer. initView and the first-frame callback cast it to View, so it must be
     * non-null by the time they run.
     */
    var mVideoView: VideoPlayerView? = null
    private var mMediaPlayer: ITPPlayer? = null
    /**
     * Set by onCreate when it bails out early. show() reads it after super.show(), and by then the
     * first show has already run onCreate.
     */
    private var isShouldDismiss = false
    /**
     * Only the prepared listener sets this to true, and nothing resets it, so it stays true for
     * the rest of this dialog's life.
     */
    private var isPrepared = false
    private var frameLayoutContainer: FrameLayout? = null
    var loadingBar: ProgressBar? = null
    private var playError: LinearLayout? = null
    private var closePlay: ImageView? = null
    private var audioManager: AudioManager? = null
    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var focusRequest: AudioFocusRequest? = null
    /**
     * When true, a completion event (state 7) calls startPlay again, so the video keeps repeating.
     */
    var isLoop = true
    /**
     * Set once a copy into the gallery directory succeeds. After that, later onFailure callbacks
     * return early without showing the failure toast.
     */
    var isDownloadSuccess = false
    /**
     * Holds the most recent saver so that hide() can cancel its download; each save confirmation
     * replaces it.
     */
    var videoDownload: VideoSaver? = null

    /**
     * The layout is inflated in the constructor, so the close button, loading bar and error
     * container are available before onCreate runs. A missing id leaves the field null, and the
     * later uses skip it through safe calls.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.valmetia_play_video_layout)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        frameLayoutContainer =
            findViewById<FrameLayout>(ViewIds.valmetia_video_frameLayout_container)
        loadingBar =
            findViewById<ProgressBar>(ViewIds.valmetia_play_video_progress_bar)
        playError =
            findViewById<LinearLayout>(ViewIds.valmetia_play_video_error_container)
        closePlay =
            findViewById<ImageView>(ViewIds.valmetia_video_play_close)
    }

    /**
     * Keeps the player's output surface in step with the view's surface lifecycle. On destroy the
     * player is detached with a null surface. On create it is reattached, but only when the view
     * reports a surface.
     */
    private var mVideoViewCallback: VideoPlayerView.VideoSurfaceCallback =
        object : VideoPlayerView.VideoSurfaceCallback {
            override fun onSurfaceDestroy(surfaceOrHolder: Any?) {
                LogUtil.i(TAG, "onSurfaceDestroy")
                mMediaPlayer?.setSurface(null)
            }

            override fun onSurfaceCreated(surfaceOrHolder: Any?) {
                LogUtil.i(TAG, "onSurfaceCreated")
                if (mVideoView != null && mVideoView?.getViewSurface() != null) {
                    mMediaPlayer?.setSurface(mVideoView?.getViewSurface())
                }
            }

            override fun onSurfaceChanged(surfaceOrHolder: Any?) {
                LogUtil.i(TAG, "onSurfaceChanged")
            }
        }

    /**
     * Posted to the main thread because it changes view visibility; it swaps the loading bar for
     * the error container.
     */
    private fun showPlayError() {
        ThreadUtils2.runOnMainThread {
            playError?.visibility = View.VISIBLE
            loadingBar?.visibility = View.GONE
        }
    }

    /**
     * Exceptions from the player are only logged, so a pause on a player that is released or not
     * ready has no effect.
     */
    fun pausePlay() {
        LogUtil.i(TAG, "pausePlay")
        try {
            mMediaPlayer?.pause()
        } catch (e: Exception) {
            LogUtil.i(TAG, "pausePlay has exception" + e)
        }
    }

    private fun stopPlay() {
        LogUtil.i(TAG, "stopPlay")
        try {
            mMediaPlayer?.stop()
        } catch (e: java.lang.Exception) {
            LogUtil.i(TAG, "stopPlay has exception" + e)
        }
    }

    /**
     * Asks for audio focus before each start and ignores the result, then hides any earlier error
     * view. Before preparation it only shows a retry toast.
     */
    fun startPlay() {
        LogUtil.i(TAG, "startPlay")
        try {
            if (!isPrepared) {
                LogUtil.i(TAG, "startPlay isPrepared:"+isPrepared)
                ToastUtil.show(
                    GlobalContext.getResources2()
                        .getString(StringIds.valmetia_video_play_fail_try_again)
                )
                return
            }
            requestFocus()
            mMediaPlayer?.start()
            playError?.visibility = View.GONE
        } catch (e: Exception) {
            LogUtil.i(TAG, "pausePlay has exception" + e)
        }
    }

    /**
     * Maps player state codes to UI actions on the main thread. 5 starts, 6 pauses, 7 restarts
     * only when isLoop is set, and 10 schedules a close. For example, the error listener passes
     * 10; 1000 ms later the loading bar is hidden, the dialog is dismissed and a long error toast
     * appears. Any other code is only logged.
     */
    private fun changePlayState(state: Int) {
        LogUtil.i(TAG, "changePlayState $state")
        ThreadUtils2.runOnMainThread {
            when (state) {
                5 -> {
                    startPlay()
                }
                6 -> {
                    pausePlay()
                }
                7 -> {
                    if (isLoop) {
                        startPlay()
                    }
                }
                10 -> {
                    // Playback failed: close the dialog after a short delay
                    MainThreadHandler.postDelayed({
                        loadingBar?.visibility = View.GONE
                        dismiss()
                        ToastUtil.showToast(
                            0,
                            AppContext.getResources().getString(StringIds.valmetia_video_play_error),
                            Toast.LENGTH_LONG
                        )
                    }, 1000)
                }
            }
        }
    }

    /**
     * Toggles playback from the player's current state: 5 leads to pause (6), while 6 or 7 leads
     * to start (5). Any other state does nothing, and an unprepared player gets the retry toast.
     */
    private fun clickChangePlayer() {
        if (!isPrepared) {
            ToastUtil.show(
                GlobalContext.getResources2()
                    .getString(StringIds.valmetia_video_play_fail_try_again)
            )
            return
        }
        if (mMediaPlayer?.getCurrentState() == 5) {
            changePlayState(6)
        } else if (mMediaPlayer?.getCurrentState() == 6 || mMediaPlayer?.getCurrentState() == 7) {
            changePlayState(5)
        }
    }

    /**
     * Returns the audio manager's request result, or -1 when no manager or request is available.
     * On O and later a new AudioFocusRequest is built on every call and replaces focusRequest, so
     * release abandons the latest one.
     */
    private fun requestFocus(): Int {
        var ret: Int? = -1
        audioManager =
            AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The listener is created once and then reused, so the pre-O abandonAudioFocus in release
        // receives the same instance that was registered. Its empty body means focus changes never
        // pause playback.
        audioFocusChangeListener = audioFocusChangeListener ?: AudioManager.OnAudioFocusChangeListener {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttr: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // focusRequest is only set on O and above; release() abandons it there and uses the
            // listener below O.
            focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        audioAttr
                    )
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(audioFocusChangeListener!!)
                    .build()
            if (focusRequest != null) {
                ret = audioManager?.requestAudioFocus(focusRequest!!)
            }
        } else {
            ret = audioManager?.requestAudioFocus(
                audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        return ret ?: -1
    }

    /**
     * The file id combines the URL's MD5 with the current time, so each opening gets a distinct id
     * even for the same URL. The two try blocks are separate: an IOException while setting the
     * source shows the error view, but prepareAsync is still attempted. Success arrives later
     * through the prepared listener.
     */
    private fun preparePlay(url: String) {
        try {
            val info = TPVideoInfo.Builder()
            info.fileId(HashUtils.md5(url) + System.currentTimeMillis())
            info.downloadParam(TPDownloadParamData(1))
            mMediaPlayer?.setVideoInfo(info.build())
            mMediaPlayer?.setDataSource(url, HashMap())
        } catch (ex: IOException) {
            ex.printStackTrace()
            LogUtil.i(TAG, "preparePlay error $url")
            showPlayError()
        }
        try {
            mMediaPlayer?.prepareAsync()
        } catch (ex: Exception) {
            LogUtil.i(TAG, "preparePlay error $url")
            ex.printStackTrace()
            showPlayError()
        }
    }

    /**
     * Stops, resets and releases the player, then clears the reference, which turns every later
     * safe call on mMediaPlayer into a no-op. A back press followed by detach runs this twice. The
     * second pass skips the player calls and only repeats the focus abandon.
     */
    private fun release() {
        LogUtil.i(TAG, "release")
        stopPlay()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
        // On O and later focusRequest is non-null after the first start, so focus is abandoned by
        // request; otherwise the registered listener is used.
        if (focusRequest != null && audioManager != null) {
            audioManager?.abandonAudioFocusRequest(focusRequest!!)
        } else if (audioFocusChangeListener != null) {
            audioManager?.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Must run after initPlayer: each registration is a safe call on mMediaPlayer, so if player
     * creation failed, no callbacks are attached.
     */
    private fun initListener() {
        mMediaPlayer?.setOnPreparedListener { player ->
            LogUtil.i(TAG, "setOnPreparedListener")
            // Preparation finishing is what enables and triggers playback; there is no separate
            // user action to start.
            isPrepared = true
            startPlay()
        }

        mMediaPlayer?.setOnCompletionListener {
            LogUtil.i(TAG, "video OnCompletion")
            changePlayState(7)
        }

        mMediaPlayer?.setOnPlayerStateChangeListener {
                preState: Int, curState: Int ->
            LogUtil.i(TAG, "preState:$preState curState:$curState")
        }

        mMediaPlayer?.setOnErrorListener {
                player, errorType,
                errorCode, arg1, arg2 ->
            LogUtil.i(
                TAG,
                "video play error errorType:" + errorType + ", errorCode:" + errorCode + " arg1:" + arg1 + " arg2:" + arg2
            )
            changePlayState(10)
        }

        mMediaPlayer?.setOnInfoListener(object : ITPPlayerListener.IOnInfoListener {
            override fun onInfo(
                player: ITPPlayer?, infoType: Int, arg1: Long, arg2: Long,
                extraObject: Any?
            ) {
                // 106: first video frame rendered
                if (infoType == 106) {
                    LogUtil.i(TAG, "TP_PLAYER_INFO_LONG0_FIRST_VIDEO_FRAME_RENDERED")
                    // The loading bar stays up until the first frame is drawn. Then the video view
                    // is shown and an exposure event is reported once per such callback.
                    ThreadUtils2.runOnMainThread {
                        loadingBar?.visibility = View.GONE
                        (mVideoView as View).visibility = View.VISIBLE
                    }
                    ReportManager.getInstance().report("video_detail_page#reads_all_module#null#exposure#113",
                        ReportParams()
                            .params)
                }
            }
        })

        // A new video size is applied to the view only when its surface is already ready. If it is
        // not ready, the change is dropped.
        mMediaPlayer?.setOnVideoSizeChangedListener {
                mp, width,
                height ->
            LogUtil.i(TAG, "onVideoSizeChanged")
            if (mVideoView != null && mVideoView?.isSurfaceReady() == true) {
                ThreadUtils2.runOnMainThread {
                    mVideoView?.setFixedSize(width.toInt(), height.toInt())
                }
            }
        }
    }

    /**
     * Exceptions are logged only, which can leave mMediaPlayer or mVideoView null for the steps
     * that follow. The surface callback is attached here, after the player exists, so surface
     * events can reach it.
     */
    private fun initPlayer() {
        LogUtil.i(TAG, "initPlayer")
        try {
            mMediaPlayer = TPPlayerFactory.createTPPlayer(AppContext.getContext())
            mVideoView = TPPlayerVideoView(context)
            mVideoView!!.setXYAxis(0)
            mVideoView?.setSurfaceCallback(mVideoViewCallback)
        } catch (e: java.lang.Exception) {
            LogUtil.i(TAG, "init player error")
        }
    }

    /**
     * Fills the container with the video view on a black background and shows the loading bar
     * until the first frame. A long press anywhere on the container opens the save sheet.
     */
    private fun initView() {
        val mainLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val videoView = mVideoView as View
        videoView.layoutParams = mainLayoutParams
        videoView.visibility = View.VISIBLE
        frameLayoutContainer?.setBackgroundColor(Color.BLACK)
        frameLayoutContainer?.addView(videoView)
        loadingBar?.visibility =View.VISIBLE
        frameLayoutContainer?.setOnLongClickListener {
            showSaveDialog()
            true
        }
    }

    /**
     * Confirming the sheet creates a fresh VideoSaver and downloads data with the top activity
     * used for the permission request. The callbacks may arrive off the main thread, which is why
     * the success path posts its UI work.
     */
    private fun showSaveDialog() {
        val curContext = context
        val dialog = SaveBottomDialog(
            curContext,
            AppContext.getResources().getString(StringIds.valmetia_save_video)
        ) {
            videoDownload = VideoSaver()
            videoDownload?.saveVideoWithPermission(
                data,
                context,
                ActivityStack.getInstance().topActivity,
                object : DownloadCallback {
                    override fun onFailure(e: Exception) {
                        if (isDownloadSuccess) {
                            return
                        }
                        ToastUtil.show(AppContext.getResources().getString(StringIds.save_failed))
                        LogUtil.i(TAG, "download video onFail " + e?.message)
                    }

                    override fun onProgress(progress: Float) {
                    }

                    override fun onSuccess(result: String?) {
                        try {
                            LogUtil.i(TAG, "onDownloadFinish $result")
                            if (result != null) {
                                // Target path example: getDcimSaveDir() + "/weiban/video/" +
                                // md5(data) + ".MP4". Because the name depends only on data,
                                // saving the same video again targets the same file.
                                val desFile =
                                    FileUtil.getDcimSaveDir() + "/weiban/video/" + HashUtils.md5(
                                        data
                                    )
                                val desPath = desFile + ".MP4"
                                val dstFile = videoDownload?.copyVideoFile(
                                    File(result), File(desPath),
                                    true
                                )
                                if (dstFile == true) {
                                    LogUtil.i(
                                        TAG, "move video to dcim success"
                                    )
                                    isDownloadSuccess = true
                                    // The media scanner broadcast makes the copied file visible to
                                    // gallery apps, and the success toast is shown on the main
                                    // thread.
                                    ThreadUtils2.runOnMainThread {
                                        val uri = Uri.fromFile(File(desPath))
                                        val intent =
                                            Intent(
                                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                uri
                                            )
                                        AppContext.getAppContext().sendBroadcast(intent)
                                        ToastUtil.show(
                                            AppContext.getResources().getString(StringIds.save_success)
                                        )
                                    }
                                }
                            }
                        } catch (e: FileSystemException) {
                            e.printStackTrace()
                            LogUtil.i(
                                TAG, "onDownloadFinish move file to DCIM failed " + e.message
                            )
                        }
                    }
                })
        }
        dialog.show()
    }

    private fun updateUI() {
        ThreadUtils2.runOnMainThread {
        }
    }

    /**
     * Hiding the dialog also cancels any save download in progress; playback itself is not
     * released here.
     */
    override fun hide() {
        super.hide()
        videoDownload?.cancelDownload()
    }

    /**
     * super.onBackPressed() dismisses the dialog, and release() then frees the player and audio
     * focus.
     */
    override fun onBackPressed() {
        LogUtil.i(TAG, "onBackPressed")
        super.onBackPressed()
        release()
    }

    /**
     * Both early returns skip all player setup and leave the dismissal to show(). On the normal
     * path the order matters: the player must exist before initView casts the view and before
     * initListener registers callbacks, and preparePlay must come last so the prepared callback is
     * already wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        if (window == null) {
            LogUtil.e(
                TAG,
                "getWindow is null."
            )
            isShouldDismiss = true
            return
        }
        if (data.isEmpty()) {
            LogUtil.e(
                TAG,
                "video url is null."
            )
            isShouldDismiss = true
            return
        }
        closePlay?.setOnClickListener {
            dismiss()
        }
        // The layout size is set again through the window attributes, matching the MATCH_PARENT
        // size already applied in the constructor.
        val lp = window?.attributes
        lp?.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        PlayerHelper.initPlayer()
        initPlayer()
        initView()
        initListener()
        preparePlay(data)
    }

    /**
     * Detach is the release point when the dialog is dismissed by the close button, by state 10 or
     * by show().
     */
    override fun onDetachedFromWindow() {
        LogUtil.i(TAG, "onDetachedFromWindow")
        super.onDetachedFromWindow()
        release()
    }

    /**
     * If onCreate bailed out, a load-failure toast is shown and the dialog is dismissed right
     * after it appears.
     */
    override fun show() {
        super.show()
        if (isShouldDismiss) {
            ToastUtil.show(GlobalContext.getResources2().getString(StringIds.load_large_photo_failed))
            dismiss()
        }
    }
}
