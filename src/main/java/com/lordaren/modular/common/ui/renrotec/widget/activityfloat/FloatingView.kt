/*
 * A draggable float window view that takes its layout, position, drag switch, side pattern and
 * callbacks from a FloatConfig. Dragging changes its translation using raw screen coordinates, and
 * settle snaps that translation so an edge lies flush with the parent's; the four fixed side
 * patterns snap on every move, the others on release.
 */
package com.lordaren.modular.common.ui.renrotec.widget.activityfloat

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern
import floatwindow2.FloatConfig
import ui.floating.FloatAnimationHolder
import kotlin.math.abs

/**
 * An activity-hosted float window: holds the config's layout, moved by its offset, slides in when
 * attached, follows the finger when dragging is on and settles at the side its pattern names.
 * A touch that does not move reaches the layout's own views.
 */
class FloatingView(context: Context) : FrameLayout(context) {
    private var config = FloatConfig()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun setFloatConfig(config: FloatConfig) {
        this.config = config
        translationX = config.offsetPair.first.toFloat()
        translationY = config.offsetPair.second.toFloat()
        // A location of (0, 0) is taken as unset, leaving the laid-out position.
        if (config.locationPair != Pair(0, 0)) {
            x = config.locationPair.first.toFloat()
            y = config.locationPair.second.toFloat()
        }
        config.layoutId?.let {
            val layout = LayoutInflater.from(context).inflate(it, this, true)
            // Inflating attached to this frame returns the frame itself, so with one child that
            // child goes to invokeView, otherwise the frame does.
            config.invokeView?.invoke(if (childCount == 1) getChildAt(0) else layout)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parentView = parent as? ViewGroup ?: return
        // Posted, so the animator is created after the pending layout pass rather than during
        // attachment.
        post { FloatAnimationHolder(config.floatAnimator, this, parentView, config.sidePattern).createAnimator()?.start() }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!config.dragEnable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are used because the view moves under the finger, which would
                // shift view-local ones.
                downX = event.rawX
                downY = event.rawY
                config.callbacks?.onTouchDown(this, event)
            }
            // Only a move past the touch slop in either axis is taken from the children; a tap
            // reaches them unchanged.
            MotionEvent.ACTION_MOVE -> return abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!config.dragEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                config.isDrag = true
                // Adds the finger's movement since the last event, then the new point becomes the
                // base for the next one.
                translationX += event.rawX - downX
                translationY += event.rawY - downY
                // Only the four fixed sides keep the window on their edge during the drag;
                // automatic and result patterns wait for release.
                if (config.sidePattern in listOf(SidePattern.LEFT, SidePattern.RIGHT, SidePattern.TOP, SidePattern.BOTTOM)) settle()
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                config.isDrag = false
                settle()
                config.callbacks?.onTouchUp(this, event)
            }
        }
        return true
    }

    /** Moves the window flush with the side its pattern names, the nearer one for the automatic patterns. */
    private fun settle() {
        val parentView = parent as? ViewGroup ?: return
        // Translations that put each edge flush with the parent: for a parent 1080 wide and a view
        // laid out from 100 to 300, left needs -100 and right needs 780.
        val toLeft = -left.toFloat()
        val toRight = (parentView.width - right).toFloat()
        val toTop = -top.toFloat()
        val toBottom = (parentView.height - bottom).toFloat()
        // Picks the side nearer the current translation: at 500 the distances are 600 and 280, so
        // right wins.
        val nearerX = if (abs(translationX - toLeft) < abs(translationX - toRight)) toLeft else toRight
        val nearerY = if (abs(translationY - toTop) < abs(translationY - toBottom)) toTop else toBottom
        when (config.sidePattern) {
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> translationX = toLeft
            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> translationX = toRight
            SidePattern.TOP, SidePattern.RESULT_TOP -> translationY = toTop
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> translationY = toBottom
            SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> translationX = nearerX
            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> translationY = nearerY
            SidePattern.AUTO_SIDE, SidePattern.RESULT_SIDE ->
                if (abs(translationX - nearerX) <= abs(translationY - nearerY)) translationX = nearerX else translationY = nearerY
            SidePattern.DEFAULT -> {}
        }
    }
}
