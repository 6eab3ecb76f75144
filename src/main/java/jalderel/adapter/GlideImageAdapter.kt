/*
 * Loads images for the render layer through Glide. fetchDrawable turns the resize and scale-type
 * settings into RequestOptions, then picks one loader by the prefix of src: data URIs, drawable
 * resources, assets, and anything else as a URL. Each loader hands its request to a
 * DrawableTarget, which passes the loaded drawable, or null, to the caller's callback. An
 * exception while building a request also ends in a null callback.
 */
package jalderel.adapter

import android.graphics.drawable.Drawable
import android.support.rastermill.FrameSequenceDrawable
import android.util.Base64
import android.widget.ImageView
import app.context2.AppContextHolder
import app.log.KnLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption
import com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter

open class GlideImageAdapter : IKRImageAdapter {

    /**
     * Open so a subclass can change how plain URLs are loaded, including any src without a known
     * prefix; it receives the options fetchDrawable already built.
     */
    protected open fun loadUrl(url: String, options: RequestOptions, callback: (Drawable?) -> Unit) {
        KnLog.info(TAG, "loadUrl with $url")
        try {
            Glide.with(AppContextHolder.getContext())
                .asDrawable()
                .load(url)
                .apply(options)
                .into(DrawableTarget(callback))
        } catch (ex: Throwable) {
            callback.invoke(null)
        }
    }

    private fun loadBase64(url: String, options: RequestOptions, callback: (Drawable?) -> Unit) {
        try {
            // Keeps everything after the first comma, so data:image/png;base64,<payload> yields
            // <payload>. With no comma the whole string is decoded, and a decode error is caught
            // below and reported as null.
            val base64Data = url.substringAfter(",")
            val decoded = Base64.decode(base64Data, Base64.DEFAULT)
            Glide.with(AppContextHolder.getContext())
                .asDrawable()
                .load(decoded)
                .apply(options)
                .into(DrawableTarget(callback))
        } catch (ex: Throwable) {
            callback.invoke(null)
        }
    }

    private fun loadAsset(url: String, options: RequestOptions, callback: (Drawable?) -> Unit) {
        val path = "file:///android_asset/" + url.replace("assets://", "")
        try {
            Glide.with(AppContextHolder.getContext())
                .asDrawable()
                .load(path)
                .apply(options)
                .into(DrawableTarget(callback))
        } catch (ex: Throwable) {
            callback.invoke(null)
        }
    }

    private fun loadResource(url: String, options: RequestOptions, callback: (Drawable?) -> Unit) {
        val resourceName = url.replace("resource://", "")
        val context = AppContextHolder.getContext()
        val resId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        if (resId > 0) {
            try {
                Glide.with(context)
                    .asDrawable()
                    .load(resId)
                    .apply(options)
                    .into(DrawableTarget(callback))
            } catch (ex: Throwable) {
                callback.invoke(null)
            }
        } else {
            callback.invoke(null)
        }
    }

    override fun fetchDrawable(imageLoadOption: HRImageLoadOption, callback: (Drawable?) -> Unit) {
        val src = imageLoadOption.src
        KnLog.info(TAG, "fetchDrawable: $src and type: ${imageLoadOption.scaleType}")
        var options = RequestOptions()
        // Width and height are forced only when needResize is set.
        if (imageLoadOption.needResize) {
            options = options.override(imageLoadOption.requestWidth, imageLoadOption.requestHeight)
        }
        // Other scale types add no transformation here.
        when (imageLoadOption.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> options = options.centerCrop()
            ImageView.ScaleType.FIT_CENTER -> options = options.fitCenter()
            else -> {}
        }
        // The three prefixes do not overlap; http, file and any unrecognised scheme fall through
        // to loadUrl.
        if (src.startsWith("data:image/")) {
            loadBase64(src, options, callback)
        } else if (src.startsWith("resource://")) {
            loadResource(src, options, callback)
        } else if (src.startsWith("assets://")) {
            loadAsset(src, options, callback)
        } else {
            loadUrl(src, options, callback)
        }
    }

    class DrawableTarget(private val callback: (Drawable?) -> Unit) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            KnLog.info(TAG, "onResourceReady: $resource")
            // The callback receives an animated FrameSequenceDrawable before it is started.
            callback.invoke(resource)
            if (resource is FrameSequenceDrawable) {
                resource.start()
            }
        }

        /**
         * A cleared load does not call back.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {
            KnLog.warn(TAG, "onLoadFailed failed.")
            callback.invoke(null)
        }
    }

    companion object {
        private const val TAG = "KRGlideImageAdapter"
    }
}
