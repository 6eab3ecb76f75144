/*
 * Attaches a FloatingView to the activity's content FrameLayout, or to a FrameLayout picked by
 * config.containerViewId, with size and placement taken from a FloatConfig. Once attached, the
 * view is stored back into config.layoutView and the state callback fires with true, so the config
 * becomes the handle for later work on the float.
 */
package floating

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lordaren.modular.common.ui.renrotec.widget.activityfloat.FloatingView
import floatwindow2.FloatConfig

class ActivityFloatManager(val activity: Activity) {

    /**
     * Resolved once at construction, so the activity's window must already have its decor view and
     * the content view must be a FrameLayout, or the cast throws.
     */
    private var contentLayout: FrameLayout = activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout

    fun addFloatView(config: FloatConfig) {
        val floatingView = FloatingView(activity)
        // Without a floatTag every float in the same activity shares the activity's class name as
        // its tag.
        floatingView.tag = config.floatTag ?: activity.componentName.className
        val params = FrameLayout.LayoutParams(
            if (config.widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (config.heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        // Gravity only applies when no explicit location was given
        if (config.locationPair == Pair(0, 0)) {
            params.gravity = config.gravity
        }
        floatingView.layoutParams = params
        floatingView.setFloatConfig(config)

        // Falls back to the content layout when no id is set, when nothing has that id, or when
        // the match is not a FrameLayout.
        val layout =
            config.containerViewId?.let {
                val view = contentLayout.findViewById<View?>(it)
                view as? FrameLayout ?: contentLayout
            } ?: contentLayout
        layout.addView(floatingView)
        config.layoutView = floatingView
        config.callbacks?.onStateChanged(true, null, floatingView)
        config.floatCallbacks
    }

}
