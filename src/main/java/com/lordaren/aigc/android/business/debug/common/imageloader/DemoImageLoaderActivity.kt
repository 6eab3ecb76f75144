/*
 * Loads one fixed image URL in three ways. First, a KKImageView is given the URL when the activity
 * is created. Second, an asynchronous load through ImageBaseProxy hands a Drawable to a listener,
 * which sets it on an ImageView. Third, a button fetches the cached image file on a pool thread,
 * decodes it at reduced size and posts the bitmap back to the main thread. The async and file
 * paths both show the same load-failed toast when they fail.
 */
package com.lordaren.aigc.android.business.debug.common.imageloader

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.graphics.drawable.Drawable
import app.context2.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.res3.StringIds
import app.res5.LayoutIds
import app.res5.ViewIds
import kk.design.KKImageView

@Route(path = DemoImageLoaderActivity.PATH)
class DemoImageLoaderActivity : BaseActivity() {

    companion object {
        const val PATH = "/business_debug/imageloader"
        const val TAG = "DemoImageLoaderActivity"
        const val URL = "https://static.runoob.com/images/demo/demo2.jpg?from_wecom=1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.demo_imageloader_layout)

        findViewById<KKImageView>(ViewIds.sync_load_iv)!!.setImageSource(URL)

        findViewById<Button>(ViewIds.async_load_btn)!!.setOnClickListener {
            loadAsyncOnClick(it)
        }
        findViewById<Button>(ViewIds.sync_f_load_btn)!!.setOnClickListener {
            loadSyncOnClick(it)
        }
    }

    override fun pageStyle(): Int = 0

    private fun loadAsyncOnClick(view: View) {
        ImageBaseProxy.getInstance().loadImageAsync(this, URL, ImageLoadListener(this))
    }

    private fun loadSyncOnClick(view: View) {
        // The file fetch and the decode run on the executor so they stay off the main thread.
        ThreadPoolProxy.defaultExecutor.execute {
            loadBitmapSync()
        }
    }

    private fun loadBitmapSync() {
        val file = ImageBaseProxy.getInstance().getImageFile(this, URL)
        val option = BitmapFactory.Options()
        option.inPurgeable = true
        // A sample size of 2 halves both width and height; for example, an 800x600 image decodes
        // to 400x300, a quarter of the pixels.
        option.inSampleSize = 2
        try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, option)
            // Views may only be touched on the main thread, so the decoded bitmap is posted there.
            ThreadUtils2.runOnMainThread {
                findViewById<ImageView>(ViewIds.sync_f_load_iv)!!.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            // Only exceptions thrown inside the try reach here. getImageFile is called before the
            // try, so its exceptions are not caught by this block.
            ToastUtils.showTextToast(AppContext.get().getString(StringIds.load_pic_failed))
            e.printStackTrace()
        }
    }

    /**
     * Holds the activity so it can reach that activity's views when the image arrives.
     */
    private class ImageLoadListener(activity: DemoImageLoaderActivity) : GlideImageLister {

        private val activity = activity

        override fun onImageLoaded(
            url: String?,
            resource: Drawable?,
            asyncOptions: AsyncOptions?
        ) {
            // The resource may be null; setImageDrawable(null) then clears the view.
            activity.findViewById<ImageView>(ViewIds.async_load_iv)!!.setImageDrawable(resource)
        }

        override fun onImageLoadFail(url: String?, asyncOptions: AsyncOptions?) {
            ToastUtils.showTextToast(AppContext.get().getString(StringIds.load_pic_failed))
        }
    }
}
