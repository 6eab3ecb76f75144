package util

import android.content.Context
import android.content.res.Configuration

/**
 * 是否处于横屏方向。
 *
 * @return 如果当前屏幕方向为横屏则返回 `true`，否则返回 `false`。
 */
fun Configuration.isLandscape(): Boolean {
    // Any other orientation value, including undefined, yields false.
    return Configuration.ORIENTATION_LANDSCAPE == orientation
}

/**
 * 是否处于竖屏方向。
 *
 * @return 如果当前屏幕方向为竖屏则返回 `true`，否则返回 `false`。
 */
fun Context.isPortrait(): Boolean {
    // Reads the context's current resources each call.
    return Configuration.ORIENTATION_PORTRAIT == resources.configuration.orientation
}
