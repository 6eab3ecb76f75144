/*
 * A ConstraintLayout whose solid background color can fade smoothly to a new color. The
 * setBackgroundColor override remembers the last color applied. animateToColor can therefore start
 * from whatever is on screen, even partway through an earlier fade. The running animator is
 * cancelled when the view leaves the window.
 */
package com.lordaren.karaoke_valmetia.module.picture

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 纯色背景View
 * 支持颜色插值动画
 */
class BackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    // 颜色计算器，用于颜色插值
    private val argbEvaluator by lazy { ArgbEvaluator() }
    // 当前背景色
    private var currentColor: Int = 0
    // 颜色动画
    private var colorAnimator: ValueAnimator? = null

    /**
     * 动画更新回调
     * 根据动画进度更新背景色
     */
    private fun onColorAnimationUpdate(startColor: Int, targetColor: Int, animation: ValueAnimator) {
        // The cast holds because the animator is built with ofFloat(0f, 1f).
        val progress = animation.animatedValue as Float
        updateColorFraction(progress, startColor, targetColor)
    }

    /**
     * 动画到目标颜色
     * 使用线性插值实现平滑过渡效果
     */
    fun animateToColor(targetColor: Int) {
        // 起始颜色取动画开始时的背景色
        val startColor = currentColor
        // 创建动画，从0到1
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // A 200 ms linear run means each frame's progress is directly proportional to elapsed
            // time.
            duration = 200 // 动画时长
            interpolator = LinearInterpolator()
            addUpdateListener { onColorAnimationUpdate(startColor, targetColor, it) }
        }
        colorAnimator = animator
        animator.start()
    }

    /**
     * 更新颜色插值
     * 根据进度更新背景色
     */
    fun updateColorFraction(fraction: Float, start: Int, end: Int) {
        // ArgbEvaluator blends alpha, red, green and blue separately. Fraction 0 gives start and 1
        // gives end.
        val interpolatedColor = argbEvaluator.evaluate(fraction, start, end) as Int
        setBackgroundColor(interpolatedColor)
    }

    /**
     * 重写背景色设置方法
     * 更新当前颜色缓存
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // Every path that sets a color passes through here, including each animation frame. Until
        // the first call, the cached color is 0, so the first fade starts from transparent.
        currentColor = color
    }

    /**
     * 从窗口移除时取消动画
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        colorAnimator?.cancel()
    }
}
