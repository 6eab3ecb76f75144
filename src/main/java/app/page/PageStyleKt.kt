/*
 * Turns ContainerConfig and PageConfig values into Android values: animation and theme style
 * resources, Gravity constants, size weights and status bar settings. Each function accepts a null
 * receiver, and all but resolveStyle fall back to a fixed default for null or unrecognised input.
 */
package app.page

import android.view.Gravity
import androidx.annotation.StyleRes
import com.lordaren.virtual.idol.android.R
import jalderel.PageStyles

/**
 * @description: Page style
 */
fun PageConfig.ContainerConfig?.toAnimStyle(
        @StyleRes default: Int = R.style.JalderelFadeFromBottomStyle): Int {
    var styleID = default

    // Unknown or null direction keeps the default.
    when (this?.direction) {
        "from-bottom" -> styleID = R.style.JalderelFadeFromBottomStyle
        "from-top" -> styleID = R.style.JalderelFadeFromTopStyle
        "from-left" -> styleID = R.style.JalderelFadeFromStartStyle
        "from-right" -> styleID = R.style.JalderelFadeFromEndStyle
    }

    return styleID
}

fun PageConfig.ContainerConfig?.toGravity(default: Int = Gravity.BOTTOM): Int {
    var gravity = default

    // "left" and "right" map to START and END, which follow layout direction, so in right-to-left
    // layouts they swap sides.
    when (this?.gravity) {
        "bottom" -> gravity = Gravity.BOTTOM
        "center" -> gravity = Gravity.CENTER
        "top" -> gravity = Gravity.TOP
        "left" -> gravity = Gravity.START
        "right" -> gravity = Gravity.END
    }

    return gravity
}

fun PageConfig.ContainerConfig?.toHWeight(default: Float = 1.0f): Float {
    var weight = default

    // For example, "0.8" gives 0.8f, while "abc", a null hWeight or a null receiver give the
    // default.
    when (val value = this?.hWeight) {
        null -> weight = default
        else -> {
            val result = value.toFloatOrNull()
            if (result != null) {
                weight = result
            }
        }
    }

    return weight
}

fun PageConfig.ContainerConfig?.toWWeight(default: Float = 1.0f): Float {
    var weight = default

    when (val value = this?.wWeight) {
        null -> weight = default
        else -> {
            val result = value.toFloatOrNull()
            if (result != null) {
                weight = result
            }
        }
    }

    return weight
}

fun PageConfig?.getStatusLightMode(): Boolean {
    return this?.container?.statusLight ?: false
}

fun PageConfig?.getStatusStyle(): String {
    return this?.container?.statusStyle ?: "transparent"
}

fun PageConfig?.resolveStyle(): Int {
    val pageName = this?.pageName ?: ""
    val style = this?.container?.theme ?: ""

    /// 1. Get from custom style
    val bottomsheetStyle = PageStyles.getBottomSheetStyle(style)
    // A theme lookup result wins, and the page-name lookup runs only when it is null; with a null
    // config both lookups get "".
    if (bottomsheetStyle != null) {
        return bottomsheetStyle
    }

    /// 2. Get from page style
    return PageStyles.getPageStyle(pageName, 0)
}

fun PageConfig.ContainerConfig?.isDimBehind(): Boolean {
    // Only exactly 1 counts, and a null container gives false even though a constructed
    // ContainerConfig defaults dimBehind to 1.
    return this != null && this.dimBehind == 1
}

fun PageConfig.ContainerConfig?.isHideStatus(): Boolean {
    return this != null && this.hideStatus == 1
}
