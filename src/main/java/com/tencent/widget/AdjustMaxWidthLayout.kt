/*
 * Horizontal LinearLayout that, after normal measuring, shrinks its first child so that a visible
 * second child still fits in the remaining width. Only the horizontal case with exactly two
 * children is adjusted; more children just log an error at inflate time.
 */
package com.tencent.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

/**
 * 水平方向且只有两个子控件时，若右控件可见，左控件的宽度最多为剩余宽度(AT_MOST)，保证右控件能正常显示
 */
class AdjustMaxWidthLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 2) {
            Log.e(TAG, "AdjustMaxWidthLayout 最多只能允许两个子控件")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (orientation != HORIZONTAL) return
        if (childCount == 2) {
            val rightView = getChildAt(1)
            if (rightView.visibility == View.VISIBLE) {
                // Zero specs mean UNSPECIFIED, so the right child is remeasured at its natural
                // width, replacing what super.onMeasure gave it.
                rightView.measure(0, 0)
                // Right child's measured width already includes its own padding. Example: width 300, padding
                // 10+10, right child 80 wide with padding 5+5 leaves 200.
                val allowWidth = measuredWidth - paddingLeft - paddingRight - rightView.measuredWidth
                val leftView = getChildAt(0)
                // Only a left child wider than the space left over is remeasured: AT_MOST caps its
                // width while EXACTLY keeps the height it already had.
                if (allowWidth < leftView.measuredWidth) {
                    leftView.measure(MeasureSpec.makeMeasureSpec(allowWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(leftView.measuredHeight, MeasureSpec.EXACTLY))
                }
            }
        }
    }

    companion object {
        private const val TAG = "AdjustMaxWidthLayout"
    }
}
