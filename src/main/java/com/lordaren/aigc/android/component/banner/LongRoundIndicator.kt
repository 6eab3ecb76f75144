/*
 * Banner page indicator that draws one 24×3 dp bar per page, each with a 4 dp left margin, and
 * marks the current page with the selected drawable. initView builds the bars with the first one
 * selected. onPageSelected then swaps the selected and normal backgrounds between the old and new
 * positions as pages change.
 */
package com.lordaren.aigc.android.component.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.resources.Drawable2
import com.lordaren.modular.common.base.util.DensityUtil
import com.lordaren.modular.common.ui.slide.BannerView

class LongRoundIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BannerView.DefaultDot(context, attrs) {

    /**
     * Child index i stands for page i, which onPageSelected relies on when it looks up views by
     * position.
     */
    override fun initView(count: Int) {
        gravity = Gravity.CENTER
        // a single page shows no indicator
        val indicateCount = if (count <= 1) 0 else count
        // With count 3, three bars are added and index 0 is selected. With count 1 or 0, the loop
        // adds nothing.
        for (i in 0 until indicateCount) {
            val imageView = View(context)
            val linearLayout = LinearLayout.LayoutParams(
                DensityUtil.dpToPx(app.context2.AppContext.getApplication(), 24f).toInt(), DensityUtil.dpToPx(
                    app.context2.AppContext.getApplication(), 3f
                ).toInt()
            )
            linearLayout.gravity = Gravity.CENTER
            linearLayout.leftMargin = DensityUtil.dpToPx(app.context2.AppContext.getApplication(), 4f).toInt()
            if (i == 0) {
                imageView.setBackgroundResource(Drawable2.round_long_indicator_selected_icon)
            } else {
                imageView.setBackgroundResource(Drawable2.round_long_indicator_normal_icon)
            }
            addView(imageView, linearLayout)
        }

    }

    override fun onPageSelected(viewpager: BannerView.Pager, position: Int, lastPostion: Int, count: Int) {
        // The null checks make this a no-op when no bars were drawn or an index is out of range.
        // Equal positions are skipped, so a reselected page stays highlighted.
        if (getChildAt(position) != null && getChildAt(lastPostion) != null && position != lastPostion) {
            (getChildAt(position)).setBackgroundResource(Drawable2.round_long_indicator_selected_icon)
            (getChildAt(lastPostion)).setBackgroundResource(Drawable2.round_long_indicator_normal_icon)
        }
    }
}
