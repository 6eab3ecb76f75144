package com.lordaren.modular.common.base.util

import android.content.Context
import android.util.TypedValue

object DensityUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
