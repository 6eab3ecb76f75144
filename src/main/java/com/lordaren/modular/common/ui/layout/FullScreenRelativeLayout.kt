/*
 * Keeps this RelativeLayout from measuring shorter than the tallest height spec it has received:
 * while fix is true, maxHeight grows to that size and replaces the incoming height, keeping its
 * mode.
 */
package com.lordaren.modular.common.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import kotlin.jvm.JvmOverloads

open class FullScreenRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    var maxHeight = 0
    /**
     * When false, the parent's spec passes through unchanged, but maxHeight keeps its value for
     * when fix is turned back on.
     */
    var fix = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fix) {
            // Never let the measured height shrink below the largest height seen so far
            maxHeight = Math.max(maxHeight, MeasureSpec.getSize(heightMeasureSpec))
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec))
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
