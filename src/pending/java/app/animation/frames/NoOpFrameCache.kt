/*
 * Implements the frame cache with no storage at all. Added and prepared frames are ignored, every
 * lookup returns null or false, and clear does nothing, so callers never get a frame back from it
 * and must draw each one themselves.
 */
package app.animation.frames

import android.graphics.Bitmap
import app.animation.api.FrameCache
import app.ref.SharedReference

class NoOpFrameCache : FrameCache {
    override fun onFrameAdded(frameNumber: Int, bitmapRef: SharedReference<Bitmap>, reason: Int) {
        // no-op
    }

    override fun onFramePrepared(frameNumber: Int, bitmapRef: SharedReference<Bitmap>, reason: Int) {
        // no-op
    }

    override fun containsFrame(frameNumber: Int): Boolean = false

    override fun getCachedFrame(frameNumber: Int): SharedReference<Bitmap>? = null

    override fun getFallbackFrame(frameNumber: Int): SharedReference<Bitmap>? =
        null

    override fun clear() {}

    override fun takeReuseableFrame(
        frameNumber: Int,
        targetWidth: Int,
        targetHeight: Int
    ): SharedReference<Bitmap>? {
        return null
    }
}
