/*
 * Lets the user drag the last-added child upward by scrolling this layout, then either animates it
 * back to rest or animates it fully out and tells a listener. A vertical move of at least 3 raw
 * pixels is intercepted from the children. onTouchEvent then follows the finger, and on release
 * the fling speed or the drag distance picks the outcome. One OverScroller, stepped frame by frame
 * from computeScroll, runs both animations. contentHeight, read from the child at layout time,
 * bounds the scroll and sets the threshold.
 */
package com.tencent.qqmusic.module.permission.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.LinearLayout
import android.widget.OverScroller
import androidx.core.view.ViewCompat

class NotificationSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Runs the release animation; while it is still running, onTouchEvent swallows new touches.
     */
    private val scroller: OverScroller
    /**
     * Obtained on each down in either touch method, fed during moves, and recycled on release or
     * cancel.
     */
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    /**
     * Last local and raw Y positions, used to turn each move into an incremental delta.
     */
    private var lastY = 0f
    private var lastRawY = 0f

    // 滑动固有属性
    private var contentHeight = 0

    // 要拖动的view
    private var contentView: View? = null

    // 拖动动作监听
    private var slideOutListener: OnViewSlideOutListener? = null

    interface OnViewSlideOutListener {
        fun onSlideOut()
    }

    init {
        scroller = OverScroller(context)
    }

    @SuppressLint("Range")
    private fun smoothSlide(isSlideOut: Boolean) {
        // Slide-out scrolls the rest of the way up to contentHeight, while slide-back returns to
        // zero. E.g. with contentHeight 300 and scrollY 120, out gives dy 180 and back gives dy
        // -120.
        val dy = if (isSlideOut) contentHeight - Math.abs(scrollY) else -scrollY
        scroller.startScroll(scrollX, scrollY, 0, dy, 400)
        ViewCompat.postInvalidateOnAnimation(this)
        if (isSlideOut) {
            // The delay matches the 400 ms scroll duration, so the listener fires once the content
            // has left.
            postDelayed({
                if (slideOutListener != null) {
                    slideOutListener!!.onSlideOut()
                }
            }, 400)
        }
    }

    /**
     * 高度的1/3为动画回弹或者移出点的分隔位置，取决于当前手指的位置
     */
    private fun isPastSlideThreshold(): Boolean {
        // E.g. contentHeight 300 gives 100, so a release at scrollY 120 slides out and one at 80
        // springs back.
        val threShold = contentHeight / 3
        return Math.abs(scrollY) > threShold
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame moves to the scroller's position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN ->
            {
                downX = ev.x
                lastY = ev.y
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                lastRawY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                downX = ev.x
                // Raw vertical travel since the previous event, truncated to whole pixels.
                val deltaX: Int = Math.abs(ev.rawY - lastRawY).toInt()
                // Returning true hands the rest of the gesture to onTouchEvent; lastY is still
                // updated so its first delta starts from here.
                if (deltaX >= 3) {
                    lastY = ev.y
                    lastRawY = ev.rawY
                    return true
                }
                lastY = ev.y
                lastRawY = ev.rawY
            }
            MotionEvent.ACTION_UP -> {
            }
            else -> {
            }
        }
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Read before super so the drag limit and the 1/3 threshold follow the child's current
        // measured height; with no child this is 0, which turns dragging off.
        contentHeight = contentView?.measuredHeight ?: 0
        super.onLayout(changed, l, t, r, b)
    }

    @SuppressLint("Range")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (contentHeight <= 0) {
            return false
        }
        // A touch during the release animation is consumed without moving the view.
        if (scroller.computeScrollOffset()) {
            downX = 0f
            lastY = 0f
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
            {
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                downX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.apply {
                    addMovement(event)

                    // A unit of 1000 gives pixels per second; the release check reads the value
                    // computed on the last move.
                    computeCurrentVelocity(1000)
                    // A finger moving up gives a negative dy, so scrollY grows: scrollY 50 with
                    // the finger up 20 px gives y 70. Results at or below zero are dropped, so the
                    // content never moves down past rest.
                    val dy: Int = (event.y - lastY).toInt()
                    val y = this@NotificationSlideView.scrollY - dy
                    if (y > 0) {
                        this@NotificationSlideView.scrollTo(scrollX, y)
                    }
                    lastY = event.y
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                velocityTracker?.apply {
                    // A fling faster than 300 px/s in either vertical direction slides out
                    // whatever the distance; slower releases fall back to the 1/3 height rule.
                    if (Math.abs(this@apply.yVelocity) > 300) {
                        this@NotificationSlideView.smoothSlide(true)
                    } else {
                        this@NotificationSlideView.smoothSlide(isPastSlideThreshold())
                    }
                }

                velocityTracker?.recycle()
                velocityTracker = null
            }
            else -> {
            }
        }
        return true
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Each added child replaces the tracked one, so the last child added is the one measured.
        contentView = child
    }

    override fun scrollTo(x: Int, y: Int) {
        var y = y
        // Caps scrolling at contentHeight, the fully slid-out position; only this upper bound is
        // applied here.
        if (y > contentHeight) {
            y = contentHeight
        }
        super.scrollTo(x, y)
    }

    fun setOnViewSlideOutListener(listener: OnViewSlideOutListener?) {
        slideOutListener = listener
    }
}
