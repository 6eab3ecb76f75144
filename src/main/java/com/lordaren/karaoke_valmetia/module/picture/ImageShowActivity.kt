/*
 * Shows a picture from a URL full screen, growing it out of the caller's box and shrinking it back
 * into that box on exit. The URL's hash names a local file. If that file is missing it is
 * downloaded first, and then it is decoded for its size and scaled to the screen width. The enter
 * animation resizes containerLayout from the caller's box to that size, then hands the drawable to
 * animLargeImageReal, which takes drag, click and long press. Back and click call
 * dragListener.onReset, which is also installed on animLargeImageReal; it plays the reverse
 * animation and finishes the activity when that animation ends.
 */
package com.lordaren.karaoke_valmetia.module.picture

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatDialog
import bigimage.ViewTransformListener
import app.context2.AppContext
import app.res3.StringIds
import app.share3.ShareListener
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.lordaren.aigc.android.component.util.SaveImageUtil
import com.lordaren.karaoke_valmetia.databinding.ActivityImageShowBinding
import com.lordaren.modular.common.base.util.DimensionUtils
import com.lordaren.modular.common.base.util.HashUtils
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import eden.chat.util.PhotoUtil
import java.io.File

/**
 * KEY_PICTURE_URL must be non-empty or the activity finishes at once. KEY_OPTION may be absent,
 * but then no enter animation runs and the drawable never reaches animLargeImageReal, so drag,
 * click, long press and the back-key exit animation stay inactive.
 */
class ImageShowActivity : BaseActivity() {

    /**
     * Set from the intent in readIntentExtras. It is used both as the download and cache key and
     * as the source passed to the save helper.
     */
    private var picUrl: String? = null

    private var exiting = false

    /**
     * Holds the drawable built from the decoded file in showLocalImage, and is reused for both
     * image views.
     */
    private var drawable: Drawable? = null

