/*
 * Adds drag-to-dismiss to a TouchImageView. A single-finger downward drag, while the zoom is at
 * most limitScale and canDrag is true, shrinks and moves the view. On release the view either
 * hands off to listener.onReset or springs back. dispatchTouchEvent feeds every event to
 * handleTouch before the normal zoom and pan handling. handleTouch, applyDrag and finishDrag share
 * the touch origin, the drag start offset and the single-touch flag.
 */
package com.lordaren.karaoke_valmetia.module.picture

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import bigimage.ViewTransformListener
import com.tencent.picker.component.touchimageview.TouchImageView
import kotlin.math.abs
import kotlin.math.min

class DragTouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TouchImageView(context, attrs, defStyleAttr) {

    /**
     * Four times the system touch slop; a vertical move must pass this before the view starts
     * following the finger.
     */
    private val scaledTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop * 4F
    }
    /**
     * Computed from height on first read and then kept, so a later size change does not move the
     * edge; for example, a height of 2000 gives 300.
     */
    private val dismissEdge by lazy {
        height * 0.15F
    }

    private var singleTouch = true
    private var dragStartOffsetY = 0F
    private var touchDownX = 0F
    private var touchDownY = 0F

    var listener: ViewTransformListener? = null

    // 在按下时判定,不可能从顶部满图拖到底部,这个逻辑按下时就判定了
    private var dragReady = true

    /**
     * Dragging is allowed only while currentZoom is at most this value.
     */
    var limitScale = 1f

    /**
     * False by default, so drag-to-dismiss stays off until a caller enables it.
     */
    var canDrag = false

    /**
     * With a slop of 32 and a height of 1000, offsetY 132 fixes dragStartOffsetY at 32, so
     * realOffsetY is 100, progress 0.1, scale 0.9 and translationY 100. Horizontal movement is
     * halved. The scale never drops below 0.6 because progress is capped at 0.4 for scaling, while
     * the listener gets the uncapped progress, up to 1.
     */
    private fun applyDrag(offsetX: Float, offsetY: Float) {
        if (dragStartOffsetY == 0F) {
            // 超过一定距离才滚动,不然一点距离就缩小了,有缓冲会好很多
            if (offsetY > scaledTouchSlop) {
                dragStartOffsetY = scaledTouchSlop
            } else if (offsetY < -scaledTouchSlop) {
                dragStartOffsetY = -scaledTouchSlop
            }
        }
        // While the move stays within the slop in both directions, nothing moves.
        if (dragStartOffsetY == 0F) return

        val realOffsetY = offsetY - dragStartOffsetY

        var offset = realOffsetY / height
        offset = offset.coerceIn(-1F, 1F)
        val progress = abs(offset)

        val scale = 1 - progress.coerceAtMost(0.4F)
        scaleX = scale
        scaleY = scale

        translationY = realOffsetY
        translationX = offsetX / 2

        listener?.onProgress(this, progress)
    }

    private fun setSingleTouch(value: Boolean) {
        singleTouch = value
    }

    private fun handleTouch(event: MotionEvent?) {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                dragReady = true
            }

            MotionEvent.ACTION_MOVE -> {
                // 限制拖拽关闭看图的条件: 单指 + 非放大场景 + 允许拖拽
                if (singleTouch && currentZoom <= limitScale && canDrag) {
                    // Zero means finishDrag cleared the origin, so the first move after that
                    // becomes the new origin.
                    if (touchDownX == 0F) {
                        touchDownX = event.rawX
                    }
                    if (touchDownY == 0F) {
                        touchDownY = event.rawY
                    }

                    val offsetX = event.rawX - touchDownX
                    val offsetY = event.rawY - touchDownY
                    // 确保往下滑才开始拖动,开始拖动后不再限制方向
                    if (offsetY > 0 || !dragReady) {
                        dragReady = false

                        // 当图片的上边沿 >= 控件上边沿,才令其跟随拖动,否则就是滑动查看
                        val matrix = imageMatrix
                        val d = FloatArray(9)
                        matrix.getValues(d)
                        val y = d[Matrix.MTRANS_Y]
                        if (y >= 0) {
                            state = State.NONE
                            applyDrag(offsetX, offsetY)
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                finishDrag()
            }

            // A second finger turns dragging off until the gesture ends, when finishDrag restores
            // single touch. It also animates the view back to its rest position.
            MotionEvent.ACTION_POINTER_DOWN -> {
                setSingleTouch(false)
                animate()
                    .translationX(0F)
                    .translationY(0F)
                    .scaleX(1F)
                    .scaleY(1F)
                    .setDuration(200)
                    .start()
            }
        }
    }

    /**
     * Runs on every up or cancel, even when no drag happened; then translationY is 0 and the
     * listener gets onOffsetChanged with 0. With a height of 1000, a release at translationY 160
     * passes dismissEdge (150) and calls onReset. A release at 100 reports 0.1 and springs back
     * over 200 ms.
     */
    private fun finishDrag() {
        setSingleTouch(true)
        dragStartOffsetY = 0F

        touchDownX = 0F
        touchDownY = 0F

        // 拖拽超过控件高度的一定比例则交给监听处理,否则回弹
        if (translationY > dismissEdge) {
            listener?.onReset(this)
        } else {
            val offset = min(1F, translationY / height)

            listener?.onOffsetChanged(this, offset)
            animate()
                .translationX(0F)
                .translationY(0F)
                .scaleX(1F)
                .scaleY(1F)
                .setDuration(200)
                .start()
        }
    }


    /**
     * handleTouch sees each event first, then TouchImageView handles it as usual; only super
     * decides the return value.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        handleTouch(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Cancels any running spring-back so it does not continue after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animate().cancel()
    }

    companion object

}
