/*
 * Holds a video's source size, scale, scale type, rotation and aspect ratio. measure turns these
 * into a view size. It starts from each spec's default size and adjusts one side by scale type,
 * then multiplies both sides by scale and an offset.
 */
package player

import android.util.Rational
import android.view.SurfaceView

/**ViewFormat is a kind of formater which will measure the widthSpecMode and HeightSpecMode
 */
class ViewFormat {
    var width = 0
    var height = 0
    var scale = 1.0f
    var scaleType = 0
    var degree = 0
    /**
     * NaN means no aspect correction; Rational's equals treats NaN as equal to NaN, so the == test
     * in measure works.
     */
    var rational: Rational = Rational.NaN

    override fun toString(): String {
        return "ViewFormat{" +
                "width=" + width +
                ", height=" + height +
                ", scale=" + scale +
                ", scaleType=" + scaleType +
                ", degree=" + degree +
                ", rational=" + rational.toString() +
                '}'.toString()
    }

    companion object {
        @JvmStatic
        fun measure(format: ViewFormat, widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
            // getDefaultSize returns the spec's size for AT_MOST and EXACTLY, and the source size
            // for UNSPECIFIED.
            var createWidth = SurfaceView.getDefaultSize(format.width, widthMeasureSpec)
            var createHeight = SurfaceView.getDefaultSize(format.height, heightMeasureSpec)
            // Cross-multiplied ratios: a larger widthProduction means the source is wider than the
            // box. Equal products, including the case where both source sides are 0, leave the
            // sizes untouched in every branch.
            val widthProduction = format.width * createHeight
            val heigthProduction = format.height * createWidth
            val isWidthProductionGraterThanHeigthProduction = widthProduction > heigthProduction
            val isWidthProductionSmallerThanHeigthProduction = widthProduction < heigthProduction
            var createOffset = 1f
            when (format.scaleType) {
                1 -> {
                    // keeps the default size
                }

                // Enlarges one side to cover the box: a 1920x1080 video in a 1080x1920 box gives
                // width 1920*1920/1080 = 3413, so the result is 3413x1920.
                2 -> {
                    if (isWidthProductionGraterThanHeigthProduction) {
                        createWidth = format.width * createHeight / format.height
                    } else if (isWidthProductionSmallerThanHeigthProduction) {
                        createHeight = format.height * createWidth / format.width
                    }
                }

                // Shrinks one side to fit. A 1080x1920 video in a 1920x1080 box gives width 607.
                // The offset is then 1080/(0.5625*1080) ≈ 1.78, so the result is about 1079x1920.
                6 -> {
                    if (isWidthProductionGraterThanHeigthProduction) {
                        createHeight = format.height * createWidth / format.width
                    } else if (isWidthProductionSmallerThanHeigthProduction) {
                        createWidth = format.width * createHeight / format.height
                        val times2 = format.width.toFloat() / format.height
                        val randomOffSet = times2 * createHeight
                        val offsset = createHeight / randomOffSet
                        createOffset = offsset.toFloat()
                    }
                }

                else -> {
                    // Fits inside the box using the aspect-corrected width: a 1920x1080 video with
                    // NaN rational in a 1080x1920 box gives height 1080*1080/1920 = 607, so the
                    // result is 1080x607.
                    var realWidth = if (format.rational == Rational.NaN) {
                        format.width
                    } else {
                        format.width * format.rational.numerator / format.rational.denominator
                    }
                    val realWidthProduction = realWidth * createHeight
                    if (realWidthProduction > format.height * createWidth) {
                        createHeight = format.height * createWidth / realWidth
                    } else if (realWidthProduction < format.height * createWidth) {
                        createWidth = realWidthProduction / format.height
                    }
                }
            }
            // The offset stays 1 except in the type 6 narrow case; the float products are
            // truncated to ints.
            return Pair(
                (createWidth.let { it * format.scale * createOffset }).toInt(),
                (createHeight.let { it * format.scale * createOffset }).toInt()
            )
        }
    }
}
