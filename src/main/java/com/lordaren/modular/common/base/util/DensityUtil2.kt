package com.lordaren.modular.common.base.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build

/**
 * Status bar height and the notch / bottom safe area, in pixels.
 */
object DensityUtil2 {

    @JvmStatic
    fun getStatusBarHeight(): Int = getStatusBarHeightFor(null)

    /**
     * The system's status_bar_height dimension, read from the context's resources when given.
     */
    @JvmStatic
    fun getStatusBarHeightFor(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Whether the activity's window reports a display cutout.
     */
    @JvmStatic
    fun hasNotch(context: Context?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || context !is Activity) return false
        return context.window?.decorView?.rootWindowInsets?.displayCutout != null
    }

    /**
     * The bottom system inset of the activity's window; 0 without an attached window.
     */
    @JvmStatic
    fun getSafeBottom(context: Context?): Int {
        if (context !is Activity) return 0
        return context.window?.decorView?.rootWindowInsets?.systemWindowInsetBottom ?: 0
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int =
        android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
}
