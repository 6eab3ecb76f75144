/*
 * Does per-channel math on ARGB ints. blendColors interpolates each of the four channels between
 * two colors, withAlpha replaces a color's alpha with a fraction of 255, and lerp does the
 * interpolation.
 */
package color

import android.graphics.Color

object ColorUtils {
    fun blendColors(startColor: Int, endColor: Int, weight: Float): Int {
        val startA = Color.alpha(startColor)
        val startR = Color.red(startColor)
        val startG = Color.green(startColor)
        val startB = Color.blue(startColor)

        val endA = Color.alpha(endColor)
        val endR = Color.red(endColor)
        val endG = Color.green(endColor)
        val endB = Color.blue(endColor)

        // Weights above 1 count as 1. For a channel going from 0 to 200, weight 0.25 gives 50 and
        // weight 1.5 gives 200.
        val t = weight.coerceAtMost(1f)
        val a = lerp(startA, endA, t).toInt()
        val r = lerp(startR, endR, t).toInt()
        val g = lerp(startG, endG, t).toInt()
        val b = lerp(startB, endB, t).toInt()

        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    fun Int.withAlpha(fraction: Float): Int {
        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)

        // Adding 0.5 rounds the value, so a fraction of 0.5 gives 127.5 + 0.5, which is 128.
        val alpha = (fraction.coerceAtMost(1f) * 255f + 0.5f).toInt()
        return (alpha shl 24) or (r shl 16) or (g shl 8) or b
    }

    fun lerp(start: Int, end: Int, fraction: Float): Float =
        start + fraction * (end - start)
}
