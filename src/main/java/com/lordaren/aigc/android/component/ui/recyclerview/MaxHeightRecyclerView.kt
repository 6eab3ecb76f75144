/*
 * A RecyclerView whose measured height can be capped by setting maxHeight in pixels.
 */
package com.lordaren.aigc.android.component.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var maxHeight = 0

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A value of zero or less keeps the parent's spec. A positive value replaces the parent's
        // height spec entirely with AT_MOST maxHeight, so shorter content still wraps.
        if (maxHeight > 0) {
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

}
