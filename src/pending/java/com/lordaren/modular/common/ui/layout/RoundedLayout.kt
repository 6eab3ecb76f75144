/*
 * Makes a RelativeLayout look rounded by erasing its corners after everything is drawn. Radii come
 * from styled attributes, and each corner falls back to the shared radius. A hardware layer lets a
 * CLEAR paint turn those pixels transparent. On each draw, a path of four corner pieces inset by
 * padding is rebuilt if the size changed or layout dropped it. That path is then painted with the
 * clearing paint over the background and children.
 */
package com.lordaren.modular.common.ui.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import kotlin.jvm.JvmOverloads

import app.draw.DrawPath
import styles.Styleable

/**
 * @title: RoundedLayout
 * @description: 左右上左的圆角布局
 * app:radius="10dp"
 * app:leftTopRadius="10dp"
 * app:leftBottomRadius="10dp"
 * app:rightTopRadius="10dp"
 * app:rightBottomRadius="10dp"
 */
open class RoundedLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used for the top-left arc as both the start angle and the sweep, turning
         * counter-clockwise from the top edge to the left edge.
         */
        const val ARC_DEGREES = -90f

        /**
         * Default radius in pixels when no attribute is set, which leaves the corners square.
         */
        const val MIN_RADIUS = 0
    }

    /**
     * Rebuilt when width or height changes; onLayout drops it so padding changes also rebuild it.
     */
    private var pathCache: DrawPath? = null

    private val leftTopRadius: Int
    private val rightTopRadius: Int
    private val leftBottomRadius: Int
    private val rightBottomRadius: Int

    private val clearPaint: Paint

    init {
        val ta = context.obtainStyledAttributes(attrs, Styleable.RoundedLayout)
        val defaultRadius =
            ta.getDimensionPixelSize(Styleable.RoundedLayout_radius, MIN_RADIUS)
        leftTopRadius =
            ta.getDimensionPixelSize(
                Styleable.RoundedLayout_leftTopRadius,
                defaultRadius
            )
        rightTopRadius =
            ta.getDimensionPixelSize(
                Styleable.RoundedLayout_rightTopRadius,
                defaultRadius
            )
        leftBottomRadius =
            ta.getDimensionPixelSize(
                Styleable.RoundedLayout_leftBottomRadius,
                defaultRadius
            )
        rightBottomRadius =
            ta.getDimensionPixelSize(
                Styleable.RoundedLayout_rightBottomRadius,
                defaultRadius
            )

        ta.recycle()
        // CLEAR needs an offscreen layer so that it erases only this view's pixels.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
        // Without this, a ViewGroup may be drawn through dispatchDraw alone, skipping the
        // overridden draw().
        setWillNotDraw(false)

        // Clears the corner areas outside the rounded arcs
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        }
        clearPaint = paint
    }

    private fun updatePathCache() {
        // A null cache compares null with the size, so it always rebuilds.
        if (pathCache?.width != width || pathCache?.height != height) {
            val path = buildPath(width, height)
            pathCache = DrawPath(width, height, path)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        pathCache = null
    }

    /**
     * Each corner is its own closed piece: from the square corner point along both edges to the
     * arc's ends, then the arc, enclosing only the area outside the curve. For example, with
     * radius 20 and no padding, the path runs (0,20) to (0,0) to (20,0), then arcs in (0,0,40,40)
     * from -90° sweeping -90° back to (0,20).
     */
    private fun buildPath(w:Int,h:Int): Path {
        val path = Path()
        // 包含padding
        val left = paddingLeft.toFloat()
        val right = paddingRight.toFloat()
        val top = paddingTop.toFloat()
        val bottom = paddingBottom.toFloat()
        var left_x = left + 0
        var left_y = top + 0
        path.run {
            moveTo(left, left_y + leftTopRadius)
            lineTo(left,  left_y + 0)
            lineTo(left_x + leftTopRadius,  top)
            val oval = RectF(left, top, left + leftTopRadius * 2, top + leftTopRadius * 2)
            arcTo(oval, ARC_DEGREES, ARC_DEGREES)
            close()
            moveTo(w - right, top + rightTopRadius)
            lineTo(w - right,  top)
            lineTo(w - rightTopRadius - right,  top)
            val oval4 =
                RectF(w - rightTopRadius * 2 - right,top, w - right, top + rightTopRadius * 2)
            // Starts at the top of the oval and sweeps clockwise to its right end on the right
            // edge.
            arcTo(oval4, -90f, 90f)
            close()
            moveTo(left, h - leftBottomRadius - bottom)
            lineTo(left, h - bottom)
            lineTo(left_x + leftBottomRadius, h - bottom)
            val oval2 =
                RectF(
                    left, h - leftBottomRadius * 2 - bottom, left + leftBottomRadius * 2, h - bottom
                )
            // Runs from the bottom of the oval to its left end.
            arcTo(oval2, 90f, 90f)
            close()
            moveTo(w - rightBottomRadius - right, h - bottom)
            lineTo(w - right, h - bottom)
            lineTo(w - right, h - rightBottomRadius - bottom)
            val oval3 = RectF(
                w - rightBottomRadius * 2 - right,
                h - rightBottomRadius * 2 - bottom,
                w - right,
                h - bottom
            )
            // Runs from the right end of the oval down to its bottom.
            arcTo(oval3, -0f, 90f)
            close()
        }
        return path
    }


    /**
     * super.draw paints the background and children first, so the clearing path cuts through both.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        updatePathCache()
        pathCache?.path?.let {
            canvas?.drawPath(it, clearPaint)
        }
    }
}
