/*
 * Owns the process-wide FloatWindowController and decides between the activity-based and the
 * system window manager. The first createWindow picks the kind from a force flag, the overlay
 * permission, the API level and the manufacturer; later calls reuse it until
 * switchWindowManagerAsync swaps to the other kind. Show, remove, foreground and background
 * requests are posted to the UI thread and forwarded, doing nothing while no manager exists. Add
 * and remove requests also send local broadcasts.
 */
package floatwindow

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context2.AppContext
import com.luck.picture.lib.thread.PictureThreadUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import java.util.Locale
import slide.SlipListener

object FloatWindowManager {
    /**
     * Null until the first createWindow.
     */
    private var windowManager: FloatWindowController? = null

    /**
     * Read by ActivityFloatWindowManager's lifecycle callbacks and matched by exact class.
     */
    val excludedActivities: ArrayList<Class<BaseActivity>> = arrayListOf()

    // Windows that exclude each other: creating one removes the others
    val excludedWindowNames = arrayOf(
        "",
    )

    /**
     * Compared against the lower-cased manufacturer, and only below Android O.
     */
    private val activityManufacturers = arrayOf(
        "xiaomi",
        "oneplus",
        "meizu",
        "gionee"
    )

    /**
     * Public entry points post to the UI thread and return at once; the Internal methods do the
     * work there.
     */
    fun onBackground() {
        PictureThreadUtils.runOnUiThread {
            onBackgroundInternal()
        }
    }

    private fun onBackgroundInternal() {
        windowManager?.pauseAll()
    }

    fun onForeground() {
        PictureThreadUtils.runOnUiThread {
            onForegroundInternal()
        }
    }

    private fun onForegroundInternal() {
        windowManager?.resumeAll()
    }

    fun removeWindow(windowName: String, actionType: Int) {
        PictureThreadUtils.runOnUiThread {
            removeWindowInternal(windowName, actionType)
        }
    }

    private fun removeWindowInternal(windowName: String, actionType: Int) {
        LogUtil.i("FloatWindowManager pip", "remove -> $windowName")

        windowManager?.removeWindow(windowName,actionType)
        // Sent for every removal request, even with no manager or an unknown name.
        LocalBroadcastManager.getInstance(AppContext.getApplication())
            .sendBroadcast(Intent("FLOAT_WINDOW_ACTION_REMOVE"))
    }

    fun showWindow(windowName: String) {
        PictureThreadUtils.runOnUiThread {
            showWindowInternal(windowName)
        }
    }

    private fun showWindowInternal(
        windowName: String
    ) {
        LogUtil.i("FloatWindowManager pip", "show -> $windowName")
        windowManager?.showWindow(windowName)
    }

    fun switchWindowManagerAsync() {
        PictureThreadUtils.runOnUiThread {
            switchWindowManager()
        }
    }

    /**
     * Does nothing without a manager. The old manager is unregistered first; priority 1 becomes an
     * ActivityFloatWindowManager and 2, which that class reports, becomes a SystemWindowManager,
     * and nothing here moves existing windows to the new one.
     */
    private fun switchWindowManager() {
        val preWindowManager = windowManager
        preWindowManager?.let {
            preWindowManager.unregister()
            // switch to the other kind of window manager
            when (preWindowManager.getPriority()) {
                1 -> {
                    LogUtil.i(
                        "FloatWindowManager pip",
                        "switchWindowManager -> change to ActivityWindowManager"
                    )
                    windowManager = ActivityFloatWindowManager()
                }
                2 -> {
                    LogUtil.i(
                        "FloatWindowManager pip",
                        "resetSystemWindow -> change to SystemWindowManager"
                    )
                    windowManager = SystemWindowManager()
                }
            }
        }
    }

    @JvmOverloads
    fun createWindow(
        windowName: String,
        contentView: View,
        windowListener: SlipListener?,
        needShow: Boolean,
        isForceUseActivityWindowManage: Boolean = false
    ): Boolean {
        LogUtil.i("FloatWindowManager pip", "createWindow -> $windowName")
        // The cap counts only the current manager's windows, with no manager counting as 0; at 4
        // windows even an existing name returns false and no broadcast is sent.
        if ((windowManager?.getWindowCount() ?: 0) >= 4) {
            LogUtil.i(
                "FloatWindowManager pip",
                "createWindow -> already 4 window, can not add."
            )
            return false
        }

        // The force flag only matters on this first call; once a manager exists it is ignored.
        if (windowManager == null) {
            initManager(isForceUseActivityWindowManage)
        }
        var success = false
        try {
            success = windowManager?.createWindow(
                windowName,
                contentView,
                windowListener,
                needShow
            ) ?: false
        } catch (e: Throwable) {
            LogUtil.i("FloatWindowManager pip", "create window manager fail.", e)
            // Only a priority-1 manager falls back: it is unregistered and replaced by an activity
            // manager, and the same window is tried once more, with any exception from that retry
            // left uncaught; other priorities return false.
            if (windowManager?.getPriority() == 1) {
                windowManager?.unregister()
                windowManager = ActivityFloatWindowManager()
                success = windowManager?.createWindow(
                    windowName,
                    contentView,
                    windowListener,
                    needShow
                ) ?: false
            }
        }
        // Sent whenever the cap was not hit, whether or not creation succeeded.
        LocalBroadcastManager.getInstance(AppContext.getApplication())
            .sendBroadcast(Intent("FLOAT_WINDOW_ACTION_ADD"))
        return success
    }

    private fun initManager(isForceUseActivityWindowManage: Boolean) {
        // && binds tighter than ||, so forcing wins outright. Example: unforced on API 30 without
        // overlay permission gives the activity manager; with permission granted, or on API 24
        // from a manufacturer not in the list, the SystemWindowManager branch is reached.
        if (isForceUseActivityWindowManage ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !Settings.canDrawOverlays(AppContext.getApplication())
        ) {
            LogUtil.i(
                "FloatWindowManager pip",
                "pip:initManager ActivityWindowManager"
            )
            windowManager = ActivityFloatWindowManager()
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O &&
            Build.MANUFACTURER.lowercase(Locale.getDefault()) in activityManufacturers
        ) {
            // 机型行为不一致，使用activity悬浮窗 -> 小米、一加、魅族等
            LogUtil.i(
                "FloatWindowManager pip",
                "pip:initManager ActivityWindowManager"
            )
            windowManager = ActivityFloatWindowManager()
        } else {
            LogUtil.i(
                "FloatWindowManager pip",
                "pip:initManager ActivityWindowManager"
            )
            windowManager = SystemWindowManager()
        }
    }
}
