/*
 * Builds and shows a floating view inside an activity. with stores a weak reference to the
 * activity and returns a Builder whose setters fill one FloatConfig. show then adds the view
 * through ActivityFloatManager and sets the shared isShowing flag.
 */
package renrotec

import android.app.Activity
import com.lordaren.modular.common.ui.renrotec.enums.ShowPattern
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern
import drag.DragLog
import app.renrotec.ViewInvoker
import floating.ActivityFloatManager
import floatwindow2.FloatConfig
import java.lang.ref.WeakReference

/**
 * 浮窗管理器
 */
class FloatWindowManager {

    companion object {

        // 浮窗的显示状态
        var isShowing: Boolean = false
            /**
             * Only code in this companion can write it; display sets it to true.
             */
            private set

        private var activityRef: WeakReference<Activity>? = null


        @JvmStatic
        fun with(activity: Activity): Builder {
            // Each call replaces the previous reference, and because it is weak it does not keep a
            // finished activity alive.
            activityRef = WeakReference(activity)
            return Builder(activity)
        }

        class Builder(private val activity: Activity) {

            private val config = FloatConfig()

            /**
             * 设置浮窗偏移量
             */
            @JvmOverloads
            fun setOffset(gravity: Int, offsetX: Int, offsetY: Int): Builder {
                config.gravity = gravity
                config.offsetPair = Pair(offsetX, offsetY)
                return this
            }

            /**
             * 设置浮窗布局id，便于获取布局中的组件
             */
            @JvmOverloads
            fun setLayout(layoutId: Int, invokeView: ViewInvoker?): Builder {
                config.layoutId = layoutId
                config.invokeView = invokeView
                return this
            }

            /**
             * 显示浮窗
             */
            fun show() {
                if (null != config.layoutId) {
                    // If the show pattern is not CURRENT_ACTIVITY, nothing is displayed and no
                    // callback fires.
                    if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                        display()
                    }
                } else {
                    // With no layout id there is nothing to show, so the failure is reported
                    // through the callbacks and the log instead.
                    config.callbacks?.onStateChanged(false, "未设置浮窗布局文件", null)
                    DragLog.log("未设置浮窗布局文件")
                }
            }

            /**
             * 浮窗显示在当前activity
             */
            fun display() {
                // display does not check the layout id itself, so calling it directly skips the
                // check in show.
                ActivityFloatManager(activity).addFloatView(
                    config
                )
                isShowing = true
            }

            /**
             * 设置浮窗所在的容器
             */
            fun setContainer(containerId: Int): Builder {
                config.containerViewId = containerId
                return this
            }

            /**
             * 设置滑动状态
             */
            fun setDragEnable(dragEnable: Boolean): Builder {
                config.dragEnable = dragEnable
                return this
            }

            /**
             * 设置吸附模式
             */
            fun setSidePattern(sidePattern: SidePattern): Builder {
                config.sidePattern = sidePattern
                return this
            }
        }
    }
}
