/*
 * Shows a full-screen preview that starts from a cover picture and then switches to streamed video
 * playback. onCreate reads the two URLs and the thumbnail rectangle from the intent. loadPicture
 * uses a hashed cache file or downloads it, showPicture sizes it, and layoutPicture starts an
 * enter animation that grows containerLayout from the thumbnail's rectangle to the screen-width
 * target. When that animation ends, EnterAnimEndListener creates the player, attaches its view,
 * registers the listeners and starts asynchronous preparation, and the prepared listener starts
 * playback with audio focus. Back or the close button runs the reverse animation, which finishes
 * the activity, and release() tears down the player and audio focus. A long press on the video
 * area offers to save the video, which is downloaded, copied into a DCIM folder and handed to the
 * media scanner.
 */
package com.lordaren.karaoke_valmetia.module.video

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.thumbplayer.api.TPPlayerFactory
import com.tencent.thumbplayer.api.TPVideoInfo
import com.tencent.thumbplayer.api.proxy.TPDownloadParamData
import com.lordaren.aigc.android.common.utils.video.TPPlayerVideoView
import com.lordaren.aigc.android.common.utils.video.VideoPlayerView
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.databinding.ActivityVideoShowBinding
import com.lordaren.karaoke_valmetia.module.picture.ImgOptionEntity
import com.lordaren.karaoke_valmetia.module.picture.RoundedRelativeLayout
import com.lordaren.karaoke_valmetia.module.picture.SaveBottomDialog
import com.lordaren.modular.common.base.util.DimensionUtils
import com.lordaren.modular.common.base.util.FileUtil
import com.lordaren.modular.common.base.util.HashUtils
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.context2.AppContext
import app.download.DownloadCallback
import app.download.VideoSaver
import app.global.GlobalContext
import com.lordaren.modular.common.base.util.MainThreadUtil
import eden.chat.util.PhotoUtil
import reporting.ReportManager
import app.report3.ReportParams
import app.res3.StringIds
import toast.ToastUtil
import java.io.File
import java.io.IOException
import kotlin.io.FileSystemException

/**
 * Fields and most methods stay public because EnterAnimEndListener and ExitAnimUpdateListener, in
 * the same package, read viewBinding directly, and the enter listener also reads videoUrl and
 * calls the player setup methods.
 */
class EdenChatVideoActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any view work; reading it earlier throws because it is lateinit.
     */
    lateinit var viewBinding: ActivityVideoShowBinding
    /**
     * parseIntent requires both URLs to be non-empty; the MD5 of picUrl names the cached picture
     * file, and the MD5 of videoUrl names the saved copy of the video.
     */
    var picUrl: String? = null
    var videoUrl: String? = null

    /**
     * Thumbnail rectangle (width, height, left, top) that the enter animation starts from and the
     * exit animation returns to. When it is null, layoutPicture skips the enter animation, so
     * EnterAnimEndListener never runs, no player is created and back gets the default handling.
     */
    var optionEntity: ImgOptionEntity? = null

    /**
     * Full-size drawable decoded by showPicture and handed to largeImageView.
     */
    var drawable: Drawable? = null
    /**
     * Created by initPlayer and set to null by release; every call on it goes through ?. so calls
     * made after release do nothing.
     */
    var player : ITPPlayer?= null
    /**
     * Render view created alongside the player; its surface reaches the player only through
     * surfaceCallback.
     */
    var videoView: VideoPlayerView? = null

    /**
     * Looked up again on each requestAudioFocus call; release abandons focus through focusRequest
     * on API 26+ and through focusListener on older versions.
     */
    var audioManager: AudioManager? = null
    var focusListener: AudioManager.OnAudioFocusChangeListener? = null
    var focusRequest: AudioFocusRequest? = null

    // 播放器是否准备好
    var prepared = false

    // 播放结束后是否自动播放
    var autoReplay = true

    // 保存视频组件
    var downloader: VideoSaver? = null

    // 保存是否成功
    var saveSuccess = false

    /**
     * Ties the view's surface lifecycle to the player: a destroyed surface is detached with
     * setSurface(null) and a newly created one is attached. It is registered in initPlayer, so it
     * does nothing before the player exists.
     */
    var surfaceCallback = object : VideoPlayerView.VideoSurfaceCallback {
        override fun onSurfaceDestroy(surfaceOrHolder: Any?) {
            LogUtil.i(TAG, "onSurfaceDestroy")
            player?.setSurface(null)
        }

        override fun onSurfaceCreated(surfaceOrHolder: Any?) {
            LogUtil.i(TAG, "onSurfaceCreated")
            if (videoView == null) {
                return
            }
            // A created callback can still find no surface on the view; in that case the player
            // stays without one until the next creation.
            if (videoView?.getViewSurface() != null) {
                player?.setSurface(videoView?.getViewSurface())
            }
        }

        override fun onSurfaceChanged(surfaceOrHolder: Any?) {
            LogUtil.i(TAG, "onSurfaceChanged")
        }
    }


    /**
     * Zero-length transitions on close make the exit animation in playExitAnimation the only
     * visible transition; launch does the same on open.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityVideoShowBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // parseIntent fills picUrl, videoUrl and optionEntity; when either URL is empty the
        // activity is told to finish.
        if (!parseIntent()) {
            LogUtil.i(TAG, "url is empty")
            finish()
        }
        // Loading the picture starts the whole chain: showPicture leads to layoutPicture, whose
        // enter animation ends by starting the video.
        picUrl?.let {
            loadPicture(it)
        }
        // The ?. skips enabling zoom when the image view has no zoomer.
        viewBinding.largeImageView.zoomer?.setZoomEnabled(true)

        // Returning true consumes the long press, so no click is delivered after it.
        viewBinding.videoPlayContainer.setOnLongClickListener {
            showSaveDialog()
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a save download that is still in flight; downloader stays null when no save was
        // started.
        downloader?.cancelDownload()
    }

    /**
     * The picture is cached under a file named by the MD5 of its URL, so reopening the same URL
     * reuses the file. A cached file is shown at once. Otherwise the loading view runs while the
     * download library writes straight to that path with high priority, and the picture is shown
     * when the download succeeds. A failed download is only logged.
     */
    fun loadPicture(picUrl: String) {
        val photoName = HashUtils.md5(picUrl)
        val photoPath = PhotoUtil.getPhotoPath(photoName + "")
        val photoFile = File(photoPath)
        if (photoFile.exists()) {
            showPicture(photoPath)
        } else {
            viewBinding.loadingView.visibility = View.VISIBLE
            viewBinding.loadingView.startLoading()
            val param: TaskParam = TaskParam.Builder()
                .url(picUrl)
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
                .filePath(photoPath)
                .build()

            DownloadInterface.beginDownload(
                param,
                object : IDownloadEvent {
                    override fun onDownloadStart(taskId: Long, taskInfo: TaskInfo) {
                        LogUtil.i(TAG, "onDownloadStart")
                    }

                    override fun onDownloadFail(taskId: Long, taskInfo: TaskInfo, error: Int) {
                        LogUtil.i(TAG, "onDownloadFail: $picUrl")
                    }

                    override fun onDownloadSuccess(
                        taskId: Long,
                        taskInfo: TaskInfo
                    ) {
                        LogUtil.i(TAG, "onDownloadSuccess picUrl: $picUrl photoPath: $photoPath")
                        // Posted to the main thread because views may only be changed there.
                        ThreadUtils2.runOnMainThread {
                            viewBinding.loadingView.visibility = View.INVISIBLE
                            viewBinding.loadingView.stopLoading()
                            showPicture(photoPath)
                        }
                    }

                    // Progress, stream data and header callbacks carry nothing this screen uses;
                    // the empty bodies only satisfy the interface.
                    override fun onDownloadProgress(
                        taskId: Long,
                        taskInfo: TaskInfo,
                        progress: Double
                    ) {
                    }

                    override fun onStreamData(
                        taskId: Long,
                        taskInfo: TaskInfo,
                        data: ByteArray,
                        length: Long,
                        pos: Long
                    ) {
                    }

                    override fun onHttpHeaderResp(
                        taskId: Long,
                        taskInfo: TaskInfo,
                        statusCode: Int,
                        headers: MutableMap<String, String>
                    ) {
                    }
                },
                TaskIdObj()
            )
        }
    }

    /**
     * Sizes the picture to the screen width using only its header. Example on a 1080 x 2340
     * screen: a 1080 x 1920 image gives ratio 0.5625 and height 1920. A 1000 x 3000 image gives
     * 3240, which is capped to 2340 while the width stays 1080. A missing file does nothing, so no
     * enter animation starts.
     */
    fun showPicture(photoPath: String) {
        val originFile = File(photoPath)
        if (originFile.exists()) {
            val absolutePath = originFile.absolutePath
            val size = decodeImageBounds(absolutePath)
            val ratio = size.outWidth * 1f / size.outHeight
            val width = DimensionUtils.getScreenWidth(this)
            var height = (width / ratio).toInt()
            if (height > DimensionUtils.getScreenHeight(this)) {
                // 高度不超过屏幕高度
                height = DimensionUtils.getScreenHeight(this)
            }
            // The full image is decoded only here; decodeImageBounds above read just its
            // dimensions.
            drawable = Drawable.createFromPath(absolutePath)
            viewBinding.largeImageView.setImageDrawable(drawable)
            // The computed size becomes the target box of the enter animation.
            layoutPicture(width, height, drawable)
        }
    }

    /**
     * 弹出保存视频的底部弹窗
     */
    fun showSaveDialog() {
        // The lambda handed to SaveBottomDialog performs the save and does nothing when videoUrl
        // is null. Each save creates a new VideoSaver, which replaces the one that onDestroy
        // cancels.
        val saveText = AppContext.getResources().getString(StringIds.valmetia_save_video)
        SaveBottomDialog(this, saveText) {
            videoUrl?.let { it1 ->
                downloader = VideoSaver()
                downloader?.saveVideoWithPermission(
                    it1, this, this,
                    object : DownloadCallback {
                        override fun onSuccess(filePath: String?) {
                            try {
                                LogUtil.i(TAG, "onDownloadFinish $filePath")
                                // A null filePath ends the callback without a toast. The copy goes
                                // to a fixed folder under the DCIM save directory and is named by
                                // the MD5 of videoUrl, so saving the same video again targets the
                                // same file. A missing downloader makes moveSuccess false, which
                                // shows the failure toast.
                                filePath?.let { it ->
                                    val tmpFile = File(
                                        it
                                    )
                                    val desPathName = FileUtil.getDcimSaveDir() +
                                            "/weiban/video/" + HashUtils.md5(videoUrl) + ".MP4"
                                    val desFile = File(desPathName)
                                    val moveSuccess = downloader?.copyVideoFile(tmpFile, desFile, true) ?: false
                                    if (moveSuccess) {
                                        LogUtil.i(TAG, "move video to dcim success")
                                        // The toast, the flag and the broadcast run on the main
                                        // thread; the media scanner broadcast asks the system to
                                        // index the new file so that galleries list it.
                                        ThreadUtils2.runOnMainThread {
                                            // 通知刷新
                                            ToastUtil.showToast(AppContext.getResources().getString(StringIds.save_success))
                                            // Once this flag is set, a later onFailure from the
                                            // saver stays silent.
                                            saveSuccess = true
                                            val contentUri = Uri.fromFile(File(desPathName))
                                            val mediaScanIntent =
                                                @Suppress("DEPRECATION")
                                                Intent(
                                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    contentUri
                                                )
                                            AppContext.get()
                                                .sendBroadcast(mediaScanIntent)
                                        }
                                    } else {
                                        ThreadUtils2.runOnMainThread {
                                            ToastUtil.showToast(AppContext.getResources().getString(StringIds.save_failed))
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while copying is logged and turned into the
                                // failure toast on the main thread.
                                e.printStackTrace()
                                LogUtil.i(
                                    TAG,
                                    "onDownloadFinish move file to DCIM failed " + e.message
                                )
                                ThreadUtils2.runOnMainThread {
                                    ToastUtil.showToast(AppContext.getResources().getString(StringIds.save_failed))
                                }
                            }
                        }

                        override fun onFailure(msg: Exception) {
                            // After a save has succeeded once, failures report nothing; otherwise
                            // a failure toast is shown and the message is logged.
                            if (saveSuccess) {
                                return
                            }
                            ToastUtil.showToast(AppContext.getResources().getString(StringIds.save_failed))
                            LogUtil.i(
                                TAG,
                                "download video onFail " + msg?.message
                            )
                        }

                        override fun onProgress(progress: Float) {
                        }
                    })
            }
        }.show()
    }

    /**
     * With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
     * outHeight, so even a large image costs no pixel memory. Any throwable is logged, and the
     * options are returned as they were left.
     */
    fun decodeImageBounds(filePath: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        try {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
        } catch (ignored: Throwable) {
            LogUtil.e(TAG, "getOptions", ignored)
        }
        return options
    }

    /**
     * Returns true only when both URLs are non-empty. The option extra is kept only when it is an
     * ImgOptionEntity; otherwise optionEntity stays null.
     */
    fun parseIntent(): Boolean {
        LogUtil.i(TAG, "initData")
        picUrl = intent.getStringExtra(KEY_PICTURE_URL)
        videoUrl = intent.getStringExtra(KEY_VIDEO_URL)

        val entity = intent.getSerializableExtra(KEY_OPTION)
        if (entity is ImgOptionEntity) {
            optionEntity = entity
        }
        return !TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(videoUrl)
    }

    /**
     * release runs both on detach and on back; a second call finds player null and only abandons
     * audio focus again.
     */
    override fun onDetachedFromWindow() {
        LogUtil.i(TAG, "onDetachedFromWindow")
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Back reaches here when onKeyDown does not consume it; the player is released right after the
     * default handling.
     */
    override fun onBackPressed() {
        LogUtil.i(TAG, "onBackPressed")
        super.onBackPressed()
        release()
    }

    /**
     * When the exit animation can run, back is consumed to run it, and it finishes the activity
     * when it ends. Otherwise back gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBinding.videoPlayContainer.visibility == View.VISIBLE && optionEntity != null) {
                playExitAnimation()
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called from EnterAnimEndListener before attachVideoView and initListeners. The player is
     * created with the application context and the view with this activity. A failure is logged
     * and can leave player or videoView null.
     */
    fun initPlayer() {
        LogUtil.i(TAG, "initPlayer")
        try {
            player = TPPlayerFactory.createTPPlayer(AppContext.getAppContext())
            videoView = TPPlayerVideoView(this)
            videoView?.setXYAxis(0)
            videoView?.setSurfaceCallback(surfaceCallback)
        } catch (e: Exception) {
            LogUtil.i(TAG, "init player error")
        }
    }

    /**
     * Adds the render view so that it fills the video container, and turns the container black.
     * The close button's listener is set here, so the button starts the exit animation only after
     * the video view is attached.
     */
    fun attachVideoView() {
        val vp = FrameLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Requires initPlayer to have created videoView; a null value makes this cast throw.
        val view = videoView as View
        view.layoutParams = vp
        view.visibility = View.VISIBLE
        viewBinding.videoPlayContainer.setBackgroundColor(Color.BLACK)
        viewBinding.videoPlayContainer.addView(view)

        viewBinding.closeImage.setOnClickListener {
            playExitAnimation()
        }
    }

    /**
     * Player exceptions are logged and not rethrown; a null player is skipped.
     */
    fun pausePlay() {
        LogUtil.i(TAG, "pausePlay")
        try {
            player?.pause()
        } catch (e: Exception) {
            LogUtil.i(TAG, "pausePlay has exception$e")
        }
    }

    /**
     * Sets the data source and then starts asynchronous preparation. The prepared listener
     * registered by initListeners sees the result, so initListeners must run first. The two steps
     * sit in separate try blocks, and a failure in either shows the error container.
     */
    fun preparePlay(url: String) {
        try {
            val videoInfoBuilder = TPVideoInfo.Builder()
            // The file id joins the MD5 of the URL with the current time in milliseconds, so each
            // prepare gets a distinct id even for the same URL.
            val tvkVideoInfo = videoInfoBuilder.fileId((HashUtils.md5(url) + System.currentTimeMillis()))
                .downloadParam(TPDownloadParamData(1)).build()
            player?.apply {
                setVideoInfo(tvkVideoInfo)
                // No extra HTTP headers are sent.
                setDataSource(url, HashMap())
            }

        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.i(TAG, "preparePlay error $url")
            showPlayError()
        }
        try {
            player?.prepareAsync()
        } catch (ex: Exception) {
            LogUtil.i(TAG, "preparePlay error $url")
            ex.printStackTrace()
            showPlayError()
        }
    }

    /**
     * Refuses to start and shows a retry toast until the prepared listener has fired. Audio focus
     * is requested before start, and the error container is hidden once start returns.
     */
    fun startPlay() {
        LogUtil.i(TAG, "startPlay")
        try {
            if (!prepared) {
                LogUtil.i(TAG, "startPlay isPrepared:$prepared")
                ToastUtil.showToast(
                    GlobalContext.getResources2()
                        .getString(StringIds.valmetia_video_play_fail_try_again)
                )
                return
            }
            requestAudioFocus()
            player?.start()
            viewBinding.errorContainer.visibility = View.GONE
        } catch (e: Exception) {
            LogUtil.i(TAG, "pausePlay has exception$e")
        }
    }

    /**
     * Work is posted to the main thread because startPlay and the toasts touch views. Code 7 comes
     * from the completion listener and replays when autoReplay is true. Code 10 comes from the
     * error listener and shows the error container and a toast after a 1000 ms delay. Code 5
     * starts, 6 pauses, and any other value is ignored.
     */
    fun changePlayState(state: Int) {
        ThreadUtils2.runOnMainThread {
            // 7：播放完成，10：播放出错
            when (state) {
                5 -> {
                    startPlay()
                }
                6 -> {
                    pausePlay()
                }
                7 -> {
                    if (autoReplay) {
                        startPlay()
                    }
                }
                10 -> {
                    MainThreadUtil.postDelayed({
                            showPlayErrorToast()
                        }, 1000)
                }
            }
        }
    }
    fun stopPlay() {
        LogUtil.i(TAG, "stopPlay")
        try {
            player?.stop()
        } catch (e: Exception) {
            LogUtil.i(TAG, "stopPlay has exception$e")
        }
    }

    /**
     * Stop, reset, release, then drop the reference so later calls skip the player. Focus is
     * abandoned through the request object on API 26 and above, and through the listener below.
     */
    fun release() {
        LogUtil.i(TAG, "release")
        stopPlay()
        player?.reset()
        player?.release()
        player = null
        focusRequest?.let {
            audioManager?.abandonAudioFocusRequest(it)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            audioManager?.abandonAudioFocus(focusListener)
        }
    }

    /**
     * Returns the AudioManager result, or -1 when there is no AudioManager. Focus changes are
     * ignored by the listener. Each call builds a new request with the same listener and replaces
     * focusRequest, so abandoning the latest one releases the focus.
     */
    fun requestAudioFocus(): Int {
        audioManager =
            AppContext.getAppContext().getSystemService(AUDIO_SERVICE) as AudioManager
        // The listener is created once and reused, because the pre-O abandonAudioFocus call in
        // release identifies the request by this same listener object.
        if (focusListener == null) {
            focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->

            }
        }

        var requestResult = -1
        // 使用 android O 的接口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // Requests AUDIOFOCUS_GAIN and accepts delayed gain, so the result can also be
            // AUDIOFOCUS_REQUEST_DELAYED; startPlay does not read the result.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attrs)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusListener!!)
                .build()
            requestResult = audioManager?.requestAudioFocus(focusRequest!!) ?: -1
        } else {
            @Suppress("DEPRECATION")
            requestResult = audioManager?.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
                ?: -1
        }
        return requestResult
    }

    /**
     * Registers every callback on the current player and registers nothing when player is null.
     * Must run after initPlayer and before preparePlay.
     */
    fun initListeners() {
        player?.apply {
            setOnPreparedListener { p ->
                LogUtil.i(TAG,"setOnPreparedListener")
                // 播放器异步准备完成
                // 播放器播放音频焦点
                // 开始播放流程
                prepared = true
                startPlay()
            }

            setOnCompletionListener { p ->
                LogUtil.i(TAG, "video OnCompletion")
                // Completion goes through changePlayState, so the replay runs on the main thread.
                changePlayState(7)
            }
            setOnPlayerStateChangeListener { preState, curState ->
                LogUtil.i(TAG, "preState:$preState curState:$curState")
            }

            setOnErrorListener { p, errorType, errorCode, arg1, arg2 ->
                LogUtil.i(
                    TAG, "video play error errorType:$errorType, errorCode:$errorCode" +
                    " arg1:$arg1 arg2:$arg2"
                )
                // Errors take the same route and show the error state after a delay.
                changePlayState(10)
            }
            // Two info codes are handled. Code 106 hides containerLayout and the progress bar,
            // leaving the video container in view, and sends an exposure report. Code 102 only
            // logs, and other codes are ignored.
            setOnInfoListener { p, what, extra, extraInfo, extraObject ->
                when (what) {
                    106 -> {
                        LogUtil.i(
                            TAG,
                            "jsmith first frame rendered time " + System.currentTimeMillis()
                        )
                        LogUtil.i(TAG, "first frame rendered time")
                        viewBinding.containerLayout.visibility = View.GONE
                        with(ViewExtensions) { viewBinding.mailPreviewProgressBar.hide() }
                        ReportManager.getInstance().report("video_detail_page#reads_all_module#null#exposure#113", ReportParams()
                            .params)
                    }
                    102 -> {
                        LogUtil.i(
                            TAG,
                            "jsmith first packet read time " + System.currentTimeMillis()
                        )
                    }
                    else -> {
                    }
                }
            }
            // Applies the video size as the view's fixed size on the main thread, but only when
            // the view's surface is ready; a size change that arrives earlier is dropped.
            setOnVideoSizeChangedListener { p, width, height ->
                LogUtil.i(TAG, "onVideoSizeChanged width: $width height: $height")
                if (videoView?.isSurfaceReady() == true) {
                    ThreadUtils2.runOnMainThread {
                        videoView?.setFixedSize(width.toInt(), height.toInt())
                    }
                }
            }

        }
    }

    /**
     * Posting to the main thread lets callers on any thread use it.
     */
    fun showPlayError() {
        ThreadUtils2.runOnMainThread {
            viewBinding.errorContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Reached only through code 10 in changePlayState; it shows the error container and a toast
     * together.
     */
    private fun showPlayErrorToast() {
        showPlayError()
        ToastUtil.showToastWithDuration(0, AppContext.getResources().getString(StringIds.valmetia_video_play_error), 1)
    }

    /**
     * 执行进入动画
     */
    fun playEnterAnimation(entity: ImgOptionEntity, width: Int, height: Int) {
        // Worked example: a backgroundView 1080 wide and a 300-wide thumbnail at left 100 give dX
        // 390 and startX -290. That translation moves a 300-wide box centred in the 1080 width
        // (left edge 390) to left 100. The end translation of 0 leaves the grown box centred.
        val dX = (viewBinding.backgroundView.measuredWidth - entity.width) / 2
        val dY = (viewBinding.backgroundView.measuredHeight - entity.height) / 2
        val startX = (entity.left - dX)
        val startY = (entity.top - dY)
        val endX = 0
        val endY = 0
        viewBinding.containerLayout.visibility = View.VISIBLE
        val decelerateInterpolator: Interpolator = DecelerateInterpolator()
        // Runs 200 ms with deceleration. Each frame moves width, height and translation by the
        // animated fraction from the thumbnail values to the target, truncated to whole pixels. At
        // fraction 0.5, a width going from 300 to 1080 becomes 300 + 390 = 690.
        val animator = ValueAnimator.ofFloat(0F, 1F).setDuration(200)
        animator.interpolator = decelerateInterpolator
        animator.addUpdateListener {
            val dWidth = ((width.minus(entity.width)) * animator.animatedFraction).toInt()
            val dHeight = ((height.minus(entity.height)) * animator.animatedFraction).toInt()
            val dStartX = ((endX.minus(startX)) * animator.animatedFraction).toInt()
            val dStartY = ((endY.minus(startY)) * animator.animatedFraction).toInt()
            val curWidth = (entity.width + dWidth)
            var curHeight = (entity.height + dHeight)
            val curTransX = (startX + dStartX)
            val curTransY = (startY + dStartY)
            viewBinding.containerLayout.layoutParams.width = curWidth
            viewBinding.containerLayout.layoutParams.height = curHeight
            viewBinding.containerLayout.translationX = curTransX.toFloat()
            viewBinding.containerLayout.translationY = curTransY.toFloat()
            // The layoutParams changes take effect only after this layout request.
            viewBinding.containerLayout.requestLayout()
        }
        // When this animation ends, EnterAnimEndListener reveals the video container and starts
        // the player.
        animator.addListener(EnterAnimEndListener(this@EdenChatVideoActivity))
        animator.start()
        // backgroundView is asked to animate to black alongside the size animation.
        viewBinding.backgroundView.animateToColor(Color.BLACK)
    }

    /**
     * 执行退出动画
     */
    fun playExitAnimation() {
        // Acts only once the video container is visible, which happens at the end of the enter
        // animation. Back presses before that get the default handling, and nothing runs
        // without optionEntity.
        if (viewBinding.videoPlayContainer.visibility == View.VISIBLE) {
            LogUtil.i(TAG, "onRelease")
            // Swaps the video back for the picture: containerLayout reappears, the video container
            // is hidden and the background is asked to animate to transparent.
            viewBinding.containerLayout.visibility = View.VISIBLE
            viewBinding.videoPlayContainer.visibility = View.INVISIBLE
            viewBinding.backgroundView.animateToColor(Color.TRANSPARENT)
            optionEntity?.let {
                // containerLayout first takes the video container's current size and translation,
                // so the shrink starts exactly where the video was shown.
                val startWidth = viewBinding.videoPlayContainer.measuredWidth
                val startHeight = viewBinding.videoPlayContainer.measuredHeight
                val startX = viewBinding.videoPlayContainer.translationX
                val startY = viewBinding.videoPlayContainer.translationY
                viewBinding.containerLayout.layoutParams.width = startWidth
                viewBinding.containerLayout.layoutParams.height = startHeight
                viewBinding.containerLayout.requestLayout()
                viewBinding.containerLayout.translationX = startX
                viewBinding.containerLayout.translationY = startY
                // Uses the same centring arithmetic as playEnterAnimation, but with the video
                // container's size. The end translation puts a thumbnail-sized box, centred in
                // that container, at the thumbnail's left and top.
                val dX = (viewBinding.videoPlayContainer.measuredWidth - it.width) / 2
                val dY = (viewBinding.videoPlayContainer.measuredHeight - it.height) / 2
                val endX = (it.left - dX).toFloat()
                val endY = (it.top - dY).toFloat()
                // 初始化动画
                val animator = ValueAnimator.ofFloat(0F, 1F).setDuration(200)
                animator.interpolator = DecelerateInterpolator()
                // ExitAnimUpdateListener interpolates from these start values to the thumbnail's
                // size and to endX and endY.
                animator.addUpdateListener(
                    ExitAnimUpdateListener(
                        startWidth, it, startHeight, startX, endX, startY, endY, this
                    )
                )
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Rounded corners are applied when the shrink starts; layoutPicture had
                        // set them to 0 for the enter animation.
                        viewBinding.containerLayout.setCornerRadius(RoundedRelativeLayout.DEFAULT_CORNER_RADIUS)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        LogUtil.i(TAG,"measureWidth: ${viewBinding.containerLayout.measuredWidth} measureHeight: ${viewBinding.containerLayout.measuredHeight}")
                        // finish closes with no transition; the player is released when the window
                        // detaches in onDetachedFromWindow.
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator.start()
            }
        }
    }

    /**
     * 准备图片播放区域的布局
     */
    fun layoutPicture(width: Int, height: Int, drawable: Drawable?) {

        // containerLayout starts at the thumbnail's size with square corners. post defers the
        // enter animation until after a layout pass, so the measured size of backgroundView, which
        // the animation reads, is available. Without optionEntity nothing is laid out or animated.
        optionEntity?.let {
            viewBinding.containerLayout.layoutParams.height = it.height
            viewBinding.containerLayout.layoutParams.width = it.width
            viewBinding.containerLayout.requestLayout()
            viewBinding.containerLayout.setCornerRadius(0F)
            viewBinding.containerLayout.post {
                playEnterAnimation(it, width, height)
            }
        }
    }

    /**
     * These intent keys are shared between launch and parseIntent.
     */
    companion object {
        private const val TAG = "EdenChatPlayActivity"
        const val KEY_PICTURE_URL = "key_picture_url"
        const val KEY_VIDEO_URL = "key_video_url"
        const val KEY_OPTION = "key_option"
        /**
         * Does nothing when either URL is empty, which mirrors the check in parseIntent. A context
         * that is an Activity gets a zero-length open transition, and exceptions from starting the
         * activity are logged and swallowed.
         */
        fun launch(
            cxt: Context,
            picUrl: String?,
            videoUrl: String?,
            optionEntity: ImgOptionEntity
        ) {
            try {
                if (TextUtils.isEmpty(picUrl) || TextUtils.isEmpty(videoUrl)) {
                    return
                }
                val intent = Intent(cxt, EdenChatVideoActivity::class.java)
                intent.putExtra(KEY_PICTURE_URL, picUrl)
                intent.putExtra(KEY_VIDEO_URL, videoUrl)
                intent.putExtra(KEY_OPTION, optionEntity)
                cxt.startActivity(intent)
                if (cxt is Activity) {
                    cxt.overridePendingTransition(0, 0)
                }
            } catch (e: Exception) {
                LogUtil.i(TAG, e.message)
            }
        }
    }
}
