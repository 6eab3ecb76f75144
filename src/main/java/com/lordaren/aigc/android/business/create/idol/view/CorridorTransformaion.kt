/*
 * A ViewPager transformer that shifts each page toward the center by ten pixels per page of
 * distance, so a page at position 1 moves 10 px left and one at -0.5 moves 5 px right.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class CorridorTransformaion : ViewPager.PageTransformer {
    private val scaleRatio = 0.85f

    private val centerRatio = 0.5f

    private val offsetLimit = 30f

    // 按位置把页面向中心方向平移
    override fun transformPage(page: View, position: Float) {
        val offset = abs(position)
        val tenAdapter = 10 * offset
        if (position > 0) {
            page.translationX = -tenAdapter
        } else {
            page.translationX = tenAdapter
        }
    }

}
