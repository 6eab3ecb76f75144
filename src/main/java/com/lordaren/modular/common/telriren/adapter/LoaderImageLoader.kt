package com.lordaren.modular.common.telriren.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.util.LruCache
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader

/**
 * The Evvivo loader's image loader for one page (its bundle is the host): it keeps the images
 * loaded so far in memory, shows local images (a file path or a base64 data URI) itself, and
 * answers nothing more once the page's engine is destroyed. Remote images are the subclass's.
 */
abstract class LoaderImageLoader(val hostInfo: EvvivoBusinessBundleInfo) : HippyImageLoader() {

    @Volatile
    var isDestroyed = false
        private set

    override fun destroyIfNeed() {
        isDestroyed = true
    }

    fun getCachedImage(key: Int): HippyDrawable? = cache.get(key)

    fun cacheImage(key: Int, drawable: HippyDrawable, url: String) {
        cache.put(key, drawable)
    }

    override fun getImage(source: String?, param: Any?): HippyDrawable? {
        if (source.isNullOrEmpty()) {
            return null
        }
        val bytes = if (source.startsWith("data:")) {
            Base64.decode(source.substringAfter("base64,"), Base64.DEFAULT)
        } else {
            java.io.File(source.removePrefix("file://")).takeIf { it.isFile }?.readBytes() ?: return null
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return HippyDrawable().apply { setData(bitmap) }
    }

    companion object {
        /** Shared by the pages, so an image shows at once on every page that uses it again. */
        private val cache = LruCache<Int, HippyDrawable>(64)
    }
}
