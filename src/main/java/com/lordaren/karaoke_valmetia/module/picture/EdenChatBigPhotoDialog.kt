/*
 * Shows one image full screen in a dialog, taken from a local file when one exists and otherwise
 * downloaded into data.photoPath. GIFs go to Glide and other images are set directly on the
 * TouchImageView. The init block inflates the layout and finds the views, onCreate picks the
 * source and starts loading, and show() carries out any failure found during setup. Setup failures
 * never dismiss inside onCreate; they set isShouldDismiss, which show() checks after super.show()
 * has run onCreate. Taps on the image, the container or the close button dismiss the dialog, and a
 * long press offers to save the photo URL.
 */
package com.lordaren.karaoke_valmetia.module.picture

import activity.ActivityStack
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import app.context2.AppContext
import app.res.AppHandlers
import app.res3.StringIds
import app.resource.LayoutIds
import app.resource.ViewIds
import app.resources.Style
import app.share3.ShareListener
import bigimage.BigImageData
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.imageservice.ImageProcessUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.lordaren.aigc.android.component.util.SaveImageUtil
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.common.ui.dialog.common.KaraokeBaseDialog
import com.lordaren.modular.common.ui.imagecropview.TouchImageView
import com.lordaren.modular.component.service.share.ShareResult
import network.NetworkMonitor
import toast.ToastUtil
import java.io.File

