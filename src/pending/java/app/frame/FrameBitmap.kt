/*
 * Pairs a mutable frame index with an a_2<Bitmap>; close simply forwards to that object's close.
 */
package app.frame

import android.graphics.Bitmap
import j1.a_2
import java.io.Closeable

class FrameBitmap(
    var frameIndex: Int,
    private val bitmap: a_2<Bitmap>
) : Closeable {

    fun getBitmap(): a_2<Bitmap> {
        return bitmap
    }

    override fun close() {
        bitmap.close()
    }
}
