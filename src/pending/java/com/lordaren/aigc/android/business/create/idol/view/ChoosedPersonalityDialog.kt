/*
 * A bottom sheet that lists chosen personality labels as closable chips, with a create button that
 * runs the constructor callback. show keeps the passed list by reference and adds one chip per
 * label. Closing a chip notifies the close listener and removes that label from the same list, and
 * the create button checks that list before it proceeds.
 */
package com.lordaren.aigc.android.business.create.idol.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import appcontext.AppContextHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import com.lordaren.aigc.android.business.create.idol.data.createLabelChip
import idolres.IdResources
import idolres.LayoutResources
import idolres.StringResources
import idolres.StyleResources
import labeldata.ChildLabelData
import materialres.MaterialIdRes
import toast.ToastUtil

class ChoosedPersonalityDialog(context: Context,
                               callback: () -> Unit
) : BottomSheetDialog(context, StyleResources.dialog_transparent_background) {

    private var data: ArrayList<ChildLabelData>? = null
    interface OnCloseListener {
        fun onClose(labelBean: ChildLabelData)
    }

    private var onCloseListener: OnCloseListener? = null

    private val rootView =
        LayoutInflater.from(context).inflate(LayoutResources.dialog_choosed_personality, null)

    init {
        setContentView(rootView)

        val createBtn = rootView.findViewById<Button>(IdResources.choosed_personality_dialog_create_btn)
        createBtn.setOnClickListener {
            // An empty list blocks creation with a toast and keeps the sheet open. A null list,
            // for example after show(null), passes straight to the callback and dismiss.
            if(data != null && data!!.isEmpty()){
                ToastUtil.show(AppContextHolder.getResources().getString(StringResources.choose_label))
                return@setOnClickListener
            }
            callback.invoke()
            dismiss()
        }
        // Clears the background of the bottom sheet container so only the inflated layout draws.
        window?.findViewById<View>(MaterialIdRes.design_bottom_sheet)?.also { it.setBackgroundColor(Color.TRANSPARENT) }
    }

    fun show(beans: ArrayList<ChildLabelData>?) {
        data = beans
        beans?.forEach { bean ->
            val chip = layoutInflater.createLabelChip(
                rootView.findViewById<ChipGroup>(IdResources.choosed_personality_dialog_container),
                bean,
                "#F4F4F4"
            ) {
                onCloseListener?.onClose(it)
                // Removes the label from the list given to show, so the caller's list shrinks as
                // well.
                data?.remove(bean)
            }
            chip.isCloseIconVisible = true
            rootView.findViewById<ChipGroup>(IdResources.choosed_personality_dialog_container).addView(chip)
        }
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        this.onCloseListener = listener
    }

    companion object {
        private const val TAG = "ChoosedPersonalityDialog"
    }
}