    private lateinit var binding: ActivityImageShowBinding
    /**
     * Source box (width, height, left, top) that the enter animation starts from and the exit
     * animation returns to. It stays null when the extra is missing or of another type.
     */
    private var optionEntity: ImgOptionEntity? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding is assigned before anything else, because every later step, including key
        // handling, reads its views.
        binding = ActivityImageShowBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        if (!readIntentExtras()) {
            LogUtil.i(TAG, "url is empty")
            finish()
        }
        // After finish() above, picUrl is empty, so this block is skipped and no download starts.
        picUrl?.let { showEnterAnim(it) }
        binding.largeImageView.zoomer?.setZoomEnabled(true)
    }

    private fun readIntentExtras(): Boolean {
        // Reads both extras even if the URL is empty. Only the URL decides the result.
        picUrl = intent.getStringExtra(KEY_PICTURE_URL)
        val extras = intent.getSerializableExtra(KEY_OPTION)
        if (extras is ImgOptionEntity) {
            optionEntity = extras
        }
        return !TextUtils.isEmpty(picUrl)
    }

    override fun finish() {
        // A zero transition after finishing suppresses the window close animation, so only the
        // view-level exit animation is seen.
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Once the zoomable view is shown, back runs the exit animation, which finishes when it
        // ends. Before that, back is handled by the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.animLargeImageReal.visibility == View.VISIBLE) {
            exiting = true
            releaseDrag()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Without an option entity this does nothing at all. The container first snaps to the source
     * box size with square corners, and the animation is posted so that it runs after that layout
     * pass.
     */
    private fun startEnterAnim(width: Int, height: Int, drawable: Drawable?) {
        optionEntity?.let { optionEntity ->
            binding.containerLayout.layoutParams.height = optionEntity.height
            binding.containerLayout.layoutParams.width = optionEntity.width
            binding.containerLayout.requestLayout()
            binding.containerLayout.cornerRadius = 0f
            binding.containerLayout.post {
                runEnterAnimation(this, optionEntity, width, height, drawable)
            }
        }
    }

    /**
     * Measured sizes of backgroundView are read here, after the posted layout pass, so they are
     * not zero. Worked example: a background 1080 wide and a box 400 wide give paddingHorizontal
     * 340; with left 100, endTransX is -240. That is the shift from a centred box of that width to
     * the box's own left edge.
     */
    private fun runEnterAnimation(activity: ImageShowActivity, option: ImgOptionEntity, newWidth: Int, newHeight: Int, drawable: Drawable?) {
        val paddingHorizontal = (activity.binding.backgroundView.measuredWidth - option.width) / 2
        val paddingVertical = (activity.binding.backgroundView.measuredHeight - option.height) / 2
        val endTransX = option.left - paddingHorizontal
        val endTransY = option.top - paddingVertical
        activity.binding.containerLayout.visibility = View.VISIBLE
        val interpolator = DecelerateInterpolator()
        // A 200 ms decelerating run from 0 to 1. Each frame maps the fraction to size and
        // translation.
        val animator = ValueAnimator.ofFloat(0F, 1F).setDuration(200)
        animator.interpolator = interpolator
        animator.addUpdateListener {
            // The computed offsets go in as the starting translation and 0 as the end, so the
            // container slides from the source spot to zero translation while growing.
            updateEnterAnimFrame(option, newWidth, newHeight, endTransX, 0, endTransY, 0, activity, it)
        }
        animator.addListener(EnterAnimListener(activity, drawable))
        animator.start()
        // The background turns black as soon as the animation starts, not only when it ends.
        activity.binding.backgroundView.setBackgroundColor(Color.BLACK)
    }

    private fun updateEnterAnimFrame(
        option: ImgOptionEntity,
        newWidth: Int,
        newHeight: Int,
        startTransX: Int,
        endTransX: Int,
        startTransY: Int,
        endTransY: Int,
        activity: ImageShowActivity,
        animation: ValueAnimator
    ) {
        // The fraction already has the decelerate curve applied, so plain linear interpolation
        // below gives an eased motion.
        val fraction = animation.animatedFraction
        // Example: a source width of 400, a target width of 1080 and a fraction of 0.5 give 400 +
        // 340 = 740.
        val curWidth = option.width + ((newWidth - option.width) * fraction).toInt()
        val curHeight = option.height + ((newHeight - option.height) * fraction).toInt()
        val curTransX = startTransX + ((endTransX - startTransX) * fraction).toInt()
        val curTransY = startTransY + ((endTransY - startTransY) * fraction).toInt()
        activity.binding.containerLayout.layoutParams.width = curWidth
        activity.binding.containerLayout.layoutParams.height = curHeight
        activity.binding.containerLayout.translationX = curTransX.toFloat()
        activity.binding.containerLayout.translationY = curTransY.toFloat()
        // Layout params do not take effect without a new layout pass, so one is requested every
        // frame.
        activity.binding.containerLayout.requestLayout()
    }

    private fun showLocalImage(photoPath: String) {
        val file = File(photoPath)
        // If the file does not exist, nothing is shown and no animation starts. Both the cache hit
        // and the download success paths end here.
        if (file.exists()) {
            val filePath = file.absolutePath
            val options = decodeImageBounds(filePath)
            val width = options.outWidth
            val height = options.outHeight

            // The image is fit to the screen width, keeping its aspect. Example: 2000×1000 gives
            // ratio 2 and, on a 1080 wide screen, a height of 540. A 1000×4000 image would need
            // 4320, so it is capped to the screen height.
            val imgRatio = width * 1f / height
            val showNewWidth = DimensionUtils.getScreenWidth(this)
            val newImageHeight = (showNewWidth / imgRatio).toInt()
            var showNewHeight = newImageHeight

            if (newImageHeight > DimensionUtils.getScreenHeight(this)) {
                showNewHeight = DimensionUtils.getScreenHeight(this)
            }
            // The same drawable goes to largeImageView now, and to animLargeImageReal when the
            // enter animation ends.
            drawable = Drawable.createFromPath(filePath)
            binding.largeImageView.setImageDrawable(drawable)
            startEnterAnim(showNewWidth, showNewHeight, drawable)
        }
    }

    private fun releaseDrag() {
        // animLargeImageReal only becomes visible when the enter animation ends. Before that, no
        // exit animation is started.
        if (binding.animLargeImageReal.visibility == View.VISIBLE) {
            dragListener.onReset(binding.animLargeImageReal)
        }
    }

    /**
     * With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns no
     * bitmap. Errors are logged and the options are returned as they are.
     */
    private fun decodeImageBounds(path: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        try {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
        } catch (e: Throwable) {
            LogUtil.e(TAG, "getOptions", e)
        }
        return options
    }

    /**
     * Receives drag callbacks from animLargeImageReal, and its onReset is also called directly for
     * back and click.
     */
    private val dragListener = object : ViewTransformListener {

        override fun onProgress(view: View, fraction: Float) {
            LogUtil.i(TAG, "onDrag fraction:$fraction")
            // Passes the drag fraction with black and 0 as the two end colours, so the backdrop
            // changes as the image is dragged.
            binding.backgroundView.updateColorFraction(fraction, Color.BLACK, 0)
        }

        override fun onReset(view: View) {
            LogUtil.i(TAG, "onRelease")
            // Swaps back from the zoomable view to the plain container, which is animated in its
            // place, and clears the backdrop.
            binding.containerLayout.visibility = View.VISIBLE
            binding.animLargeImageReal.visibility = View.INVISIBLE
            binding.backgroundView.setBackgroundColor(Color.TRANSPARENT)

            // 执行退出动画
            optionEntity?.let { optionEntity ->
                val viewWidth = view.measuredWidth
                var viewHeight = 0f
                val zoomer = binding.animLargeImageReal.zoomer
                if (zoomer != null) {
                    // The visible height is the drawable height times the current zoom, capped to
                    // the view height below. Example: 1500 × 0.72 = 1080, which stays under a view
                    // height of 2340.
                    viewHeight = (zoomer.drawableSize.height * zoomer.scale)
                }
                if (viewHeight > view.measuredHeight) {
                    viewHeight = view.measuredHeight.toFloat()
                }
                // Both sides are multiplied by scaleY. A 1080-wide view at scaleY 0.8 gives a
                // display width of 864.
                val displayWidth = viewWidth * view.scaleY
                val displayHeight = (viewHeight * view.scaleY)

                // The container starts wherever the dragged view currently sits, so the shrink
                // continues from the drag position.
                val startTransX = view.translationX
                val startTransY = view.translationY

                binding.containerLayout.layoutParams.width = displayWidth.toInt()
                binding.containerLayout.layoutParams.height = displayHeight.toInt()
                binding.containerLayout.requestLayout()
                binding.containerLayout.translationX = startTransX
                binding.containerLayout.translationY = startTransY

                // Same centring offset as in runEnterAnimation, but measured on the dragged view
                // instead of the background.
                val paddingHorizontal = (view.measuredWidth - optionEntity.width) / 2
                val paddingVertical = (view.measuredHeight - optionEntity.height) / 2
                val endTransX = optionEntity.left - paddingHorizontal
                val endTransY = optionEntity.top - paddingVertical

                val animator = ValueAnimator.ofFloat(0F, 1F).setDuration(200)
                val interpolator = DecelerateInterpolator()
                animator.interpolator = interpolator
                animator.addUpdateListener { animation ->
                    val fraction = animation.animatedFraction
                    // Shrinks linearly from the display size to the source box size as the
                    // fraction goes from 0 to 1.
                    val currWidth = displayWidth - ((displayWidth - optionEntity.width) * fraction)
                    val currHeight = displayHeight - ((displayHeight - optionEntity.height) * fraction)
                    // Translation is truncated to whole pixels before it is applied.
                    val currTransX = (startTransX + (endTransX - startTransX) * fraction).toInt().toFloat()
                    val currTransY = (startTransY + (endTransY - startTransY) * fraction).toInt().toFloat()

                    binding.containerLayout.layoutParams.width = currWidth.toInt()
                    binding.containerLayout.layoutParams.height = currHeight.toInt()
                    binding.containerLayout.translationX = currTransX
                    LogUtil.i(TAG, "curTransX:$currTransX curTransY:$currTransY")
                    binding.containerLayout.translationY = currTransY
                    binding.containerLayout.requestLayout()
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The activity closes only when the animation ends. The empty cancel
                        // handler means a cancelled run does not close it.
                        finish()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The corners are rounded again for the trip back, undoing the 0 radius
                        // set on entry.
                        binding.containerLayout.cornerRadius = RoundedRelativeLayout.DEFAULT_CORNER_RADIUS
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }
                })
                animator.start()
            }
        }

        override fun onOffsetChanged(view: View, fraction: Float) {
            LogUtil.i(TAG, "onRestore fraction:$fraction")
        }
    }

    /**
     * Holds the activity and the drawable for the enter animation. On start it shows the views; on
     * end it hands over to animLargeImageReal.
     */
    private class EnterAnimListener(private val activity: ImageShowActivity, private val drawable: Drawable?) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            activity.binding.backgroundView.setBackgroundColor(Color.BLACK)
            // The animated container is hidden and the interactive view takes its place with the
            // same drawable. From here on, onKeyDown and releaseDrag see it as visible.
            activity.binding.containerLayout.visibility = View.INVISIBLE
            activity.binding.animLargeImageReal.setImageDrawable(drawable)
            activity.binding.animLargeImageReal.visibility = View.VISIBLE
            // Dragging, click-to-exit and long-press-to-save are enabled only after the enter
            // animation ends.
            activity.binding.animLargeImageReal.canDrag = true
            activity.binding.animLargeImageReal.setListener(activity.dragListener)
            activity.binding.animLargeImageReal.setOnClickListener { onImageClick(activity, it) }
            activity.binding.animLargeImageReal.setOnLongClickListener { onImageLongClick(activity, it) }
        }

        override fun onAnimationStart(animation: Animator) {
            activity.binding.largeImageView.visibility = View.VISIBLE
            activity.binding.containerLayout.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        companion object {
            private fun onImageLongClick(activity: ImageShowActivity, v: View): Boolean {
                activity.showSaveDialog()
                // Returning true consumes the long press, so no click follows on release.
                return true
            }

            private fun onImageClick(activity: ImageShowActivity, v: View) {
                // A single tap runs the same exit path as back.
                activity.dragListener.onReset(activity.binding.animLargeImageReal)
            }
        }
    }

    private fun showEnterAnim(picUrl: String) {
        // The file name is the hash of the URL, so the same URL hits the same cached file on later
        // opens.
        val urlHash = HashUtils.md5(picUrl)
        val photoPath = PhotoUtil.getPhotoPath("$urlHash")
        val file = File(photoPath)
        if (file.exists()) {
            showLocalImage(photoPath)
        } else {
            // The loading view shows only on the download path. Both download outcomes hide it
            // again.
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.startLoading()
            DownloadInterface.beginDownload(
                TaskParam.Builder().url(picUrl)
                    .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH).filePath(photoPath)
                    .build(),
                object : IDownloadEvent {
                    override fun onDownloadStart(taskId: Long, taskParam: TaskInfo?) {
                        LogUtil.i(TAG, "onDownloadStart")
                    }

                    override fun onDownloadFail(taskId: Long, taskParam: TaskInfo?, errorCode: Int) {
                        LogUtil.i(TAG, "onDownloadFail: $picUrl")
                        // View updates and finish are posted to the main thread before any view is
                        // touched.
                        ThreadUtils2.runOnMainThread {
                            binding.loadingView.visibility = View.INVISIBLE
                            binding.loadingView.stopLoading()
                            // On failure the user gets a toast and the activity closes; no retry
                            // is made.
                            ToastUtils.showTextToast(AppContext.getResources().getString(StringIds.load_large_photo_failed))
                            finish()
                        }
                    }

                    override fun onDownloadProgress(taskId: Long, taskInfo: TaskInfo?, progress: Double) {}

                    override fun onDownloadSuccess(taskId: Long, taskInfo: TaskInfo?) {
                        LogUtil.i(TAG, "onDownloadSuccess picUrl: $picUrl photoPath: $photoPath")
                        ThreadUtils2.runOnMainThread {
                            binding.loadingView.visibility = View.INVISIBLE
                            binding.loadingView.stopLoading()
                            showLocalImage(photoPath)
                        }
                    }

                    override fun onHttpHeaderResp(
                        taskId: Long,
                        taskInfo: TaskInfo?,
                        responseCode: Int,
                        respHeader: MutableMap<String, String>?,
                    ) {
                    }

                    override fun onStreamData(
                        taskId: Long,
                        taskInfo: TaskInfo?,
                        data: ByteArray?,
                        length: Long,
                        total: Long,
                    ) {
                    }
                },
                TaskIdObj()
            )
        }
    }

    private fun showSaveDialog() {
        // The confirm callback saves from picUrl, not from the local file, and reports success or
        // failure with a toast based on ShareResult.
        val entity = AppContext.getResources().getString(StringIds.valmetia_save_picture)
        val dialog = SaveBottomDialog(this, entity) {
            picUrl?.let {
                val imageUrl = it
                SaveImageUtil.saveImage(imageUrl, this, this, null, object : ShareListener {
                    override fun onCompete(dialog: AppCompatDialog?, action: Action, result: ShareResult) {
                        ToastUtils.showTextToast(
                            AppContext.getResources()
                                .getString(if (result == ShareResult.SUCCESS) StringIds.save_success else StringIds.save_failed)
                        )
                    }
                })
            }
        }
        dialog.show()
    }

    companion object {
        private const val TAG = "ImageShowActivity"
        const val KEY_PICTURE_URL = "key_picture_url"
        const val KEY_OPTION = "key_option"

        /**
         * Puts the URL and option entity into the intent. Any exception thrown while starting is
         * logged and swallowed, so the caller sees no error.
         */
        fun start(context: Context, url: String, optionEntity: ImgOptionEntity) {
            try {
                val intent = Intent(context, ImageShowActivity::class.java)
                intent.putExtra(KEY_PICTURE_URL, url)
                intent.putExtra(KEY_OPTION, optionEntity)
                context.startActivity(intent)
                if (context is Activity) {
                    context.overridePendingTransition(0, 0) // 清除下一个Activity的窗口动画
                }
            } catch (e: Exception) {
                LogUtil.i(TAG, e.message)
            }
        }
    }
}
