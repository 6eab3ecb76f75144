/*
 * Applies a referenced bitmap to a host, first marking it as having alpha when the host asks;
 * returns false only if either argument is null.
 */
package app.bitmap

import android.graphics.Bitmap
import reference.ObjectReference

object BitmapUtil2 {
    @JvmStatic
    fun applyBitmap(
        activityHostApi: ActivityHostApi?,
        bitmapReference: ObjectReference<Bitmap>?
    ): Boolean {
        if (activityHostApi == null || bitmapReference == null) return false
        val bitmap: Bitmap = bitmapReference.get()
        if (activityHostApi.needsAlpha()) {
            // Changes the shared bitmap itself, so every holder of the reference sees it.
            bitmap.setHasAlpha(true)
        }
        activityHostApi.setBitmap(bitmap)
        return true
    }
}
