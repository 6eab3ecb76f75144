/*
 * Shows a floating window that the user drags by hand, positioned with bottom-anchored margins
 * inside its parent. The window sits at the bottom-left or the bottom-right, depending on the
 * value of mInitLocation. The drag itself runs through onTouch: DOWN records the start, MOVE turns
 * finger deltas into clamped margins and reports them to mActionListener and mOutCallback, and UP
 * either reports the settled rectangle or treats a short touch as a tap. slipToBoundary snaps the
 * horizontal margin to an edge and can save the bottom margin. Every change works by mutating
 * mLayoutParams and calling requestLayout.
 */
package com.lordaren.aigc.android.component.floatwindow.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.common.base.util.DisplayUtils as ScreenUtil
import slide.SlipListener
import slide.WindowListener
import kotlin.math.abs

/**
 * 在Activity之间悬浮窗口
 */
class ActivityFloatView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    mWindowName: String,
    mActionListener: WindowListener,
    contentView: View,
    mOutCallback: SlipListener?,
    // 距底部的距离
    private val defaultY: Int,
) : FloatBaseView(context, attrs, defStyleAttr, mWindowName, mActionListener, contentView, mOutCallback) {

    /**
     * The single LayoutParams object that all gravity and margin changes go through. It is
     * returned from getLayoutParams, so moving the view means editing this object and calling
     * requestLayout.
     */
    private var mLayoutParams: FrameLayout.LayoutParams = LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    // 上一次触摸位置
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Set from elapsedRealtime on DOWN. On UP, a gesture that did not settle and lasted under 120
     * ms counts as a tap.
     */
    private var touchDownTime = 0L

    // 是否移动过
    private var hasMoved: Boolean = false

    // 点击及移动
    private var startMoveX = 0
    /**
     * The DOWN position, as a left-edge x and a bottomMargin. The hasMoved threshold is measured
     * from it, and the bottom margin is restored to it while the listener reports slipping.
     */
    private var startMoveY = 0

    /**
     * The bottom margin for a right-side window, and the lower limit on bottomMargin while
     * dragging on either side.
     */
    private var defaultBottomMargin = DisplayUtils.DP_20

    /**
     * A right-side window starts at defaultBottomMargin from the bottom. Any other location starts
     * at the defaultY given by the caller.
     */
    init {
        // 2 为右侧窗口
        if (mInitLocation == 2) {
            mLayoutParams.apply {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
                bottomMargin = defaultBottomMargin
            }
        } else {
            mLayoutParams.apply {
                gravity = Gravity.BOTTOM or Gravity.LEFT
                this.bottomMargin = defaultY
                LogUtil.i(
                    TAG,
                    "defaultBottomMargin:${defaultY}," +
                        "ScreenHeight:${DisplayUtils.getDisplayHeight()}," +
                        "contentWidth:${contentView.measuredWidth}," +
                        "contentHeight:${contentView.measuredHeight},"
                )
            }
        }
    }

    /**
     * Snaps by the horizontal centre of the touch view. For example, with a screen width of 1080,
     * a view width of 200 and leftMargin 500, the check is 500+100=600 >= 540, so leftMargin
     * becomes 880 and slipEnd(false) is called. With leftMargin 300, the check is 400 < 540, so
     * leftMargin becomes 0 and slipEnd(true) is called. Windows that do not snap always go to the
     * left edge.
     */
    override fun slipToBoundary() {
        LogUtil.i(TAG, "slipToBoundary -> ")
        // 需要吸边的窗口碰到边界吸附
        if (isSnapToEdge()) {
            if (mLayoutParams.leftMargin + mTouchView.measuredWidth / 2 >= ScreenUtil.getScreenWidth() / 2) {
                mLayoutParams.leftMargin = ScreenUtil.getScreenWidth() - mTouchView.measuredWidth
                mOutCallback?.slipEnd(false)
            } else {
                mLayoutParams.leftMargin = 0
                mOutCallback?.slipEnd(true)
            }
        } else {
            mLayoutParams.leftMargin = 0
            mOutCallback?.slipEnd(true)
        }
        requestLayout()

        // 保持窗口位置
        if (shouldSavePosition()) {
            // 保存mLayoutParams.bottomMargin 与 DisplayUtils.DP_85 之和
            val bottomMargin = mLayoutParams.bottomMargin + DisplayUtils.DP_85
            // The saved value is bottomMargin plus DP_85, so getSavedBottomMargin returns this
            // offset sum, not the raw margin.
            savePosition(bottomMargin)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning true for every event keeps this listener receiving the MOVE and UP events that
        // follow a DOWN.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtil.i(TAG, "start touch")
                lastRawX = event.rawX
                lastRawY = event.rawY
                // A right-anchored window stores rightMargin, so it is turned into a left-edge x
                // as screenWidth - rightMargin - width. This uses the content width when it is
                // known and the touch view width otherwise.
                startMoveX = if (mInitLocation == 2) {
                    mContentViewWidth?.let { ScreenUtil.getScreenWidth() - mLayoutParams.rightMargin - it }
                        ?: (ScreenUtil.getScreenWidth() - mLayoutParams.rightMargin - mTouchView.measuredWidth)
                } else {
                    mLayoutParams.leftMargin
                }
                startMoveY = mLayoutParams.bottomMargin
                hasMoved = false
                touchDownTime = SystemClock.elapsedRealtime()
                LogUtil.i(TAG, "start touch startMoveX:$startMoveX, startMoveY:$startMoveY ")
                mOutCallback?.slipStart(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                LogUtil.d(TAG, "onTouch ACTION_MOVE =========start========")
                val rawX = event.rawX
                val rawY = event.rawY
                // lastRawX/Y are updated at the end of each MOVE once the window has moved, so until
                // then these are deltas from DOWN and afterwards per-event deltas. A
                // delta rejected by the range checks is dropped rather than carried over.
                val moveX = rawX - lastRawX
                val moveY = rawY - lastRawY
                val startRightMargin = mLayoutParams.rightMargin
                val startLeftMargin = mLayoutParams.leftMargin
                val targetX = if (mInitLocation == 2) {
                    mContentViewWidth?.let {
                        ScreenUtil.getScreenWidth() - mLayoutParams.rightMargin - it + moveX.toInt()
                    } ?: (ScreenUtil.getScreenWidth() - mLayoutParams.rightMargin - mTouchView.measuredWidth + moveX.toInt())
                } else {
                    mLayoutParams.leftMargin + moveX.toInt()
                }
                // bottomMargin grows as the finger moves up, because rawY falls. From bottomMargin
                // 300, a moveY of -50 gives targetY 350.
                val targetY = mLayoutParams.bottomMargin - moveY.toInt()
                LogUtil.i(TAG, "moveX:$moveX, targetX:$targetX , moveY:$moveY,targetY:$targetY ")
                // Movement counts only after the target is more than DP_2 from the DOWN position
                // on either axis. Smaller jitter leaves the margins untouched and lastRawX/Y
                // unchanged.
                if (!hasMoved) {
                    if (abs(targetX - this.startMoveX) > DisplayUtils.DP_2 || abs(
                            targetY - startMoveY,
                        ) > DisplayUtils.DP_2
                    ) {
                        hasMoved = true
                    }
                }

                // The largest left x that keeps the whole window on screen.
                val maxX = mContentViewWidth?.let { ScreenUtil.getScreenWidth() - it }
                    ?: (ScreenUtil.getScreenWidth() - mTouchView.measuredWidth)
                // 父布局里调整位置大小等
                var change = false
                LogUtil.i(TAG, "mTouchView.measuredHeight:${mTouchView.measuredHeight}")
                // Each axis is clamped on its own: a target outside [0, maxX) leaves the
                // horizontal margin unchanged, while the vertical check below can still apply.
                if (targetX >= 0 && targetX < maxX && hasMoved) {

                    if (mInitLocation == 2) {
                        // 应用右间距的位置
                        mLayoutParams.rightMargin = mContentViewWidth?.let {
                            ScreenUtil.getScreenWidth() - targetX - it
                        } ?: (ScreenUtil.getScreenWidth() - targetX - mTouchView.measuredWidth) // 默认
                    } else {
                        mLayoutParams.leftMargin = targetX
                    }
                    change = true
                }
                LogUtil.d(
                    TAG,
                    "change:${change}，targetX:${targetX},maxX:$maxX," +
                        " mLayoutParams.rightMargin:${mLayoutParams.rightMargin}," +
                        "mContentViewWidth:${mContentViewWidth} ",
                )

                // The upper limit on bottomMargin. A right window subtracts the default offset and
                // its own height. A left window subtracts the default offset plus DP_60 and DP_20.
                val maxY = if (mInitLocation == 2) {
                    // 应用右间距的位置
                    mContentViewHeight?.let { ScreenUtil.getScreenHeight() - getDefaultOffset() - it }
                        ?: (ScreenUtil.getScreenHeight() - mTouchView.measuredHeight - getDefaultOffset())
                } else {
                    // 左侧窗口的最大Y
                    ScreenUtil.getScreenHeight() - getDefaultOffset() - DisplayUtils.DP_60 - DisplayUtils.DP_20
                }

                // 限制在垂直可移动范围内
                if (defaultBottomMargin <= targetY && targetY < maxY && hasMoved) {
                    mLayoutParams.bottomMargin = targetY
                    change = true
                }
                LogUtil.d(
                    TAG,
                    "change:${change}，targetY:$targetY,maxY:$maxY," +
                        "mLayoutParams.bottomMargin:${mLayoutParams.bottomMargin}," +
                        "mContentViewHeight${mContentViewHeight}",
                )
                // While the listener reports slipping, leftMargin, rightMargin and bottomMargin go
                // back to their DOWN values. The raw delta is then passed to slipMove instead of the
                // target position.
                val isSlipping = mOutCallback?.isSlipping() ?: false
                if (isSlipping) {
                    mLayoutParams.leftMargin = startLeftMargin
                    mLayoutParams.rightMargin = startRightMargin
                    mLayoutParams.bottomMargin = startMoveY
                    if (!isBottomCloseViewRemoved()) {
                        // The rectangle uses bottom-based values: the top is passed as targetY +
                        // DP_60 and the bottom as targetY. It is sent only when the bottom close
                        // view is kept for this window.
                        mActionListener.onWindowChanged(
                            windowName,
                            targetX,
                            (targetY + DisplayUtils.DP_60),
                            targetX + measuredWidth,
                            targetY,
                        )
                    }
                    mOutCallback?.slipMove(moveX.toInt(), moveY.toInt())
                    requestLayout()
                }
                // Runs only when at least one axis was accepted and the listener is not slipping.
                // Here the clamped target position goes to slipMove, not the raw delta.
                if (change && !isSlipping) {
                    if (!isBottomCloseViewRemoved()) {
                        mActionListener.onWindowChanged(
                            windowName,
                            targetX,
                            (targetY + DisplayUtils.DP_60),
                            targetX + measuredWidth,
                            targetY,
                        )
                    }
                    mOutCallback?.slipMove(targetX, targetY)
                    requestLayout()
                }

                if (hasMoved) {
                    lastRawX = rawX
                    lastRawY = rawY
                }
                LogUtil.d(TAG, "onTouch ACTION_MOVE =========end======== \n ")
            }

            MotionEvent.ACTION_UP -> {
                LogUtil.i(TAG, "onTouch ACTION_UP")
                // slipBegin is called on every UP, before the settle and tap branches.
                mOutCallback?.slipBegin(event.rawX.toInt(), event.rawY.toInt())
                // The settled rectangle is rebuilt from the current margins in bottom-based
                // values, with top = bottomMargin + touch view height.
                if (hasMoved && !isBottomCloseViewRemoved()) {
                    val settledLeft = if (mInitLocation == 2) {
                        mContentViewWidth?.let { ScreenUtil.getScreenWidth() - mLayoutParams.rightMargin - it }
                            ?: (ScreenUtil.getScreenWidth() - mLayoutParams.rightMargin - mTouchView.measuredWidth)
                    } else {
                        mLayoutParams.leftMargin
                    }
                    mActionListener.onWindowSettled(
                        windowName = windowName,
                        left = settledLeft,
                        top = mLayoutParams.bottomMargin + mTouchView.measuredHeight,
                        right = settledLeft + measuredWidth,
                        bottom = mLayoutParams.bottomMargin,
                    )
                } else if (SystemClock.elapsedRealtime() - touchDownTime < 120) {
                    LogUtil.d(TAG, "onTouch -> ACTION_UP, 点击耗费时间:${SystemClock.elapsedRealtime() - touchDownTime}")
                    // This is reached when the gesture did not move, or moved while the close view
                    // is removed. Only touches shorter than 120 ms are passed on as a tap through
                    // slipTo.
                    mOutCallback?.slipTo(event.rawX.toInt(), event.rawY.toInt())
                }
                // Clears all per-gesture state, so the next DOWN starts fresh.
                lastRawX = 0f
                lastRawY = 0f
                startMoveX = 0
                startMoveY = 0
                hasMoved = false
                touchDownTime = 0
            }
        }
        return true
    }

    /**
     * Hands out the mutable mLayoutParams field itself, so margin changes made in onTouch and
     * slipToBoundary are what callers see.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return mLayoutParams
    }

    companion object {
        private const val TAG = "ActivityFloatView pip"
    }
}
