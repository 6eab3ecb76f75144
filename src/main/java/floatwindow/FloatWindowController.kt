package floatwindow

import android.view.View
import androidx.annotation.UiThread
import slide.SlipListener

/**
 * Contract for a floating-window backend. Each implementation owns its windows by name and reports
 * a priority.
 */
interface FloatWindowController {
    /**
     * 展示指定名称的悬浮窗
     * @param windowName 悬浮窗名称
     */
    fun showWindow(windowName: String)

    /**
     * 隐藏所有悬浮窗
     */
    fun pauseAll()

    /**
     * 移除指定名称的悬浮窗
     */
    @UiThread
    fun removeWindow(windowName: String, actionType: Int = 1)

    /**
     * 展示所有悬浮窗
     */
    fun resumeAll()

    /**
     * 创建悬浮窗
     * @param windowName 悬浮窗名称
     * @param contentView 悬浮窗内容视图
     * @param windowListener 悬浮窗事件监听器
     * @param needShow 是否需要展示
     */
    fun createWindow(windowName: String, contentView: View, windowListener: SlipListener?, needShow: Boolean): Boolean

    /**
     * 悬浮窗数量
     */
    fun getWindowCount(): Int

    /**
     * Detaches the controller from lifecycle callbacks. Call it when the controller is dropped.
     */
    fun unregister()

    /**
     * 优先级
     */
    fun getPriority(): Int
}
