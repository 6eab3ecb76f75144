/*
 * Keeps named SystemFloatView windows in a concurrent map and drives their show, hide and destroy
 * calls, most of them gated by the overlay permission check. Creating the manager registers it for
 * activity lifecycle callbacks, and unregister detaches it. When an activity whose class is in
 * FloatWindowManager.excludedActivities is created, allowShow goes false and every window is
 * hidden. When such an activity is destroyed and the new top activity is not excluded, allowShow
 * returns to true and windows are shown again if the app is in front. Losing the permission, or a
 * BadTokenException during resume, destroys all windows and asks FloatWindowManager to switch
 * managers.
 */
package floatwindow

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.floatwindow.view.SystemFloatView
import activity.ActivityStack
import app.callback.ActivityLifecycleListener
import com.lordaren.modular.common.base.util.ToastUtil
import slide.SlipListener
import slide.WindowListener
import java.util.concurrent.ConcurrentHashMap

/**
 * 悬浮窗管理类
 */
class SystemWindowManager : FloatWindowController, ActivityLifecycleListener {
    companion object {
        private const val TAG_BASE = "SystemWindowManager pip"
    }

    /**
     * Keyed by window name, with at most one view per name, since createWindow skips names already
     * present.
     */
    private val windowMap = ConcurrentHashMap<String, SystemFloatView>()
    /**
     * Counts permission-loss toasts still allowed. Starting at 1, the toast shows once per manager
     * instance, while cleanup runs on every failed check.
     */
    private var retryCount = 1
    /**
     * False while an excluded activity is on top. resumeAll does nothing then, but showWindow does
     * not check this flag.
     */
    private var allowShow = true // 是否需要展示

    private val windowCallback = EmptyWindowListener()

    init {
        ActivityStack.getInstance().registerActivityLifecycleListener(this)
    }

    override fun getPriority(): Int = 1

    override fun showWindow(windowName: String) {
        if (!checkOverlayPermission()) return
        windowMap[windowName]?.show()
    }

    override fun pauseAll() {
        windowMap.forEach { it.value.hide() }
    }

    override fun removeWindow(windowName: String, actionType: Int) {
        if (!checkOverlayPermission()) return

        // The entry leaves the map before onDestroy, so a later show or remove for this name finds
        // nothing.
        val window = windowMap.remove(windowName)
        window?.onDestroy(actionType)
    }

    override fun resumeAll() {
        if (!checkOverlayPermission() || !allowShow) return

        try {
            windowMap.forEach {
                it.value.show2()
            }
        } catch (e: WindowManager.BadTokenException) {
            // On a bad window token every window is destroyed and the map is emptied before a
            // manager switch is requested.
            removeAllWindows()
            FloatWindowManager.switchWindowManagerAsync()
        }
    }

    override fun createWindow(
        windowName: String,
        contentView: View,
        windowListener: SlipListener?,
        needShow: Boolean
    ): Boolean {
        if (!checkOverlayPermission()) return false

        if (!windowMap.containsKey(windowName)) {
            LogUtil.i(
                TAG_BASE,
                "create window $windowName"
            )
            // Excluded names are exclusive: creating one first removes every excluded window
            // already in the map. ConcurrentHashMap iteration tolerates these removals during the
            // loop.
            if (FloatWindowManager.excludedWindowNames.contains(windowName)) {
                windowMap.keys.forEach {
                    if (FloatWindowManager.excludedWindowNames.contains(it)) {
                        LogUtil.i(
                            TAG_BASE,
                            "createWindow -> remove exclusive window $it"
                        )
                        removeWindow(it)
                    }
                }
            }

            windowMap[windowName] = SystemFloatView(
                AppContext.getContext(),
                null,
                0,
                windowName,
                windowCallback,
                contentView,
                windowListener
            )
        }

        // This also runs for a name that already exists, so a repeat call with needShow true shows
        // that window again. The result is true whenever permission held, even if no new view was
        // made.
        if (needShow) {
            showWindow(windowName)
        }

        return true
    }

    override fun getWindowCount(): Int = windowMap.size

    override fun unregister() {
        ActivityStack.getInstance().unregisterActivityLifecycleListener(this)
    }

    /**
     * 检查悬浮窗权限
     * @return true：有权限，false：无权限
     */
    fun checkOverlayPermission(): Boolean {
        // android 8.0+，监测权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Settings.canDrawOverlays(AppContext.getApplication())) {
            // With retryCount at 1, the first denial shows the toast and drops the count to 0, and
            // later denials skip the toast.
            if (retryCount > 0) {
                retryCount--
                ToastUtil.showTextToast("悬浮窗权限被关闭，无法启动悬浮窗功能")
            }

            removeAllWindows()
            FloatWindowManager.switchWindowManagerAsync()
            return false
        }

        return true
    }

    /**
     * 移除所有悬浮窗
     */
    fun removeAllWindows() {
        windowMap.forEach {
            // Each view is destroyed with action type 1, the same default that removeWindow uses.
            it.value.onDestroy(1)
        }
        windowMap.clear()
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.let {
            if (FloatWindowManager.excludedActivities.contains(it::class.java)) {
                allowShow = false

                pauseAll()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        // Windows come back only when the activity now on top is not excluded too, and a null top
        // counts as not excluded.
        val topActivity = ActivityStack.getInstance().topActivity
        activity?.let {
            if (FloatWindowManager.excludedActivities.contains(it::class.java) &&
                (topActivity == null || !FloatWindowManager.excludedActivities.contains(topActivity::class.java))
            ) {
                allowShow = true
                if (ActivityStack.getInstance().isAppFront) {
                    resumeAll()
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    class EmptyWindowListener : WindowListener {
        override fun onWindowChanged(windowName: String, left: Int, top: Int, right: Int, bottom: Int) {
        }

        override fun onWindowSettled(windowName: String, left: Int, top: Int, right: Int, bottom: Int) {
        }
    }

}
