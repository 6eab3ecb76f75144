/*
 * Relative layout that rounds its four corners by drawing its content normally and then erasing
 * each corner wedge with a CLEAR paint. Radii come from styled attributes, each corner falling
 * back to the shared radius attribute and then to 0. buildPath traces the wedges inside the
 * padding box, refreshPath caches the result in a DrawPath keyed on size, onLayout invalidates
 * that cache, and draw rebuilds it if needed and paints it after super.draw.
 */
package com.tencent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

import drawing.DrawPath
import com.lordaren.virtual.idol.android.R

open class RoundedLayout : RelativeLayout {
    /**
     * Null until the first draw and again after every layout; refreshPath rebuilds it lazily.
     */
    private var cachedShape: DrawPath? = null

    private val leftTopRadius: Int
    private val rightTopRadius: Int
    private val leftBottomRadius: Int
    private val rightBottomRadius: Int
    private val clearPaint: Paint

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedLayout)
        val radius = a.getDimensionPixelSize(R.styleable.RoundedLayout_radius, 0)
        leftTopRadius = a.getDimensionPixelSize(R.styleable.RoundedLayout_leftTopRadius, radius)
        rightTopRadius = a.getDimensionPixelSize(R.styleable.RoundedLayout_rightTopRadius, radius)
        leftBottomRadius = a.getDimensionPixelSize(R.styleable.RoundedLayout_leftBottomRadius, radius)
        rightBottomRadius =
            a.getDimensionPixelSize(R.styleable.RoundedLayout_rightBottomRadius, radius)
        a.recycle()

        // Drawing into a separate layer lets the CLEAR xfermode erase this view's own pixels to
        // transparent.
        setLayerType(LAYER_TYPE_HARDWARE, Paint())
        // ViewGroups skip draw by default; without this the draw override and its corner clearing
        // would never run.
        setWillNotDraw(false)

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.TRANSPARENT
        // CLEAR ignores the color and zeroes every pixel the path covers.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clearPaint = paint
    }


    protected fun refreshPath() {
        // Keyed on width and height; onLayout drops it so padding changes also rebuild it.
        if (cachedShape == null || width != cachedShape!!.width || height != cachedShape!!.height) {
            val path = buildPath(width, height)
            cachedShape = DrawPath(width, height, path)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        cachedShape = null
    }

    /**
     * Each corner is a closed subpath that goes from one edge point to the padded corner, on to
     * the other edge point, then arcs back, so only the wedge outside the curve is filled.
     * Example: width 200, paddingRight 10, rightTopRadius 20 gives arc bounds x 150..190, so the
     * wedge runs from x 170 to 190 along the top edge. A radius of 0 gives a degenerate subpath
     * that clears nothing.
     */
    fun buildPath(width: Int, height: Int): Path {
        val path = Path()
        val start = paddingLeft.toFloat()
        val end = paddingRight.toFloat()
        val top = paddingTop.toFloat()
        val bottom = paddingBottom.toFloat()

        //左上角
        path.moveTo(start, top + leftTopRadius)
        path.lineTo(start, 0 + top)
        path.lineTo(start + leftTopRadius, top)
        path.arcTo(
            RectF(
                start,
                top,
                start + leftTopRadius * 2,
                top + leftTopRadius * 2
            ), -90f, -90f
        )
        path.close()
        //右上角
        path.moveTo(width - end, top + rightTopRadius)
        path.lineTo(width - end, top)
        path.lineTo(width - rightTopRadius - end, top)
        path.arcTo(
            RectF(
                width.toFloat() - rightTopRadius * 2 - end, top,
                width.toFloat() - end, top + rightTopRadius * 2
            ), -90f, 90f
        )
        path.close()
        //左下角
        path.moveTo(start, height - bottom - leftBottomRadius)
        path.lineTo(start, height - bottom)
        path.lineTo(start + leftBottomRadius, height - bottom)
        path.arcTo(
            RectF(
                start, height - bottom - leftBottomRadius * 2,
                start + leftBottomRadius * 2, height - bottom
            ), 90f, 90f
        )
        path.close()
        //右下角
        path.moveTo(width - rightBottomRadius - end, height - bottom.toFloat())
        path.lineTo(width - end, height - bottom.toFloat())
        path.lineTo(width - end, height - bottom - rightBottomRadius)
        path.arcTo(
            RectF(
                width - rightBottomRadius * 2 - end, height - bottom - rightBottomRadius * 2,
                width.toFloat() - end, height - bottom
            ),
            -0f, 90f
        )
        path.close()
        return path
    }


    override fun draw(canvas: Canvas) {
        // Background and children are all drawn first, so the erase that follows cuts the corners
        // out of them.
        super.draw(canvas)
        refreshPath() //必须每次都需要调用一下，防止尺寸发生改变。
        if (cachedShape != null && cachedShape!!.path != null) {
            canvas.drawPath(cachedShape!!.path!!, clearPaint)
        }
    }
}
