/*
 * Draws a repeating, rotated text watermark across the drawable's bounds. Each draw sets up the
 * paint from fontColor, fontSize and the alpha stored by setAlpha, then rotates the canvas by
 * angle. It then tiles every label in staggered rows spaced by the first label's width, so labels
 * must not be empty.
 */
package app.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import app.resources.Color2

/**
 * 旋转水印drawable
 */
class WatermarkDrawable(
    private val context: Context,
    private val labels: List<String>,
    private var angle: Int,
    private val fontSize: Int,
    private val fontColor: Int = context.getColor(Color2.vi_water_mask_color)
) : Drawable() {

    companion object Sizes {
        /**
         * sp转换为像素大小
         *
         * @param context
         * @param spValue sp值
         * @return 转换后的px值
         */
        fun spToPx(context: Context, spValue: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            // Adding 0.5 rounds to the nearest pixel: 14sp at scaledDensity 2.75 gives 38.5 + 0.5
            // = 39.
            return (spValue * fontScale + 0.5f).toInt()
        }
    }

    private val paint: Paint = Paint()

    private var drawAlpha = 255

    override fun draw(canvas: Canvas) {
        val width = bounds.right
        val height = bounds.bottom

        canvas.drawColor(context.getColor(Color2.transparent))

        // 设置画笔
        paint.color = fontColor
        // Alpha is set after color because setting color replaces it. The colour's own alpha byte
        // is scaled by drawAlpha, so 128 at drawAlpha 128 gives 64.
        paint.alpha = (fontColor ushr 24) * drawAlpha / 255
        paint.isAntiAlias = true
        paint.textSize = spToPx(context, fontSize.toFloat()).toFloat()

        // 保存画布
        canvas.save()

        // 旋转画布
        canvas.rotate(angle.toFloat())

        // 定义向左向右移动的步长
        val textWidth: Float = paint.measureText(labels[0])


        // 开始绘制水印
        var i = height / 10
        val step = i // 多行递增边距

        var count = 0
        // Rows begin at height/10 and advance by height/10 + 80, so height 1000 gives rows at 100,
        // 280, 460, 640, 820 and 1000.
        while (i <= height) {
            var j = (-width).toFloat()

            // Odd rows shift right by one text width, which staggers columns that sit two widths
            // apart.
            val stepWidth: Float = (count % 2) * textWidth
            count++
            j += stepWidth

            while (j < width) {
                var k = 0
                for (label in labels) {
                    canvas.drawText(label, j, (i + k).toFloat(), paint)
                    k += 50
                }

                j += 2 * textWidth
            }

            i += step + 80
        }

        // 恢复画布
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        paint.alpha = alpha
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter

    }

}
