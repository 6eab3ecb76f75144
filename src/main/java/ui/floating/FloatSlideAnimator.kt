/*
 * Builds a 500 ms slide-in animation for a floating view. It measures the gaps between the view
 * and its parent's edges, picks an edge from the side pattern, and animates a translation from
 * just past that edge to the view's current offset. createAnimator must run captureRects first,
 * because computeSlide and the edge helpers read the gap fields it fills. Those fields are
 * instance state that each call overwrites.
 */
package ui.floating

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.renrotec.FloatAnimatorFactory
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern
import kotlin.math.min

open class FloatSlideAnimator() : FloatAnimatorFactory {
    /**
     * Screen-pixel gaps from each view edge to the matching parent edge, taken from the global
     * visible rects and refilled by captureRects.
     */
    private var leftSpace = 0
    private var rightSpace = 0
    private var topSpace = 0
    private var bottomSpace = 0
    /**
     * Smaller gap on each axis, read only by the fallback branch to choose the nearer axis.
     */
    private var minHorizontalSpace = 0
    private var minVerticalSpace = 0

    /**
     * Reused buffers that getGlobalVisibleRect overwrites on each call.
     */
    private var viewRect = Rect()
    private var parentRect = Rect()

    override fun createAnimator(
        view: View,
        parentView: ViewGroup,
        sidePattern: SidePattern,
    ): Animator {
        captureRects(view, parentView)
        // Slides from the off-screen position back to the current translation
        val (property, start, end) = computeSlide(view, sidePattern)
        return ObjectAnimator.ofFloat(view, property, start, end).setDuration(500)
    }

    /**
     * Returns the property, then the off-screen value, then the current translation.
     * createAnimator uses the last two as start and end, so the view moves in from outside.
     */
    private fun computeSlide(
        view: View,
        sidePattern: SidePattern,
    ): Triple<String, Float, Float> {
        var property = "translationY"
        val endVaLue = when (sidePattern) {
            SidePattern.RESULT_HORIZONTAL -> {
                property = "translationX"
                // Picks the nearer side, and a tie goes right. For example, leftSpace 40 and
                // rightSpace 300 choose the left target.
                if (leftSpace < rightSpace) {
                    computeLeftTarget(view)
                } else {
                    computeRightTarget(view)
                }
            }
            SidePattern.LEFT,
            SidePattern.RESULT_LEFT -> {
                property = "translationX"
                computeLeftTarget(view)
            }
            SidePattern.RIGHT,
            SidePattern.RESULT_RIGHT -> {
                property = "translationX"
                computeRightTarget(view)
            }
            SidePattern.TOP,
            SidePattern.RESULT_TOP -> {
                computeTopTarget(view)
            }
            SidePattern.BOTTOM,
            SidePattern.RESULT_BOTTOM -> {
                computeBottomTarget(view)
            }
            SidePattern.DEFAULT,
            SidePattern.AUTO_HORIZONTAL -> {
                property = "translationX"
                if (leftSpace < rightSpace) computeLeftTarget(view) else computeRightTarget(view)
            }
            SidePattern.AUTO_VERTICAL,
            SidePattern.RESULT_VERTICAL -> {
                if (topSpace < bottomSpace) computeTopTarget(view) else computeBottomTarget(view)
            }
            else -> {
                // Remaining patterns slide along the axis with the smaller gap, and a tie goes
                // horizontal. For example, a horizontal minimum of 40 against a vertical minimum
                // of 100 animates translationX.
                if (minHorizontalSpace <= minVerticalSpace) {
                    property = "translationX"
                    if (leftSpace < rightSpace) computeLeftTarget(view) else computeRightTarget(view)
                } else {
                    if (topSpace < bottomSpace) computeTopTarget(view) else computeBottomTarget(view)
                }
            }
        }
        // Reads the current translation on the chosen axis, so the animation ends where the view
        // sits now.
        val startValue = if (property == "translationX") view.translationX else view.translationY
        return Triple(property, endVaLue, startValue)
    }

    private fun captureRects(view: View, parentView: ViewGroup) {
        view.getGlobalVisibleRect(viewRect)
        parentView.getGlobalVisibleRect(parentRect)
        // Positive while the view lies inside the parent; for example, parent left 0 and view left
        // 100 give leftSpace 100.
        leftSpace = viewRect.left - parentRect.left
        rightSpace = parentRect.right - viewRect.right
        topSpace = viewRect.top - parentRect.top
        bottomSpace = parentRect.bottom - viewRect.bottom
        minHorizontalSpace = min(leftSpace, rightSpace)
        minVerticalSpace = min(topSpace, bottomSpace)

    }

    /**
     * Example: leftSpace 100, width 200 and translationX 0 give -300. The view's right edge then
     * sits at the parent's left edge.
     */
    private fun computeLeftTarget(view: View): Float = -(leftSpace + view.width) + view.translationX
    /**
     * Vertical twin of the left case; for example, topSpace 50, height 80 and translationY 0 give
     * -130.
     */
    private fun computeTopTarget(view: View): Float = -(topSpace + view.height) + view.translationY
    /**
     * Example: rightSpace 100, width 200 and translationX 0 give 300, which puts the view's left
     * edge at the parent's right edge.
     */
    private fun computeRightTarget(view: View): Float =
        rightSpace + view.width + view.translationX
    private fun computeBottomTarget(view: View): Float =
        bottomSpace + view.height + view.translationY
}
