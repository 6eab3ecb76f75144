/*
 * A tappable label bound to one ChildLabelData that it changes in place. Each tap flips the data's
 * isSelected flag, passes that same object to the listener, and redraws the check mark and the
 * text margins. getData returns the shared instance, so the caller sees the toggled state without
 * any copy.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import appcontext.AppContextHolder
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import idolres.DrawableResources
import idolres.IdResources
import idolres.LayoutResources
import labeldata.ChildLabelData

/**
 * 带有选中图标和文字的子标签布局
 *
 * 点击的时候 labelData 的选中状态会取反, 可以通过 setOnCustomClickListener 监听点击
 * 可以通过 setFirstShow 去更改背景, 想要恢复默认背景直接 setFirstShow(false)
 */
class ChildLabelView(mContext: Context, data: ChildLabelData) : FrameLayout(mContext) {
    interface OnLabelClickListener {
        fun onLabelClicked(label: ChildLabelData)
    }

    private var labelClickListener: OnLabelClickListener? = null
    private val labelData = data

    private val labelName by lazy { findViewById<TextView>(IdResources.personality_child_label_name) }

    private val selectedImg by lazy { findViewById<ImageView>(IdResources.child_lable_selected) }

    /**
     * Declared before the init block, so the layout is inflated before init reads labelName and
     * selectedImg.
     */
    private val rootView = LayoutInflater.from(mContext).inflate(LayoutResources.personality_child_label, this)

    fun getData(): ChildLabelData {
        return labelData
    }

    init {
        rootView.setOnClickListener(this::onViewClicked)
        refreshState()
        labelName.text = labelData.name
        rootView.background = ResourcesCompat.getDrawable(AppContextHolder.getResources(), DrawableResources.bg_choose_idol_unselected, null)
    }

    private fun onViewClicked(view: View) {
        // The flag flips before the listener runs, so the listener receives the new state.
        labelData.isSelected = !labelData.isSelected
        labelClickListener?.onLabelClicked(labelData)
        refreshState()
    }

    /**
     * Clears the selection without notifying the listener.
     */
    fun resetSelection() {
        labelData.isSelected = false
        refreshState()
    }

    fun refreshState() {
        selectedImg.visibility = if (labelData.isSelected) View.VISIBLE else View.GONE
        // When selected, the name is constrained to end at the check mark's left edge with a 2 dp
        // gap. When not selected, the mark is gone and the name keeps a 40 dp end margin.
        // Reassigning layoutParams makes the change take effect.
        val labelNameLp = labelName.layoutParams as ConstraintLayout.LayoutParams
        if (labelData.isSelected) {
            labelNameLp.rightToLeft = selectedImg.id
            labelNameLp.marginEnd = ViewExtensions.dp2px(2)
        } else {
            labelNameLp.marginEnd = ViewExtensions.dp2px(40)
        }
        labelName.layoutParams = labelNameLp
    }

    /**
     * Only swaps the background; the selection state and the layout stay as they are.
     */
    fun setFirstShow(isFirstShow: Boolean) {
        if(isFirstShow) {
            rootView.background = ResourcesCompat.getDrawable(AppContextHolder.getResources(), DrawableResources.personality_new_add_child_label_bg, null)
        } else {
            rootView.background = ResourcesCompat.getDrawable(AppContextHolder.getResources(), DrawableResources.bg_choose_idol_unselected, null)
        }
    }

    fun setOnCustomClickListener(listener: OnLabelClickListener) {
        labelClickListener = listener
    }
}
