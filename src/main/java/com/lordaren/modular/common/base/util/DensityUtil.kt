/*
 * Converts dp to pixels through the context's display metrics.
 */
package com.lordaren.modular.common.base.util

import android.content.Context
import android.util.TypedValue

object DensityUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel, so 2.6 px gives 3.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dpToPx(context, dp) + 0.5f).toInt()
}
