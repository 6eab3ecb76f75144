/*
 * Per-frame update for the exit animation, moving containerLayout from the video container's size
 * and translation back to the thumbnail's size and position. Each value moves linearly with the
 * animated fraction, which the caller shapes with a decelerate interpolator. Values are truncated
 * to whole pixels before the layoutParams and translations are set and a layout is requested.
 */
package com.lordaren.karaoke_valmetia.module.video

import android.animation.ValueAnimator
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.picture.ImgOptionEntity

private const val TAG = "EdenChatPlayActivity"

class ExitAnimUpdateListener(
    private val startWidth: Int,
    private val entity: ImgOptionEntity,
    private val startHeight: Int,
    private val startX: Float,
    private val endX: Float,
    private val startY: Float,
    private val endY: Float,
    private val activity: EdenChatVideoActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val dWidth = startWidth.minus(entity.width) * animation.animatedFraction
        val dHeight = startHeight.minus(entity.height) * animation.animatedFraction
        val dStartX = (endX.minus(startX)) * animation.animatedFraction
        val dStartY = (endY.minus(startY)) * animation.animatedFraction
        // Example: startWidth 1080, thumbnail width 300 and fraction 0.5 give dWidth 390 and
        // curWidth 690; at fraction 1 the width reaches 300.
        val curWidth = (startWidth - dWidth).toInt()
        val curHeight = (startHeight - dHeight).toInt()
        val curTransX = (startX + dStartX).toInt().toFloat()
        val curTransY = (startY + dStartY).toInt().toFloat()
        activity.viewBinding.containerLayout.layoutParams.width = curWidth
        activity.viewBinding.containerLayout.layoutParams.height = curHeight
        LogUtil.i(TAG,"measureWidth: ${activity.viewBinding.containerLayout.measuredWidth} measureHeight: ${activity.viewBinding.containerLayout.measuredHeight}")
        activity.viewBinding.containerLayout.translationX = curTransX
        LogUtil.i(TAG, "curTransX:$curTransX curTransY:$curTransY")
        activity.viewBinding.containerLayout.translationY = curTransY
        activity.viewBinding.containerLayout.requestLayout()
        // The screen position is read only for the log line.
        val rectangle = IntArray(2)
        activity.viewBinding.containerLayout.getLocationOnScreen(rectangle)
        LogUtil.i(TAG, "left:" + rectangle[0] + "  top:" + rectangle[1])
    }
}
