package com.lordaren.modular.component.evvivo.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.adapter.LoaderImageLoader
import com.lordaren.modular.component.evvivo.EvvivoReporter
import telriren.EvvivoGlobal
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import com.lordaren.modular.common.base.util.DisplayUtils as SizeUtils
import hippyutil.StoragePaths
import jp.wasabeef.glide.transformations.BlurTransformation
import image.ImageReport

class AppImageLoaderAdapter(
    evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo
) : LoaderImageLoader(evvivoBusinessBundleInfo) {

    /**
     * In-flight targets keyed by uri.hashCode(). A later load of the same uri overwrites the
     * earlier entry, and entries leave the map when their target succeeds or fails.
     */
    private val requests = ConcurrentHashMap<Int, EvvivoRequest>()

    override fun destroyIfNeed() {
        super.destroyIfNeed()
        // Cancellation runs in a task queued with StoragePaths.post rather than inline. Each
        // cancel drops the callback before clearing the Glide target.
        StoragePaths.post {
            for (request in requests.values) {
                request.cancel()
            }
            requests.clear()
        }
    }


    @SuppressLint("CheckResult")
    override fun fetchImage(
        url: String?,
        requestListener: HippyImageLoader.Callback?,
        param: Any?
    ) {
        // After teardown the caller gets no callback at all, neither success nor failure.
        if (isDestroyed) {
            LogUtil.i(TAG, "engine destroy")
            return
        }
        var time = SystemClock.elapsedRealtime()
        if (url.isNullOrEmpty()) {
            // A null or empty url is reported with an empty url and code 3 and fails at once, so
            // the elapsed time is close to zero.
            EvvivoReporter.report(
                null,
                hostInfo,
                ImageReport("", SystemClock.elapsedRealtime() - time, "image url is empty", 3)
            )
            requestListener?.onRequestFail(NullPointerException("image url is empty"), "image url is empty")
            return
        }
        // A cache hit returns synchronously and never touches Glide. The key matches the one
        // EvvivoRequest passes to cacheImage.
        val cachedImage = getCachedImage(url.hashCode())
        if (cachedImage != null) {
            var height: Int? = null
            var width: Int? = null
            // The style size here only feeds the report. A url containing cropBitmap=false or a
            // null param leaves both values null. param must be a HashMap whose props entry is a
            // HippyMap, or the casts throw ClassCastException.
            if (!url.contains("cropBitmap=false") && param != null) {
                param as HashMap<*, *>
                val props = param["props"] as HippyMap?
                props?.getMap("style")?.let {
                    width = it.getInt("width")
                    height = it.getInt("height")
                }
            }
            EvvivoReporter.report(cachedImage, hostInfo, ImageReport(url, SystemClock.elapsedRealtime() - time, "hit cache", 0, height, width))
            requestListener?.onRequestSuccess(cachedImage)
            return
        }
        if (url.startsWith("file://")) {
            val localUrl = url.substring("file://".length)
            val isLoadLocalImageName = !localUrl.contains(File.separator)
            if (localUrl.isEmpty()) {
                requestListener?.onRequestFail(RuntimeException("local image name is empty"), url)
            } else if (isLoadLocalImageName) {
                loadImage("file:///android_asset/image/${localUrl}", requestListener, param)
            } else {
                loadImage(url, requestListener, param)
            }
        } else {
            loadImage(url, requestListener, param)
        }
    }

    /**
     * Returns 0 when the parameter is absent, null or not an integer. For
     * "...?kgEvvivoImageBlurRate=12" it returns 12. The contains check is only a cheap prefilter
     * over the whole url.
     */
    fun getBlurRate(url: String): Int {
        if (!url.contains(PARAM_BLUR_RATE)) {
            return 0
        }
        val uri = Uri.parse(url)
        var blurRateStr: String? = "0"
        try {
            // On a non-hierarchical uri getQueryParameter throws, and blurRateStr keeps its
            // initial "0".
            blurRateStr = uri.getQueryParameter(PARAM_BLUR_RATE)
        } catch (ignored: Exception) {
        }
        return try {
            blurRateStr!!.toInt()
        } catch (ignored: Exception) {
            0
        }
    }

    fun loadImage(uri: String, requestListener: HippyImageLoader.Callback?, param: Any?) {
        // Without a callback no Glide request is built or recorded.
        if (requestListener == null) {
            return
        }
        var width: Int? = null
        var height: Int? = null
        if (!uri.contains("cropBitmap=false") && param != null) {
            param as HashMap<*, *>
            val props = param["props"] as HippyMap?
            props?.getMap("style")?.let {
                width = it.getInt("width")
                height = it.getInt("height")
            }
        }

        val requestBuilder = Glide.with(EvvivoGlobal.context).load(uri)
        val blurRate = getBlurRate(uri)
        if (blurRate != 0) {
            // The radius is the rate divided by 4 in integer division, with sampling 2. Rate 12
            // gives radius 3, and rates 1 to 3 give radius 0. ARGB_8888 is preferred only when
            // blurring.
            requestBuilder.apply(RequestOptions.bitmapTransform(BlurTransformation(blurRate / 4, 2)))
            requestBuilder.format(DecodeFormat.PREFER_ARGB_8888)
        }
        val request = EvvivoRequest(
            uri,
            requestListener,
            height,
            width,
        )

        // The decode size is overridden only when both style values were read. They are dp and
        // pass through SizeUtils.dpToPxWithContext first.
        if (width != null && height != null) {
            requestBuilder.override(
                SizeUtils.dpToPxWithContext(EvvivoGlobal.context, width!!.toFloat()),
                SizeUtils.dpToPxWithContext(EvvivoGlobal.context, height!!.toFloat())
            )
        }

        // Destroyed is checked again just before registering, so a request built after teardown is
        // never stored or started.
        if (isDestroyed) {
            LogUtil.i(TAG, "engine destroy，dont request")
            return
        }
        // The target is registered before listener and into() start the load.
        requests[uri.hashCode()] = request
        requestBuilder.listener(UriRequestListener(uri, request))
        requestBuilder.into(request)
    }


    override fun getImage(source: String?, param: Any?): HippyDrawable? {
        val start = SystemClock.elapsedRealtime()
        // Only the superclass lookup is timed. Every call is reported, and the image is returned
        // unchanged.
        val image: HippyDrawable? = super.getImage(source, param)
        val cost = SystemClock.elapsedRealtime() - start

        // 过长的source截断后再上报
        val filterSource: String? = if (!source.isNullOrEmpty() && source.length > 70) {
            // A 100-character source is reported as its first 65 characters. Sources of up to 70
            // characters pass whole.
            source.substring(0, 65)
        } else {
            source
        }

        var width: Int? = null
        var height: Int? = null
        // Unlike fetchImage, the size is read here whatever the source says about cropBitmap.
        if (param != null) {
            param as HashMap<*, *>
            val props = param["props"] as HippyMap?
            props?.getMap("style")?.let {
                width = it.getInt("width")
                height = it.getInt("height")
            }
        }
        // Code 3 means an empty source. Code 4 means neither a bitmap nor a gif, which includes a
        // null image. Otherwise the code is 0 and the view size is attached.
        val report = when {
            source.isNullOrEmpty() -> ImageReport(filterSource, cost, "empty source", 3)
            image?.bitmap == null && image?.gif == null -> ImageReport(filterSource, cost, "decode error", 4)
            else -> ImageReport(filterSource, cost, "", 0, height, width)
        }
        EvvivoReporter.report(image, hostInfo, report)
        return image
    }

    /**
     * Glide target for one load. It holds the view size for reports, its own start time, and the
     * HTTP status that UriRequestListener sets. cancel nulls callback so later results never reach
     * Hippy.
     */
    inner class EvvivoRequest(private val url: String, private var callback: HippyImageLoader.Callback?, private var viewHeight: Int?, private var viewWidth: Int?) : SimpleTarget<Drawable>() {

        var statusCode: Int = 0
        val startTime = SystemClock.elapsedRealtime()

        fun cancel() {
            callback = null
            Glide.with(EvvivoGlobal.context).clear(this)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Removal is posted, not done inline, and still happens when the engine is already
            // destroyed.
            StoragePaths.post {
                requests.remove(url.hashCode())
            }
            if (isDestroyed) {
                LogUtil.i(TAG, "engine destroy")
                return
            }
            // Bitmaps are wrapped on the spot, and the callback fires before caching. GIF bytes
            // are copied in StoragePaths.runTask and delivered back through post.
            if (resource is BitmapDrawable) {
                val drawable = HippyDrawable().apply {
                    setData((resource as BitmapDrawable).bitmap)
                }
                EvvivoReporter.report(drawable, hostInfo, ImageReport(url, SystemClock.elapsedRealtime() - startTime, "", 0, viewHeight, viewWidth))
                callback?.onRequestSuccess(drawable)
                cacheImage(url.hashCode(), drawable, url)
            } else if (resource is GifDrawable) {
                StoragePaths.runTask {
                    if (isDestroyed) {
                        LogUtil.i(TAG, "engine destroy")
                        return@runTask
                    }
                    val drawable = HippyDrawable().apply {
                        val buffer = resource.buffer
                        // duplicate() leaves the GIF's own buffer position alone. clear() sets the
                        // copy to position 0 and limit capacity, so get() fills all capacity bytes
                        // wherever the source buffer was left.
                        setData(ByteArray(buffer.capacity()).also {
                            ((buffer.duplicate() as Buffer).clear() as ByteBuffer).get(it)
                        })
                    }
                    StoragePaths.post {
                        // Destroyed is checked a third time because the copy can finish after
                        // teardown.
                        if (isDestroyed) {
                            LogUtil.i(TAG, "engine destroy")
                            return@post
                        }
                        // In the GIF path the cache is filled before the report and the callback,
                        // the reverse of the bitmap order.
                        cacheImage(url.hashCode(), drawable, url)
                        EvvivoReporter.report(drawable, hostInfo, ImageReport(url, SystemClock.elapsedRealtime() - startTime, "", 0, viewHeight, viewWidth))
                        callback?.onRequestSuccess(drawable)
                    }
                }
            } else {
                // Other drawable types fail without a report and without being cached.
                LogUtil.i(TAG, "unsupported drawable url = $url")
                callback?.onRequestFail(RuntimeException("unsupported drawable type"), url)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)

            LogUtil.i(TAG, "onLoadFailed url = $url ${SystemClock.elapsedRealtime() - startTime}, errorCode = $statusCode")
            StoragePaths.post {
                requests.remove(url.hashCode())
            }
            // The report carries statusCode, which UriRequestListener set, or 0. It is sent even
            // for a cancelled request, whose null callback then receives nothing.
            EvvivoReporter.report(null, hostInfo, ImageReport(url, SystemClock.elapsedRealtime() - startTime, "", statusCode, viewHeight, viewWidth))
            // The failure goes out as a bare RuntimeException with a null message.
            callback?.onRequestFail(RuntimeException(), null)
        }
    }

    /**
     * This class is nested, not inner, so it reaches adapter state only through the EvvivoRequest
     * it is given.
     */
    class UriRequestListener(private val uri: String, private val request: EvvivoRequest) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            LogUtil.d(TAG, "onLoadFailed uri = $uri")
            e?.let {
                for (rootCause in it.rootCauses) {
                    if (rootCause is HttpException) {
                        LogUtil.e(TAG, "loadImage error http code: ${rootCause.statusCode}")
                        // Only the first HttpException root cause is kept. Glide calls this
                        // listener before the target, so EvvivoRequest.onLoadFailed reports this
                        // code, or 0 when there was no HTTP error.
                        request.statusCode = rootCause.statusCode
                        break
                    }
                }
            }
            request.statusCode = request.statusCode

            // Returning false lets Glide go on to call the target's onLoadFailed.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves delivery to EvvivoRequest.onResourceReady.
            return false
        }
    }

    companion object {
        private const val TAG = "AppImageLoaderAdapter"
        /**
         * Query parameter that getBlurRate reads. A url that merely contains this text anywhere
         * gets parsed as a Uri.
         */
        private const val PARAM_BLUR_RATE = "kgEvvivoImageBlurRate"
    }
}
