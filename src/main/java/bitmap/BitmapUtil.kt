package bitmap

import android.graphics.Bitmap
import com.lordaren.modular.common.base.util.BitmapRotation

object BitmapUtil {
    /**
     * Turns a decoded photo upright by its file's EXIF orientation; null stays null.
     */
    @JvmStatic
    fun adjustBitmap(bitmap: Bitmap?, path: String): Bitmap? {
        return bitmap?.let { BitmapRotation.rotateBitmap(it, BitmapRotation.getExifRotation(path)) }
    }
}
