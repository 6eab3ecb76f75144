/*
 * Keeps at most one frame: its number and a reference cloned from the one passed in, with -1 and
 * null meaning empty. Adding a different bitmap closes the old reference and tells the listener,
 * if one is set, which frame was removed and which was added. Every read hands out a new clone for
 * the caller to close.
 */
package app.animation.frames

import android.graphics.Bitmap
import app.animation.api.FrameCache
import app.ref.SharedReference

class SingleFrameCache : FrameCache {
    private var cachedFrameNumber = -1
    private var cachedBitmapRef: SharedReference<Bitmap>? = null
    var listener: FrameCache.Listener? = null

    @Synchronized
    override fun onFrameAdded(frameNumber: Int, bitmapRef: SharedReference<Bitmap>, reason: Int) {
        // A bitmap identical to the one already held is ignored, with no listener calls.
        if (cachedBitmapRef != null && bitmapRef.get() == cachedBitmapRef?.get()) return
        SharedReference.closeSafely(cachedBitmapRef)
        if (cachedFrameNumber != -1) {
            listener?.onFrameRemoved(this, cachedFrameNumber)
        }
        // Cloning gives the cache its own reference, so the caller may close theirs.
        cachedBitmapRef = SharedReference.cloneOrNull(bitmapRef)
        listener?.onFrameAdded(this, frameNumber)
        cachedFrameNumber = frameNumber
    }

    override fun onFramePrepared(frameNumber: Int, bitmapRef: SharedReference<Bitmap>, reason: Int) {
        // no-op
    }

    @Synchronized
    override fun containsFrame(frameNumber: Int): Boolean =
        frameNumber == cachedFrameNumber && SharedReference.isValid(cachedBitmapRef)

    @Synchronized
    override fun getCachedFrame(frameNumber: Int): SharedReference<Bitmap>? {
        return if (cachedFrameNumber == frameNumber) SharedReference.cloneOrNull(cachedBitmapRef) else null
    }

    @Synchronized
    override fun getFallbackFrame(frameNumber: Int): SharedReference<Bitmap>? {
        // Returns whatever frame is held, regardless of the number asked for.
        return SharedReference.cloneOrNull(cachedBitmapRef)
    }

    /**
     * Reuse bitmap should be an independent, caller-owned bitmap rather than bitmap
     * owned by this cache. When a reuse bitmap is returned from this method, it's removed from
     * cache.
     */
    @Synchronized
    override fun takeReuseableFrame(
        frameNumber: Int,
        targetWidth: Int,
        targetHeight: Int
    ): SharedReference<Bitmap>? {
        // Example: while frame 3 is held, the caller gets a clone, the listener hears that frame 3
        // was removed, and the cache closes its own reference and is left empty.
        val frame = SharedReference.cloneOrNull(cachedBitmapRef)
        try {
            return frame
        } finally {
            resetCache()
        }
    }

    @Synchronized
    override fun clear() {
        resetCache()
    }

    @Synchronized
    private fun resetCache() {
        if (cachedFrameNumber != -1) {
            listener?.onFrameRemoved(this, cachedFrameNumber)
        }
        SharedReference.closeSafely(cachedBitmapRef)
        cachedBitmapRef = null
        cachedFrameNumber = -1
    }
}
