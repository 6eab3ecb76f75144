/*
 * A single tab cell that inflates an icon, title and badge layout into itself. Its selected state
 * is copied onto the icon and title views, and each setter writes directly into a bound view.
 */
package com.lordaren.aigc.android.main.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordaren.virtual.idol.android.databinding.ViewMainTabBinding

class MainTabView(context: Context) : ConstraintLayout(context) {

    /**
     * Passing true as the last argument attaches the inflated layout as this view's child.
     */
    val binding = ViewMainTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.tabIconView.isSelected = isSelected
        binding.tabTitleView.isSelected = isSelected
    }

    fun setBadgeNumber(number: Int) {
        // Zero or negative counts clear the badge rather than showing a number: 0 gives an empty
        // label, 5 gives "5".
        binding.tabBadgeView.text = if (number > 0) number.toString() else ""
    }

    fun setIcon(@DrawableRes resID: Int) {
        binding.tabIconView.setImageResource(resID)
    }

    fun setTitle(title: String) {
        binding.tabTitleView.text = title
    }
}
