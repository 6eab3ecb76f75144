/*
 * Adjusts a window's status bar and reads the navigation bar height. setTransparentStatusBar sets
 * the translucent-status flag, while setLightStatusBar clears that flag and lays content behind a
 * transparent, system-drawn bar. A later light call therefore replaces an earlier transparent one.
 * A null window is ignored.
 */
package util

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

object StatusBarUtil {
    /**
     * 设置状态栏透明
     */
    @JvmStatic
    fun setTransparentStatusBar(window: Window?) {
        window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
    }

    /**
     * 设置状态栏是否亮色
     */
    @JvmStatic
    fun setLightStatusBar(window: Window?, isLight: Boolean) {
        window ?: return
        // statusBarColor only takes effect once translucency is off and the window draws the
        // system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        // These layout flags extend content under the status bar, so the transparent bar shows the
        // content beneath it.
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isLight) {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light bit and keeps every other visibility flag, so the status bar
            // icons turn light again.
            systemUiVisibility =
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = systemUiVisibility
        window.statusBarColor = Color.TRANSPARENT

    }

    /**
     * The system's navigation_bar_height dimension; 0 when the host has none.
     */
    @JvmStatic
    fun getNavigationBarHeight(context: android.content.Context): Int {
        val res = context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // An identifier of 0 means the resource does not exist, so the height is reported as 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
