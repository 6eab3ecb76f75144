/*
 * Rounded dialog with a title, content text and one confirm button, spanning the full width and
 * placed at the constructor's gravity, which is centred by default. As with the bottom variant,
 * the public properties must be set before the first show, since onCreate reads them once.
 * Clicking the button calls onClickConfirmListener and then dismisses the dialog.
 */
package com.lordaren.aigc.android.component.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.resources.Style
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.aigc.android.component.ui.databinding.DialogCommonRoundBinding

class CommonRoundDialog constructor(context: Context,  val gravity: Int = Gravity.CENTER) :
    AppCompatDialog(context, Style.dialog_transparent_background) {

    /**
     * A null value leaves the layout's default text in place, and changes made after onCreate are
     * not applied.
     */
    var title: String? = null
    var content: String? = null
    var confirmStr: String? = null
    var cancelAble: Boolean = true
    var onClickConfirmListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCommonRoundBinding.inflate(LayoutInflater.from(this.context), null, false)
        setContentView(binding.root)
        // Passing Gravity.BOTTOM gives the same placement as CommonBottomDialog, but with this
        // class's layout.
        window?.setGravity(gravity)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        title?.let {
            binding.titleText.setText(it)
        }
        content?.let {
            binding.contentText.setText(it)
        }
        confirmStr?.let {
            binding.leftButton.setText(it)
        }
        setCancelable(cancelAble)

        // dismiss runs even when onClickConfirmListener is null, so each handled click closes the
        // dialog.
        binding.leftButton.setDebouncedClickListener {
            onClickConfirmListener?.onClick(it)
            dismiss()
        }
    }
}
