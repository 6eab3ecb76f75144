/*
 * Hosts named floating views inside one full-screen FrameLayout that is added to an activity's
 * content and moved to each activity that resumes. createWindow wraps a content view in an
 * ActivityFloatView, stores it by name in windowMap and adds it to the layout; removeWindow
 * detaches and destroys it. One shared WindowListener makes a window slip to its boundary once a
 * drag settles. Lifecycle callbacks keep currentActivity current, and activities of excluded
 * classes stop the layout from following resumes until they are destroyed.
 */
package floatwindow

import activity.ActivityStack
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.UiThread
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.floatwindow.view.ActivityFloatView
import com.lordaren.aigc.android.component.floatwindow.view.FloatBaseView
import app.callback.ActivityLifecycleListener
import java.util.concurrent.ConcurrentHashMap
import slide.SlipListener
import slide.WindowListener

class ActivityFloatWindowManager : FloatWindowController, ActivityLifecycleListener {
    private var forceShow = false
    /**
     * Created once and re-parented between activities rather than rebuilt, so the float views
     * inside it persist across the move.
     */
    private val rootLayout = FrameLayout(AppContext.getContext())

    private val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    private var currentActivity: Activity? = ActivityStack.getInstance().getTopActivity()
    private val windowMap = ConcurrentHashMap<String, FloatBaseView>()
    /**
     * Only gates re-attaching in onActivityResumed; clearing it does not detach a layout that is
     * already shown.
     */
    private var windowVisible = true
    private val moveListener: WindowListener

    init {
        // With no activity on top, the layout stays detached until the next onActivityResumed.
        currentActivity?.addContentView(rootLayout, layoutParams)
        ActivityStack.getInstance().registerActivityLifecycleListener(this)

        moveListener = object : WindowListener {
            override fun onWindowChanged(
                windowName: String,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int
            ) {
                // no-op
            }

            override fun onWindowSettled(
                windowName: String,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int
            ) {
                LogUtil.i("ActivityWindowManager", "moveEnd $windowName bottom $bottom")

                // A window already removed from windowMap is ignored.
                windowMap[windowName]?.slipToBoundary()
            }
        }
    }

    override fun showWindow(
        windowName: String
    ) {
        LogUtil.i("ActivityWindowManager", "show $windowName")
        windowMap[windowName]?.show()
    }

    @UiThread
    override fun removeWindow(windowName: String, actionType: Int) {
        // Taking the view out of the map first makes a repeat call for the same name a no-op, so
        // onDestroy runs once per view.
        windowMap.remove(windowName)?.let {
            rootLayout.removeView(it)
            it.onDestroy(actionType)
        }
    }

    override fun createWindow(
        windowName: String,
        contentView: View,
        windowListener: SlipListener?,
        needShow: Boolean
    ): Boolean {
        // An existing name creates nothing new, yet needShow is still applied and true is
        // returned.
        if (!windowMap.containsKey(windowName)) {
            LogUtil.i("ActivityWindowManager", "createWindow $windowName $needShow")

            // Creating an exclusive window first removes every exclusive window already present;
            // ConcurrentHashMap's key iterator tolerates removal during forEach.
            if (windowName in FloatWindowManager.excludedWindowNames) {
                windowMap.keys.forEach { name ->
                    if (name in FloatWindowManager.excludedWindowNames) {
                        LogUtil.i(
                            "ActivityWindowManager",
                            "createWindow -> remove exclusive window $name"
                        )
                        removeWindow(name)
                    }
                }
            }

            // A View can have only one parent, so the content leaves any earlier container before
            // the new float view gets it.
            contentView.parent.apply {
                if (this is ViewGroup) {
                    removeView(contentView)
                }
            }

            val floatView =
                ActivityFloatView(
                    AppContext.getContext(), null, 0,
                    mWindowName = windowName,
                    mActionListener = moveListener,
                    contentView = contentView,
                    mOutCallback = windowListener,
                    defaultY = FloatBaseView.getSavedBottomMargin(windowName)
                ).also {
                    windowMap[windowName] = it
                }

            rootLayout.addView(floatView, floatView.layoutParams)
        }

        if (needShow) {
            showWindow(windowName)
        }
        return true
    }

    override fun getWindowCount(): Int {
        return windowMap.size
    }

    override fun getPriority(): Int {
        return 2
    }

    override fun onActivityCreated(p0: Activity?, p1: Bundle?) {
        if (p0 != null) {
            // Matched by exact class, so a subclass of an excluded activity is not excluded.
            if (p0::class.java in FloatWindowManager.excludedActivities) {
                windowVisible = false
            }
        }
    }

    override fun onActivityDestroyed(p0: Activity?) {
        val nextActivity = ActivityStack.getInstance().getTopActivity()
        // Example: an excluded E over a normal A keeps the layout on A, since E's resume is
        // skipped; destroying E restores visibility, and because A is already current nothing
        // moves.
        if (p0 != null && p0::class.java in FloatWindowManager.excludedActivities && (nextActivity == null || nextActivity::class.java !in FloatWindowManager.excludedActivities)
        ) {
            windowVisible = true
            if (nextActivity != null && nextActivity != currentActivity) {
                (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
                nextActivity.addContentView(rootLayout, layoutParams)
                currentActivity = nextActivity
            }
        }
        // Runs after the move above, so a layout just moved to nextActivity is kept; otherwise
        // losing the host leaves the windows detached until another activity resumes.
        if (p0 == currentActivity) {
            currentActivity = null
            (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
        }
    }

    override fun onActivityPaused(p0: Activity?) {
        // no-op
    }

    override fun onActivityResumed(p0: Activity?) {
        // The layout is detached from its old parent first because a view that has a parent cannot
        // be added again.
        if ((windowVisible || forceShow) && p0 != null && p0 != currentActivity) {
            (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
            p0.addContentView(rootLayout, layoutParams)
            currentActivity = p0
            LogUtil.d(
                "ActivityWindowManager",
                "onActivityResumed -> real add window layout"
            )
        }
    }

    override fun onActivityStarted(p0: Activity?) {
        // no-op
    }

    override fun onActivityStopped(p0: Activity?) {
        // no-op
    }

    override fun onActivitySaveInstanceState(p0: Activity?, p1: Bundle?) {
        // no-op
    }

    override fun unregister() {
        ActivityStack.getInstance().unregisterActivityLifecycleListener(this)
    }

    override fun pauseAll() {
    }

    override fun resumeAll() {
    }

    companion object
}
