/*
 * Draws a row of tab titles, a bottom divider and a red underline indicator whose position and
 * width follow a fractional page offset. Text is tinted by a horizontal gradient, so only the part
 * above the indicator turns red. A touch stores its x in onTouchEvent. The view's own onClick then
 * finds the title whose bounds hold that x, stores its index in tag and forwards the click to the
 * outside listener. setIndex needs a measured width and a non-empty titles list with bounds and x
 * set, and onMeasure re-runs it once a width exists.
 */
package com.lordaren.modular.common.ui.commonui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.UiUtil
import jh.Colors
import mg.AppContextHolder
import kotlin.math.abs
import kotlin.math.floor

class KTabTitle(context: Context, attrs: AttributeSet?) : View(context, attrs), View.OnClickListener {
    companion object

    var tabSpacing = 0

    private var pageOffset = 0f
    private var clickListener: View.OnClickListener? = null
    private var textColor = UiUtil.textColor

    private val titles: ArrayList<TabItem> = ArrayList()
    private val textPaint: TextPaint = TextPaint()
    private val dividerPaint: Paint = Paint()
    private val indicatorPaint: Paint = Paint()
    /**
     * Left and right pixel x of the indicator; -1 means setIndex has not yet computed them, which
     * onMeasure tests.
     */
    private val indicatorBounds: Array<Int> = Array(2) { -1 }
    private var touchX = -1f
    /**
     * Six colors pair with the six gradient stops built in setIndex: black outside, red between
     * the indicator edges, with a one-pixel ramp on each side.
     */
    private val gradientColors = intArrayOf(
        AppContextHolder.getResources().getColor(Colors.colorBlack),
        AppContextHolder.getResources().getColor(Colors.colorBlack),
        AppContextHolder.getResources().getColor(Colors.colorRed),
        AppContextHolder.getResources().getColor(Colors.colorRed),
        AppContextHolder.getResources().getColor(Colors.colorBlack),
        AppContextHolder.getResources().getColor(Colors.colorBlack))

    init {
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
        dividerPaint.isAntiAlias = true
        dividerPaint.color = AppContextHolder.getResources().getColor(Colors.list_view_divider)
        dividerPaint.strokeWidth = UiUtil.dpToPx(AppContextHolder.getContext(), 0.5f)
        indicatorPaint.isAntiAlias = true
        indicatorPaint.color = AppContextHolder.getResources().getColor(Colors.colorRed)
        indicatorPaint.strokeWidth = UiUtil.lineWidth
        // The view registers itself as the superclass listener, so every click passes through
        // onClick; the overridden setOnClickListener keeps the outside listener separately.
        super.setOnClickListener(this)
    }

    private fun dispatchClick(index: Int) {
        LogUtil.i("KTabTitle", "onClickCallBack $index")
        // The index travels in tag so the listener can read it through getClickIndex.
        tag = index
        clickListener?.onClick(this)
    }

    override fun onClick(v: View?) {
        for (title in titles) {
            // The comparisons are strict, so a touch exactly on an edge matches no title;
            // overlapping bounds would dispatch more than once.
            if (touchX > title.bounds!!.left && touchX < title.bounds!!.right) {
                dispatchClick(title.index)
            }
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.save()
        // Moves the baseline so the text is centered vertically: half the height minus the
        // midpoint of ascent and descent.
        canvas?.translate(0f, (measuredHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2))
        titles.forEach {
            canvas?.drawText(it.title!!, it.x.toFloat(), 0f, textPaint)
        }
        canvas?.restore()


        canvas?.save()
        canvas?.translate(0f, (measuredHeight - dividerPaint.strokeWidth))
        canvas?.drawLine(0f, 0f, measuredWidth.toFloat(), 0f, dividerPaint)
        canvas?.restore()

        // There is no save or restore because this is the last drawing; the +1 moves the line one
        // pixel lower.
        canvas?.translate(0f, (measuredHeight - indicatorPaint.strokeWidth + 1))
        canvas?.drawLine(indicatorBounds[0].toFloat(), 0f, indicatorBounds[1].toFloat(), 0f, indicatorPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredWidth > 0 && indicatorBounds[0] == -1) {
            setIndex(pageOffset)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        touchX = if (event == null) -1f else event.x
        return super.onTouchEvent(event)
    }

    fun setIndex(index: Float) {
        pageOffset = index
        // Before layout only the offset is kept, and onMeasure applies it later.
        if (measuredWidth <= 0) {
            return
        }
        val first = titles[0]
        // The indicator width scales between 75% and 100% of the first tab's width. With a 100 px
        // tab, an offset of 0 gives |0-0.5|*2 = 1, so the width is 100. An offset of 0.5 gives 0,
        // so the width is 75.
        val indicatorWidth = ((first.bounds!!.right - first.bounds!!.left) * (0.75 + abs(pageOffset - floor(pageOffset.toDouble()) - 0.5) * 2 * 0.25)).toInt()

        // The indicator is centered on first.x plus tabSpacing times the offset, so tabSpacing has
        // to equal the gap between tab centers. With x 60, spacing 120, offset 1 and width 100,
        // the indicator runs from 130 to 230.
        indicatorBounds[0] = (first.x + tabSpacing * pageOffset - indicatorWidth / 2).toInt()
        indicatorBounds[1] = indicatorBounds[0] + indicatorWidth

        // Stops are normalized by the width. With 130 to 230 in a 600 px view they are about 0,
        // 0.215, 0.217, 0.383, 0.385 and 1.
        val position = floatArrayOf(0f, (indicatorBounds[0] - 1f) / measuredWidth.toFloat(),
            indicatorBounds[0] / measuredWidth.toFloat(),
            indicatorBounds[1] / measuredWidth.toFloat(),
            (indicatorBounds[1] + 1f) / measuredWidth.toFloat(), 1f)
        val mLinearGradient = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, gradientColors, position,
            Shader.TileMode.CLAMP)
        textPaint.shader = mLinearGradient
        invalidate()
    }

    fun getClickIndex(): Int {
        // Returns 0 when no click has set tag or when tag holds something other than an Int.
        return tag as? Int ?: 0
    }

    fun setDefaultTab(index: Int) {
        setIndex(index.toFloat())
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    class TabItem {
        var title: String? = null
        var index = 0
        var bounds: Rect? = null
        var x = 0
    }
}
