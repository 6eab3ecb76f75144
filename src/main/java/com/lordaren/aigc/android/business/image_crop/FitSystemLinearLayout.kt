/*
 * A LinearLayout that stores the left, top and right system-window insets and sets them to zero
 * before passing them on, so the layout does not pad those sides while the values stay readable
 * through getInsets.
 */
package com.lordaren.aigc.android.business.image_crop

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout

class FitSystemLinearLayout(ctx: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : LinearLayout(ctx, attributeSet, defStyleAttr) {
    constructor(ctx: Context) : this(ctx, null, -1)
    constructor(ctx: Context, attributeSet: AttributeSet?) : this(ctx, attributeSet, -1)

    val ctx: Context = ctx
    private val insets: IntArray = IntArray(4)

    public override fun fitSystemWindows(insets: Rect): Boolean { // 关键方法，重写此方法，记录 WindowInset 值
        this.insets[0] = insets.left
        this.insets[1] = insets.top
        this.insets[2] = insets.right
        insets.left = 0
        insets.top = 0
        insets.right = 0
        return super.fitSystemWindows(insets)
    }

    /**
     * Returns the array itself, so later inset updates show up to callers; index 0 is left, 1 top,
     * 2 right.
     */
    fun getInsets(): IntArray {
        return insets
    }
}
