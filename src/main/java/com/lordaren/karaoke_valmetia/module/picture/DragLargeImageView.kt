/*
 * An image view that lets a single finger drag the picture away while it is at minimum zoom and
 * canDrag is true. It reads every touch in dispatchTouchEvent before the parent's zoom handling,
 * and never consumes the event. Once the drag passes the slop, the view shrinks and moves with the
 * finger, and the listener receives onProgress. On release, a drag beyond the dismiss edge calls
 * onReset. A shorter drag calls onOffsetChanged and animates back. A second finger snaps the view
 * back and blocks dragging until the gesture ends.
 */
package com.lordaren.karaoke_valmetia.module.picture

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import bigimage.ViewTransformListener
import imagezoom.Zoomer
import kotlin.math.abs
import kotlin.math.min

/**
 * 可拖拽的大图View
 */
class DragLargeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecordTouchInfoLargeImageView(context, attrs) {

    // 触摸确认阈值
    private val scaledTouchSlop by lazy {
        // Four times the system slop. For example, a slop of 24 px gives 96 px.
        ViewConfiguration.get(context).scaledTouchSlop * 4f
    }

    // 消失边缘距离
    private val dismissEdge by lazy {
        // The value is computed once, on first use, from the laid-out height. For example, a
        // height of 2000 gives 300.
        height * 0.15f
    }

    // 变换监听器
    private var listener: ViewTransformListener? = null
    // 是否允许拖拽
    var canDrag: Boolean = false

    // 是否是单指触摸
    private var singleTouch = true
        set(value) {
            field = value
        }

    // 最后按下的X坐标
    private var lastDownX = 0f
    // 最后按下的Y坐标
    private var lastDownY = 0f
    // 是否允许手势操作
    private var allowGesture = true
    // 起始拖拽偏移量
    private var startOffset = 0f
    // 矩阵值缓存
    var values = FloatArray(9)
    // 手势变换器
    var zoom: Zoomer? = null

    /**
     * 设置拖拽监听器
     */
    fun setListener(listener: ViewTransformListener?) {
        this.listener = listener
    }

    /**
     * 初始化
     */
    init {
        // 如果zoom为空，初始化它
        if (zoom == null) {
            // zoom is initialised to null just above, so this branch runs on every construction
            // and takes the zoomer provided by the parent class.
            setZoomEnabled(true)
            zoom = zoomer
        }
        zoom?.setGestureEnabled(true)
    }

    /**
     * 事件分发
     * 处理触摸事件并传递给父类
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 处理触摸事件
        handleTouch(ev)
        // handleTouch only observes, so zooming and scrolling still get every event.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 应用拖拽偏移
     * 根据拖拽距离计算缩放和平移变化
     */
    private fun applyDragOffset(dx: Float, dy: Float) {
        // 裁剪阈值先处理触摸确认阈值
        if (startOffset == 0f) {
            // The start offset is latched once per gesture, when the drag first passes the slop.
            // Later moves subtract it, so motion starts from 0 instead of jumping.
            when {
                // 下滑激活
                dy > scaledTouchSlop -> startOffset = scaledTouchSlop
                // 上滑激活
                dy < -scaledTouchSlop -> startOffset = -scaledTouchSlop
            }
        }

        // 处理拖拽偏移
        if (startOffset != 0f) {
            // 计算拖拽偏移量
            var modifyOffsetY = dy - startOffset
            // 计算偏移百分比
            val offsetPercent = abs(kotlin.math.max(-1f, kotlin.math.min(1f, modifyOffsetY / height)) )
            // 计算缩放比例
            val scale = 1 - minOf(0.4f, offsetPercent)
            // 应用缩放
            scaleX = scale
            // offsetPercent is capped at 0.4 for scaling, so the view never shrinks below 0.6. For
            // example, with slop 96, dy 150 and height 2000, the offset is 54, the percent is
            // 0.027 and the scale is 0.973.
            scaleY = scale
            // 应用平移
            translationY = modifyOffsetY
            // Horizontal movement follows the finger at half speed.
            translationX = dx / 2
            // 通知监听器
            listener?.onProgress(this, offsetPercent)
        }
    }

