/*
 * A frame layout whose height follows its own state, so an input function panel can slide open to
 * maxHeight or shut. expand and collapse start a short animation whose frames feed updateHeight,
 * which callers can also call to follow a height they drive themselves. updateHeight stores
 * currentHeight, requests layout and tells the listener when the expanded state flips, and
 * onMeasure reports currentHeight, capped at maxHeight, as the view's height.
 */
package com.lordaren.karaoke_valmetia.module.chat.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import com.lordaren.aigc.android.component.extensions.ViewExtensions.dpToPxDefaultContext as dpToPxInt

class EdenChatInputFunctionContainerView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val defaultMaxHeight = 280.dpToPxInt()

    private var animator: Animator? = null

    private var mExpandedChangeListener: ((expanded: Boolean) -> Unit) = {}

    private var expanded = false

    private var maxHeight = defaultMaxHeight

    private var currentHeight = minimumHeight

    private fun cancelAnimation() {
        animator?.let {
            it.cancel()
            animator = null
        }
    }

    fun collapse() {
        if (!expanded) return
        animateHeight(0)
    }

    fun expand() {
        if (expanded) return
        animateHeight(maxHeight)
    }

    fun updateHeight(nowHeight: Int, toHeight: Int, fromInternalAnimation: Boolean = false) {
        // A direct call takes over from a running animation so the two do not fight over
        // currentHeight.
        if (!fromInternalAnimation) cancelAnimation()
        val realUserDriving = nowHeight.coerceAtLeast(minimumHeight)
        val realNewHeight = toHeight.coerceAtMost(realUserDriving)
        val realUserDrivingHeight = realUserDriving.coerceAtLeast(toHeight)
        // The height changes only when currentHeight lies outside the span between nowHeight
        // (floored at minimumHeight) and toHeight. Example: minimumHeight 0, currentHeight 100,
        // nowHeight 150, toHeight 300 gives span 150..300; 100 is below it, so currentHeight
        // becomes 150.
        val diffHeight = (currentHeight < realNewHeight || currentHeight > realUserDrivingHeight)
        if (diffHeight) {
            currentHeight = realUserDriving
            requestLayout()
        }

        // Expanded means taller than minimumHeight, and the listener fires only on a change.
        val nowExpanded =
            currentHeight > minimumHeight
        if (nowExpanded != expanded) {
            expanded = nowExpanded
            mExpandedChangeListener(nowExpanded)
        }
    }

    private fun animateHeight(targetHeight: Int) {
        cancelAnimation()
        animator = ValueAnimator.ofInt(currentHeight, targetHeight).apply {
            duration = 160
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val newHeight = (animation.animatedValue as? Int) ?: targetHeight
                updateHeight(newHeight, targetHeight, true)
            }
            // The animation starts at the next pre-draw, and only if it is still the current
            // animator, so one replaced or cancelled in between never starts.
            OneShotPreDrawListener.add(this@EdenChatInputFunctionContainerView) {
                if (animator === this) start()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured with at most maxHeight, then the view's own height is set from
        // currentHeight regardless of what they measured.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
        val desiredHeight = currentHeight.coerceAtMost(maxHeight)
        setMeasuredDimension(measuredWidth, desiredHeight)
    }

    fun setMaxHeight(height: Int?) {
        // Null restores the 280 dp default, and an unchanged value skips layout.
        val realMaxHeight = height ?: defaultMaxHeight
        if (this@EdenChatInputFunctionContainerView.maxHeight != realMaxHeight) {
            this@EdenChatInputFunctionContainerView.maxHeight = realMaxHeight
            requestLayout()
        }
    }
    
    fun isExpanded(): Boolean = expanded

    fun setExpandedListener(listener: (expanded: Boolean) -> Unit) {
        mExpandedChangeListener = listener
    }
}
