package slide

import android.view.View

/**
 * 表示一个可拖动的视图
 */
interface SlipListener {

    /**
     * The start point is a Float pair. The other position callbacks take Int coordinates.
     */
    fun slipStart(startX: Float, startY: Float)

    /**
     * 开始拖动，位置为 (x,y)
     */
    fun slipBegin(x: Int, y: Int)

    /**
     * 获取拖动目标的 View
     */
    fun getView(): View

    /**
     * 是否正在拖动
     */
    fun isSlipping(): Boolean

    /**
     * 拖动结束
     *
     * @param onLeft 指拖动块位于左边还是右边
     */
    fun slipEnd(onLeft: Boolean = true)

    fun cancel()

    /**
     * 处理动作, actionType 为动作类型
     */
    fun onAction(actionType: Int)

    /**
     * 拖动到目标位置
     */
    fun slipTo(x: Int, y: Int)

    /**
     * 拖动过程, 当前位于 (x,y) 的位置
     */
    fun slipMove(currentX: Int, currentY: Int)
}
