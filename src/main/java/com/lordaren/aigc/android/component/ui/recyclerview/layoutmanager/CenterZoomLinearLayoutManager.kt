/*
 * A horizontal, non-reversed SpeedyLinearLayoutManager that shrinks each child by its distance
 * from the center. It rescales after every completed layout and every horizontal scroll, so sizes
 * follow positions.
 */
package com.lordaren.aigc.android.component.ui.recyclerview.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

open class CenterZoomLinearLayoutManager(
    context: Context,
    private val mShrinkDistance: Float = 0.9f,
    private val mShrinkAmount: Float = 0.15f,
    speedFactor: Float
) : SpeedyLinearLayoutManager(
    context,
    HORIZONTAL,
    false,
    speedFactor
) {
    /**
     * The scale is 1 - mShrinkAmount * min(d0, distance) / d0, where d0 = mShrinkDistance * half
     * the width. Example with width 1000 and the defaults: d0 = 450; a centered child stays at
     * 1.0, a child 225 px off gets 0.925, and a child 450 px or more off bottoms out at 0.85.
     */
    private fun zoomChildren() {
        val mid = width / 2.0f
        val d0: Float = mShrinkDistance * mid
        val d1 = mShrinkAmount
        (0 until childCount).forEach {
            val child = getChildAt(it) as View
            val childMid: Float =
                (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f
            val dis: Float = min(d0, abs(mid - childMid))
            val scale = 1.0f - d1 * dis / d0
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        zoomChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // If the orientation has been changed away from HORIZONTAL, this reports 0 and does not
        // scroll or rescale.
        val scrolled = if (orientation == HORIZONTAL) {
            super.scrollHorizontallyBy(dx, recycler, state)
                .also { zoomChildren() }
        } else 0
        return scrolled
    }
}
