/*
 * Serves animation frames from an entry in a shared AnimatedDrawableCache, keyed by the result's
 * key or, lacking one, by the image's hash code. Frames are not stored as they are added. Instead,
 * needsRebuild takes the whole set of bitmaps, thins it to a frame rate the shared cache will
 * accept and stores the result. Every read goes through getCachedFrames, which uses this object's
 * reference or else the shared entry, and yields nothing once that reference is invalid. clear
 * removes the shared entry and closes the local reference.
 */
package app.animation.frames

import android.graphics.Bitmap
import app.animation.api.FrameCache
import app.animation.cache.AnimatedDrawableCache
import app.animation.cache.CachedFrames
import app.animation.frames2.FrameReducer
import app.animation.image.AnimatedImage
import app.animation.image.AnimatedImageResult
import app.ref.SharedReference
import java.util.concurrent.TimeUnit

class AnimatedFrameCache(
    private val animatedImageResult: AnimatedImageResult,
    private val fpsCompressorInfo: FrameReducer,
    private val animatedDrawableCache: AnimatedDrawableCache
) : FrameCache {
    private val cacheKey = animatedImageResult.key ?: animatedImageResult.image.hashCode().toString()

    /**
     * Starts from any entry the shared cache already holds for the key.
     */
    private var cachedFrames: SharedReference<CachedFrames>? = animatedDrawableCache[cacheKey]

    override fun onFrameAdded(
        frameNumber: Int,
        bitmapRef: SharedReference<Bitmap>,
        reason: Int
    ) {
    }

    override val isMultiFrame: Boolean
        get() {
            val frameCount = getCachedFrames()?.frames?.size ?: 0
            return frameCount > 1
        }

    override fun containsFrame(frameNumber: Int): Boolean = getCachedFrame(frameNumber) != null

    override fun getCachedFrame(frameNumber: Int): SharedReference<Bitmap>? {
        return getCachedFrames()?.getFrame(frameNumber)
    }

    override fun getFallbackFrame(frameNumber: Int): SharedReference<Bitmap>? = null

    override fun takeReuseableFrame(frameNumber: Int, targetWidth: Int, targetHeight: Int): SharedReference<Bitmap>? = null

    override fun onFramePrepared(frameNumber: Int, bitmapRef: SharedReference<Bitmap>, removeReason: Int) {
        // 无额外处理
    }

    override fun needsRebuild(bitmaps: Map<Int, SharedReference<Bitmap>>): Boolean {
        val cachedCount = getCachedFrames()?.frames?.size ?: 0
        // Fewer bitmaps than cached frames, for example 8 against 10, returns true with nothing
        // rebuilt. Otherwise the old reference is closed and replaced, and true means the new set
        // was stored.
        if (bitmaps.size < cachedCount) return true
        cachedFrames?.close()
        cachedFrames = buildFrameCache(bitmaps)
        return cachedFrames != null
    }

    override fun clear() {
        releaseCache()
    }

    private fun releaseCache() {
        animatedDrawableCache.remove(cacheKey)
        cachedFrames?.close()
        cachedFrames = null
    }

    @Synchronized
    private fun getCachedFrames(): CachedFrames? {
        // Without a local reference, the shared entry is looked up on each call but is not kept.
        val cached = (cachedFrames ?: animatedDrawableCache[cacheKey] ?: return null)
        // Validity and content are read together while holding the reference's lock.
        return synchronized(cached) {
            if (cached.isValid) cached.get() else null
        }
    }

    private fun buildFrameCache(originalFrames: Map<Int, SharedReference<Bitmap>>): SharedReference<CachedFrames>? {
        var targetFps = computeFrameInterval(animatedImageResult.image)
        var cache: SharedReference<CachedFrames>?
        do {
            cache = null
            if (targetFps <= 1) break
            val reduced = fpsCompressorInfo.reduce(animatedImageResult.image.duration, originalFrames, targetFps)
            val cachedFrames = CachedFrames(
                frames = reduced.compressedFrames,
                sourceFrameToUsedFrameMap = reduced.realToReducedIndex
            )
            cache = animatedDrawableCache.put(cacheKey, cachedFrames)
            // Dropped frames are closed only once the reduced set is stored; after a rejected put
            // they stay open for the next try.
            if (cache != null) {
                // 仅当 cache 存在时关闭 removedFrames
                reduced.removedFrames.forEach { it.close() }
            } else {
                targetFps -= 1
            }
        } while (cache == null)
        return cache
    }

    private fun computeFrameInterval(image: AnimatedImage): Int {
        // Example: 2000 ms over 40 frames is 50 ms per frame, giving 1000 / 50 = 20 frames per
        // second. A frame count or interval of 0 is raised to 1, so there is no division by zero.
        val intervalMs = image.duration / image.frameCount.coerceAtLeast(1)
        return (TimeUnit.SECONDS.toMillis(1) / intervalMs.coerceAtLeast(1)).toInt()
    }

}
