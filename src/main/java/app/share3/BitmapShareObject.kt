package app.share3

import android.graphics.Bitmap

/**
 * An image to share, given as a bitmap.
 */
data class BitmapShareObject(val bitmap: Bitmap?)