class EdenChatBigPhotoDialog(context: Context, val data: BigImageData) :
    KaraokeBaseDialog(
        context, Style.picture_dialog
    ) {
    /**
     * Each view field is nullable and every use goes through ?., so a layout that lacks one of
     * these views just skips that step.
     */
    private var mImageView: TouchImageView? = null
    private var mContainer: ViewGroup? = null
    private var mProgressBar: ProgressBar? = null
    private var mExpire: ViewGroup? = null
    private var mClose: ImageView? = null
    /**
     * Set by onCreate or showLocalImage when loading cannot go on; only show() reads it.
     */
    private var isShouldDismiss = false
    val TAG = "ViewLargerImageDialog"

    /**
     * Runs in the constructor, before onCreate, so the view fields are set before onCreate and the
     * listeners use them.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.valmetia_big_image_layout)
        mImageView = findViewById(ViewIds.mail_preview_image_view)

        val window = window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        mContainer = findViewById(ViewIds.mail_preview_layout)
        mProgressBar = findViewById(ViewIds.mail_preview_progress_bar)
        mExpire = findViewById(ViewIds.mail_preview_expire)
        mClose = findViewById(ViewIds.closeBtn)
    }

    /**
     * Called from onCreate only after the window and URL checks pass, so a dialog that is about to
     * be dismissed gets no listeners. The long press returns true to consume the event, so
     * releasing it does not also fire the click that dismisses.
     */
    private fun initEvent() {

        mImageView?.setOnClickListener {
            dismiss()
        }

        mImageView?.setOnLongClickListener {
            showSaveDialog()
            true
        }

        mContainer?.setOnClickListener {
            dismiss()
        }

        mClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Compares the outMimeType of the options returned by ImageProcessUtil.d with "image/gif",
     * ignoring case. A null path gives false, and any exception is logged and also gives false.
     */
    private fun isGif(url: String?): Boolean {
        return url?.let {
            runCatching {
                val options = ImageProcessUtil.d(url)
                "image/gif".equals(options.outMimeType, true)
            }.onFailure {
                LogUtil.e(TAG, "isGif: ", it)
            }.getOrElse {
                false
            }
        } ?: false
    }

    /**
     * Returns false only for an empty path and true otherwise, even after an OutOfMemoryError. In
     * that case isShouldDismiss is set and the progress bar stays visible. The callers ignore the
     * result.
     */
    private fun showLocalImage(path: String?): Boolean {
        if (TextWidthUtil.isEmpty(path)) {
            return false
        }

        try {
            // The drawable is decoded before the GIF check, so an OutOfMemoryError while decoding
            // a GIF is caught as well.
            val drawable = Drawable.createFromPath(path)
            if (isGif(path)) {
                mImageView?.let {
                    Glide.with(context).load(path).into(it)
                }
            } else {
                mImageView?.setImageDrawable(drawable)
            }
            mProgressBar?.visibility = View.GONE
        } catch (error: OutOfMemoryError) {
            LogUtil.e(TAG, "load photoPath error " + error.message)
            isShouldDismiss = true
        }

        return true
    }

    /**
     * On confirm, saves data.photoUrl using the top activity. The listener shows the success toast
     * only for ShareResult.SUCCESS and the failure toast for any other result. A null URL makes
     * the confirm action do nothing.
     */
    private fun showSaveDialog() {
        val context = context
        SaveBottomDialog(context, AppContext.getResources().getString(StringIds.valmetia_save_picture)) {
            data.photoUrl?.let { url ->
                SaveImageUtil.saveImage(url, context,
                    ActivityStack.getInstance().topActivity, null,
                    ShareListener { shareDialog, action, result ->
                        val msg = if (result == ShareResult.SUCCESS) {
                            StringIds.save_success
                        } else {
                            StringIds.save_failed
                        }
                        ToastUtils.showTextToast(AppContext.getResources().getString(msg))
                    })
            }
        }.show()
    }

    /**
     * The source is chosen in this order: an existing file at photoPath, then a photoUrl not
     * starting with "http" treated as a local path, then photoExpire == 1, which shows the expired
     * view with no request. Only after all three is the URL downloaded. For example, photoUrl
     * "/sdcard/a.jpg" with no file at photoPath takes the second branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        if (this.window == null) {
            LogUtil.e(TAG, "getWindow is null.")
            isShouldDismiss = true
            return
        }
        if (data.photoUrl.isNullOrEmpty()) {
            LogUtil.e(TAG, "data.photoUrl is null.")
            isShouldDismiss = true
            return
        }
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT

        this.window!!.attributes = lp

        initEvent()

        // A file saved by an earlier download, or already local, is shown without any network
        // request.
        if (File(data.photoPath).exists()) {
            showLocalImage(data.photoPath)
            return
        }

        if (!data.photoUrl.startsWith("http")) {
            showLocalImage(data.photoUrl)
            return
        }

        if (data.photoExpire == 1) {
            mExpire?.visibility = View.VISIBLE
            mProgressBar?.visibility = View.GONE
        } else {
            // The file is written to photoPath, so the next time the dialog opens the file check
            // above finds it.
            val taskParam: TaskParam = TaskParam.Builder().url(data.photoUrl)
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
                .filePath(data.photoPath).build()

            // Only the success and failure callbacks act; the header, progress, start and stream
            // callbacks are empty.
            DownloadInterface.beginDownload(taskParam, object : IDownloadEvent {
                override fun onHttpHeaderResp(
                    taskId: Long,
                    taskInfo: TaskInfo?,
                    headerCode: Int,
                    headerList: Map<String?, String?>?
                ) {
                }

                override fun onDownloadProgress(taskId: Long, taskInfo: TaskInfo?, progress: Double) {}

                override fun onDownloadSuccess(taskId: Long, taskInfo: TaskInfo?) {
                    LogUtil.i(TAG, "图片 下载完成" + data.photoUrl + ", " + data.photoPath)
                    // A missing file is handled as a failure with code -1. isShowing is read on the
                    // main thread only: this thread can get here before show() has finished.
                    if (!File(data.photoPath).exists()) {
                        onDownloadFail(taskId, taskInfo, -1)
                        return
                    }
                    val mainThreadHandler = AppHandlers.Main.handler
                    // Views are updated on the main thread, if the dialog still shows by then.
                    mainThreadHandler.post {
                        if (!isShowing) {
                            return@post
                        }
                        mProgressBar?.visibility = View.GONE
                        if (isGif(data.photoPath)) {
                            mImageView?.let {
                                Glide.with(context).load(data.photoPath).into(it)
                            }
                        } else {
                            mImageView?.setImageURI(Uri.fromFile(File(data.photoPath)))
                        }
                    }
                }

                // Also called directly from onDownloadSuccess with err -1 when the file is
                // missing. The expired view is shown only while the network is available; offline,
                // only the progress bar is hidden. Unlike success, this path does not check
                // isShowing.
                override fun onDownloadFail(
                    taskId: Long,
                    taskInfo: TaskInfo?,
                    err: Int
                ) {

                    val mainThreadHandler = AppHandlers.Main.handler
                    mainThreadHandler.post {
                        mProgressBar?.visibility = View.GONE
                        if (NetworkMonitor.isNetworkAvailable()) {
                            mExpire?.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onDownloadStart(taskId: Long, taskInfo: TaskInfo?) {}

                override fun onStreamData(
                    taskId: Long,
                    taskInfo: TaskInfo?,
                    data: ByteArray?,
                    dataOffset: Long,
                    dataSize: Long
                ) {
                }
            }, TaskIdObj())
        }
    }

    /**
     * On the first show, super.show() runs onCreate, so a flag set there is already visible here.
     * The user then sees a load-failure toast and the dialog closes right after opening.
     */
    override fun show() {
        super.show()
        LogUtil.i(TAG, "show")
        if (isShouldDismiss) {
            ToastUtil.show(AppContext.getResources().getString(StringIds.load_large_photo_failed))
            dismiss()
        }
    }
}
