package ui.expand

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text in [textColor] on a rounded [highlightColor] background, [radius] px round and
 * padded by [radius] px on each side (the expand/close label of ExpandTextView).
 */
class HighlightSpan(private val textColor: Int, private val highlightColor: Int, private val radius: Int) :
    ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt() + 2 * radius

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = paint.measureText(text, start, end) + 2 * radius
        val color = paint.color
        paint.color = highlightColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius.toFloat(), radius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
        paint.color = color
    }
}
