/*
 * Lets the user pick a square area of an image and reports that area through the web bridge as a
 * cut spec appended to the image path; no pixels are cut here. onCreateView sizes the crop frame
 * from the screen, then onViewCreated sets up cropView, reads the arguments and starts loadFile.
 * loadFile decodes a downsampled bitmap off the main thread and hands it to cropView on the main
 * thread. Save maps the frame back onto the full-size image using the view's matrix, scale and
 * inSampleSize, while back reports the image as uncropped. Both close the host activity.
 */
package com.lordaren.aigc.android.business.image_crop


import com.lordaren.virtual.idol.android.R
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.ImageCropEventRspEventMsg
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtil
import app.context2.AppContext
import webbridge.WebBridgeImpl
import mainthread.postToMainThreadDelayed
import com.lordaren.modular.common.base.util.DisplayUtils as ScreenUtil
import bitmap.BitmapUtil
import java.io.File

@Route(path = "/business_image_crop/image_crop/fragment")
class NewCropFragment : Fragment(), View.OnClickListener {
    private var cropDiameter: Int = 0 //镜框直径
    private var imagePath: String? = null // 原图地址
    private lateinit var cropView: CroppableImageView // 裁边功能View
    /**
     * Read from the "Delay" argument; the activity closes this long after a save.
     */
    private var delayMillis: Long = 0
    /**
     * Set by loadFile on the background thread and read by onClick to scale crop coordinates back
     * up to the full-size image; it stays 1 until a decode happens.
     */
    private var inSampleSize = 1
    private fun loadFile() {
        val path: String? = imagePath
        if (null != path) {
            // Decoding runs off the main thread. requireActivity throws if the fragment is no
            // longer attached when this runs.
            ThreadPoolProxy.instance.execute {
                val imageFile: File? = ImageBaseProxy.getInstance().getImageFile(
                    requireActivity(),
                    path
                )
                // If the file is missing, the user sees a toast and the activity closes without
                // setting a result.
                if (imageFile == null || !imageFile.exists()) {
                    LogUtil.i(TAG, "onClickClip imageFile not exists")
                    ToastUtil.showActivityResToast(
                        activity,
                        R.string.avatar_crop_image_load_error
                    )
                    finish()
                    return@execute
                }
                val options = BitmapFactory.Options()
                // The first decode reads only the image dimensions into options, so the sample
                // size can be chosen before any pixels are loaded.
                options.inJustDecodeBounds = true
                try {
                    BitmapFactory.decodeFile(imageFile.absolutePath,
                        options)
                    // Example: a 5000x3000 image gives scale 2.44 and inSampleSize 4, so the
                    // bitmap is decoded at 1250x750.
                    inSampleSize = calculateSampleSize(options, 2048, 2048)
                    options.inSampleSize = inSampleSize
                    options.inJustDecodeBounds = false
                    var bitmap = BitmapFactory
                        .decodeFile(imageFile.absolutePath, options)
                    bitmap = BitmapUtil.adjustBitmap(bitmap,
                        imageFile.absolutePath)
                    if (bitmap == null) {
                        // A null bitmap sets result code 0, the value of Activity.RESULT_CANCELED,
                        // before closing.
                        setResult(0)
                        finish()
                        return@execute
                    }
                    // Views may only be changed on the main thread, so the bitmap is handed over
                    // there.
                    ThreadUtils2.runOnMainThread {cropView.setImageBitmap(bitmap) }
                } catch (e: Throwable) {
                    // Out-of-memory and other exceptions show different toasts; any other
                    // Throwable closes the activity silently.
                    if (e is OutOfMemoryError) {
                        ToastUtil.showActivityResToast(
                            activity,
                            R.string.avatar_crop_memory_low
                        )
                        LogUtil.i(TAG, "onClickClip decodeFile OutOfMemoryError :" + e.message)
                    } else if (e is Exception) {
                        ToastUtil.showActivityResToast(
                            activity,
                            R.string.avatar_crop_image_load_error
                        )
                        LogUtil.i(TAG, "onClickClip getImageFile Exception :" + e.message)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Gives the largest ratio of an image side to its limit, and never less than 1.0, so small
     * images are not scaled up.
     */
    private fun computeScale(options: BitmapFactory.Options, maxWidth: Int, maxheight: Int): Double {
        val width: Double = options.outWidth.toDouble()
        val height: Double = options.outHeight.toDouble()
        var scale = 1.0
        scale = Math.max(scale, height / maxWidth)
        scale = Math.max(scale, width / maxheight)
        return scale
    }

    fun calculateSampleSize(
        options: BitmapFactory.Options,
        maxWidth: Int,
        maxheight: Int,
    ): Int {
        val scale: Double = computeScale(options, maxWidth, maxheight)
        var mask = 1
        // Doubles mask until it is at least scale, which gives the smallest power of two that
        // brings the image within the limits: for scale 2.44, mask goes 1, 2, 4 and 4 is returned.
        while (mask - scale < 0.0) {
            mask = mask shl 1
        }
        return mask
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        LogUtil.i(TAG, "onCreateView")
        val min: Int = if (ScreenUtil.getScreenWidth() < ScreenUtil.getScreenHeight()) {
            ScreenUtil.getScreenWidth()
        } else {
            ScreenUtil.getScreenHeight()
        }

        // The margin on each side is 45/750 of the shorter screen side: for 1080 it is 64, which
        // makes the diameter 1080 - 128 = 952.
        val width = (min * 0.5f * 45 / 375).toInt()
        cropDiameter = min - width * 2
        return inflater.inflate(R.layout.imagecrop_main_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // cropDiameter was already computed in onCreateView, which runs before this.
        cropView = view.requireViewById(R.id.image_crop_view)
        cropView.setCropDiaMeter(cropDiameter)
        //设置蒙板类型
        cropView.setMaskType(MaskType.SQUARE)
        view.requireViewById<TextView>(R.id.titleTextView).text =
            AppContext.getContext().getString(R.string.avatar_crop_move)
        view.requireViewById<ImageView>(R.id.backImg).setOnClickListener(this)
        val saveBtn = view.requireViewById<TextView>(R.id.save_btn)
        saveBtn.text = AppContext.getContext().getString(R.string.gallery_btn_submit)
        saveBtn.setOnClickListener(this)
        // Without a KEY_PATH argument, loadFile does nothing and the crop view stays empty.
        imagePath = arguments?.getString("KEY_PATH")
        delayMillis = arguments?.getLong("Delay") ?: 0
        loadFile()
    }

    private fun setResult(resultCode: Int) {
        setResult(resultCode, null)
    }

    private fun setResult(resultCode: Int, data: Intent?) {
        // Does nothing once the fragment is detached from its activity.
        activity?.setResult(resultCode, data) ?: return
    }

    private fun finish() {
        activity?.finish() ?: return
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.backImg) {
            // Back reports the original path with has_crop false, so the receiver knows no area
            // was chosen.
            val cropEvent = ImageCropEventRspEventMsg()
            cropEvent.image_url = imagePath
            cropEvent.has_crop = false
            WebBridgeImpl.registerHandler("imageCropEvent", cropEvent)
            finish()
        } else if (view.id == R.id.save_btn) {
            val currentRect: RectF = cropView.getMatrixRectF()
            // 用于记录最后需要剪切的大小
            val croppedRect: RectF = cropView.getCroppedRectF()
            val currentScale: Float = cropView.getScale()
            // The frame offset from the image's left edge, clamped at 0, is divided by the view
            // scale and multiplied by inSampleSize; for example, a 200 px offset at scale 0.5 with
            // inSampleSize 4 becomes 1600.
            val x =
                ((croppedRect.left - currentRect.left).coerceAtLeast(0f) * inSampleSize / currentScale).toInt()
            val y =
                ((croppedRect.top - currentRect.top).coerceAtLeast(0f) * inSampleSize / currentScale).toInt()
            val width = ((croppedRect.right - croppedRect.left) * inSampleSize / currentScale).toInt()
            val height =
                ((croppedRect.bottom - croppedRect.top) * inSampleSize / currentScale).toInt()
            LogUtil.i(TAG,
                "getCroppedRectF mInitScale:" + cropView.mInitialScale + ",inSampleSize:" + inSampleSize + ", scale:" + currentScale + ", width:" + width + ", height:" + height + ", x: " + x + ", y: " + y)
            val cropEvent = ImageCropEventRspEventMsg()
            // The cut spec gives width, height, x and y in that order, in full-size image pixels.
            cropEvent.image_url = "$imagePath?imageMogr2/cut/${width}x${height}x${x}x${y}"
            LogUtil.i(TAG, "image_url:" + cropEvent.image_url)
            cropEvent.has_crop = true
            WebBridgeImpl.registerHandler("imageCropEvent", cropEvent)
            // The event is registered first, and the close is posted after delayMillis.
            postToMainThreadDelayed(Runnable { finish() }, delayMillis)
        }
    }

    companion object {
        private const val TAG = "NewCropFragment"
    }
}