    /**
     * 处理触摸事件
     * 实现拖拽和缩放的核心逻辑
     */
    private fun handleTouch(ev: MotionEvent?) {
        if (ev == null) return
        when (ev.actionMasked) {
            // 按下操作
            MotionEvent.ACTION_DOWN -> {
                // 记录按下位置
                lastDownX = ev.rawX
                // Raw screen coordinates keep the deltas steady while the view itself is being
                // translated.
                lastDownY = ev.rawY
                // 允许手势操作
                allowGesture = true
            }
            // 抬起操作
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // finishDrag runs on every up or cancel, even when no drag happened, so the state
                // below always resets.
                finishDrag()
            }
            // 多指触摸
            MotionEvent.ACTION_POINTER_DOWN -> {
                // singleTouch stays false until the next up or cancel, so a pinch can never turn
                // into a drag.
                singleTouch = false
                // 重置位置
                animate().translationX(0f)
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .start()
            }
            // 移动操作
            MotionEvent.ACTION_MOVE -> {
                // 判断是否是最小缩放
                val scaleRatio = (zoom?.currentScale()?.compareTo(zoom?.minScale() ?: 0f) ?: 0)
                // A non-positive comparison means the current scale is at or below the minimum. A
                // missing zoom also counts as minimum.
                val isMinimumsScale = scaleRatio <= 0
                // 获取矩阵值
                val matrix = imageMatrix
                matrix.getValues(values)
                // 如果已到最小缩放且允许拖拽
                if (singleTouch && isMinimumsScale && canDrag) {
                    // 记录初始位置
                    if (lastDownX == 0f) lastDownX = ev.rawX
                    // Zero serves as "unset", so a drag whose origin was cleared below restarts
                    // from the current finger position.
                    if (lastDownY == 0f) lastDownY = ev.rawY
                    // 计算偏移量
                    val deltaX = ev.rawX - lastDownX
                    val deltaY = ev.rawY - lastDownY
                    // 如果垂直拖动距离大于水平，或不允许手势，禁用手势
                    if ((deltaY > 8f && abs(deltaY) > abs(deltaX)) || !allowGesture) {
                        // Once cleared, allowGesture keeps the rest of the gesture in drag mode in
                        // any direction until the next down.
                        allowGesture = false
                        // 检查矩阵Y值
                        val currentValues = FloatArray(9)
                        // A negative matrix Y translation means the image is scrolled up. The drag
                        // is then skipped and its origin cleared.
                        matrix.getValues(currentValues)
                        // 检查矩阵Y值 如果小于0则重置拖拽起点
                        if (currentValues[Matrix.MTRANS_Y] >= 0) {
                            // 应用拖拽偏移
                            applyDragOffset(deltaX, deltaY)
                            // 超过最大缩放时禁用滚动
                            if ((zoomer?.fitScale()
                                    ?.value()
                                    ?: 0f) * (zoom?.currentScale() ?: 0f) > (zoomer?.maxScale()?.value() ?: 0f)
                            ) {
                                // When fit scale times current scale exceeds the max scale,
                                // scrolling is turned off for the rest of the drag. finishDrag
                                // turns it back on.
                                zoom?.setScrollEnabled(false)
                            }
                        } else {
                            // 重置拖拽起点
                            lastDownX = 0f
                            lastDownY = 0f
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 完成拖拽
     * 根据拖拽距离决定是关闭还是恢复
     */
    private fun finishDrag() {
        zoom?.setScrollEnabled(true)
        singleTouch = true
        startOffset = 0f
        lastDownY = 0f
        // For example, with a dismiss edge of 300, a translationY of 350 calls onReset. A
        // translationY of 200 with height 2000 calls onOffsetChanged with 0.1 and animates back.
        lastDownX = 0f
        // 如果拖拽距离超过消失边缘
        if (translationY > dismissEdge) {
            // 通知关闭
            listener?.onReset(this)
        } else {
            // 计算偏移百分比
            val offsetPercent = min(1f, translationY / height)
            // 通知监听器
            listener?.onOffsetChanged(this, offsetPercent)
            // 恢复原位置
            animate().translationX(0f)
                .translationY(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .start()
        }
    }

    /**
     * 从窗口移除时取消动画
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This stops any pending snap-back animation so it does not run on a detached view.
        animate().cancel()
    }
}
