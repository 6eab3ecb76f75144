/*
 * Shows a content view in its own overlay window through WindowManager and lets the user drag it,
 * tap it, or hand the gesture to an outside SlipListener. The constructor adds the window at once,
 * placing it either at a fixed top offset or at a saved distance from the bottom. hide and show2
 * remove and re-add it, and the attached flag keeps either from running twice. onTouch records a
 * down point, moves layoutParams within screen bounds on each move and reports to the
 * WindowListener. On release it either treats a short, unmoved touch as a tap or reports where the
 * window settled, and slipToBoundary pins x to an edge and may save the bottom offset.
 */
package com.lordaren.aigc.android.component.floatwindow.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import java.util.Locale
import kotlin.math.abs
import com.lordaren.modular.common.base.util.DisplayUtils as ScreenUtil
import slide.SlipListener
import slide.WindowListener

@SuppressLint("ViewConstructor")
class SystemFloatView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    mWindowName: String,
    mActionListener: WindowListener,
    contentView: View,
    mOutCallback: SlipListener?
) : FloatBaseView(context, attrs, defStyleAttr, mWindowName, mActionListener, contentView, mOutCallback) {

    /**
     * Smallest y a drag may set, and the starting y when mInitLocation is 2.
     */
    private var minY = DisplayUtils.DP_20
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Elapsed realtime at ACTION_DOWN; on release it tells a quick tap from a longer press.
     */
    private var touchDownTime: Long = 0
    /**
     * Window position at ACTION_DOWN; the range checks measure from it, and the window is held
     * here while the outer listener is slipping.
     */
    private var startX: Int = 0
    private var startY: Int = 0
    /**
     * Becomes true once a move passes DP_2 from the start position; until then no drag is applied.
     */
    private var moved = false
    private val windowManager: WindowManager =
        (context.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
    /**
     * True because init adds the view; hide and show2 check it so removeView and addView are never
     * repeated on the same view.
     */
    private var attached = true

    init {
        layoutParams.type = overlayWindowType
        // Not focusable and not touch modal, so the window takes only touches inside its own
        // bounds and leaves key input and outside touches to windows below.
        layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        layoutParams.gravity = if (mInitLocation == 2) {
            Gravity.RIGHT or Gravity.BOTTOM
        } else {
            Gravity.TOP or Gravity.START
        }


        val metrics: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        // With top gravity, y counts down from the top, so subtracting the saved bottom margin
        // from the screen height keeps that gap at the bottom; height 2000 and margin 300 give y
        // 1700.
        if (mInitLocation == 2) {
            layoutParams.y = minY
        } else {
            layoutParams.y = metrics.heightPixels - FloatBaseView.getSavedBottomMargin(mWindowName)
        }

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.format = PixelFormat.RGBA_8888

        windowManager.addView(this, layoutParams)

    }


    /**
     * Removes the window after the base cleanup; if hide already ran, the attached check makes
     * this a no-op.
     */
    override fun onDestroy(actionType: Int) {
        super.onDestroy(actionType)
        hide()
    }

    fun hide() {
        if (attached) {
            attached = false
            windowManager.removeView(this)
        }
    }

    fun show2() {
        if (!attached) {
            windowManager.addView(this, layoutParams)
            attached = true
        }
    }

    override fun slipToBoundary() {
        if (isSnapToEdge()) {
            // Snaps by the view's centre: with screen width 1080 and view width 200, x 400 gives
            // centre 500, below 540, so x becomes 0, while x 450 gives 550, so x becomes 880.
            if (layoutParams.x + mTouchView.measuredWidth / 2 >= ScreenUtil.getScreenWidth() / 2) {
                layoutParams.x = ScreenUtil.getScreenWidth() - mTouchView.measuredWidth
            } else {
                layoutParams.x = 0
            }
        } else {
            layoutParams.x = 0
        }
        // From here on, x and y are measured from the top-left corner, whatever gravity init
        // chose.
        layoutParams.gravity = Gravity.LEFT or Gravity.TOP
        LogUtil.i("SystemFloatView pip", "slip to left")
        windowManager.updateViewLayout(this, layoutParams)
        mOutCallback?.slipEnd()
        // Saves screen height minus y, the same bottom-offset form that init subtracts from the
        // screen height.
        if (shouldSavePosition()) {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val savePositionY = metrics.heightPixels - layoutParams.y
            savePosition(savePositionY)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                startX = layoutParams.x
                startY = layoutParams.y
                moved = false
                touchDownTime = SystemClock.elapsedRealtime()
                // slipStart gets coordinates relative to the view, while the other slip callbacks
                // get raw screen coordinates.
                mOutCallback?.slipStart(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                val touchMoveX = event.rawX
                val touchMoveY = event.rawY
                val xDiff = touchMoveX - touchDownX
                val yDiff = touchMoveY - touchDownY
                // Deltas count from touchDownX/Y, which stay at the down point until dragging starts
                // and are then reset on every move, so they add to the current position.
                val currentX =
                    if (mInitLocation == 2) layoutParams.x - xDiff.toInt() else layoutParams.x + xDiff.toInt()

                val currentY =
                    if (mInitLocation == 2) layoutParams.y - yDiff.toInt() else layoutParams.y + yDiff.toInt()
                // 移动距离超过阈值后才开始拖动
                if (!moved && (abs((currentX - startX)) > DisplayUtils.DP_2 || abs((currentY - startY)) > DisplayUtils.DP_2)) {
                    moved = true
                }
                // The right limit uses the content width when it is known and otherwise the touch
                // view's width; x must fall in [0, maxX).
                val maxX = mContentViewWidth?.let { ScreenUtil.getScreenWidth() - it.toInt() }
                    ?: (ScreenUtil.getScreenWidth() - mTouchView.measuredWidth)
                var needMove = false
                // Each axis is checked on its own, so a move past one edge still moves the window
                // along the other axis.
                if (currentX in 0 until maxX && moved) {
                    layoutParams.x = currentX
                    needMove = true
                }
                val maxY = if (mInitLocation == 2) {
                    mContentViewHeight?.let { ScreenUtil.getScreenHeight() - it.toInt() }
                        ?: (ScreenUtil.getScreenHeight() - mTouchView.measuredHeight)
                } else {
                    ScreenUtil.getScreenHeight() - DisplayUtils.DP_20 - mTouchView.measuredHeight
                }
                LogUtil.d("SystemFloatView pip", "maxY:$maxY")
                if (currentY in minY until maxY && moved) {
                    layoutParams.y = currentY
                    needMove = true
                }
                // While the outer listener is slipping, the window stays at its down position and
                // slipMove gets the raw deltas instead: x is rounded by adding 0.5, y is
                // truncated.
                val slipping = mOutCallback?.isSlipping() == true
                if (slipping) {
                    layoutParams.x = startX
                    layoutParams.y = startY
                    if (!isBottomCloseViewRemoved()) {
                        mActionListener.onWindowChanged(
                            windowName,
                            currentX,
                            currentY,
                            currentX + mTouchView.measuredWidth,
                            currentY + mTouchView.measuredHeight
                        )
                    }
                    mOutCallback?.slipMove(((xDiff + 0.5).toInt()), (yDiff.toInt()))
                    windowManager.updateViewLayout(this, layoutParams)
                }
                if (needMove && !slipping) {
                    if (!isBottomCloseViewRemoved()) {
                        mActionListener.onWindowChanged(
                            windowName,
                            currentX,
                            currentY,
                            currentX + mTouchView.measuredWidth,
                            currentY + mTouchView.measuredHeight
                        )
                    }
                    // A normal drag passes the new absolute window position instead of deltas.
                    mOutCallback?.slipMove(currentX, currentY)
                    windowManager.updateViewLayout(this, layoutParams)
                }
                // Once dragging, makes the next move's delta relative to this event.
                if (moved || slipping) {
                    touchDownX = touchMoveX
                    touchDownY = touchMoveY
                }
            }
            MotionEvent.ACTION_UP -> {
                // slipBegin fires on every release, tap or drag.
                mOutCallback?.slipBegin(event.rawX.toInt(), event.rawY.toInt())
                // An unmoved touch, or any touch while the bottom close view is removed, counts as
                // a tap only under 120 ms; down at 1000 and up at 1100 gives 100, so slipTo is
                // called.
                if (!moved || isBottomCloseViewRemoved()) {
                    if (SystemClock.elapsedRealtime() - touchDownTime < 120) {
                        mOutCallback?.slipTo(event.rawX.toInt(), event.rawY.toInt())
                    }
                } else {
                    // The settled rectangle uses this view's measured size, while move reports use
                    // the touch view's size.
                    mActionListener.onWindowSettled(
                        windowName,
                        layoutParams.x,
                        layoutParams.y,
                        layoutParams.x + measuredWidth,
                        layoutParams.y + measuredHeight
                    )
                }
                // Clears the gesture state so the next ACTION_DOWN starts fresh.
                touchDownX = 0f
                touchDownY = 0f
                startX = 0
                startY = 0
                moved = false
                touchDownTime = 0
            }
        }
        // Consumes every event, including actions not handled above.
        return true
    }


    companion object {
        private val OVERLAY_MANUFACTURERS = arrayOf("samsung", "sony", "motorola")

        /**
         * Uses one window type from Android O on; below that it picks between two values by SDK
         * level and by whether the lowercased manufacturer is in OVERLAY_MANUFACTURERS.
         */
        val overlayWindowType: Int
            get() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return 2038
                }
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || OVERLAY_MANUFACTURERS.contains(Build.MANUFACTURER.lowercase(Locale.getDefault()))) {
                    2005
                } else 2003
            }
    }
}
