package com.lordaren.aigc.android.component.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame behind the welcome screen's animation (`videoLayout` of the chat welcome layout). It
 * stood nowhere in the tree, so it is a plain frame; it keeps the width of its faded edge (the
 * chat screen's list sets it) and draws no fade.
 */
class EdgeTransparentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var fadeWidth = 0f

    fun setEdgeWidth(width: Float) {
        fadeWidth = width
    }
}
