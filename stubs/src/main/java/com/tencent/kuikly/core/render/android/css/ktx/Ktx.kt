// Stand-in for the Kuikly Android renderer: small helpers the host calls.
package com.tencent.kuikly.core.render.android.css.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View

/** Pixels to dp. */
fun Int.toDpF(): Float = this / Resources.getSystem().displayMetrics.density

fun Float.toDpF(): Float = this / Resources.getSystem().displayMetrics.density

fun Any.toNumberFloat(): Float = when (this) {
    is Number -> toFloat()
    is String -> toFloatOrNull() ?: 0f
    else -> 0f
}

val View.frameWidth: Int get() = layoutParams?.width?.takeIf { it > 0 } ?: width

val View.frameHeight: Int get() = layoutParams?.height?.takeIf { it > 0 } ?: height

fun getActivity(context: Context?): Activity? {
    var c = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}
