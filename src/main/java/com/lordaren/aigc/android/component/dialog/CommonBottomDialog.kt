/*
 * Full-width dialog anchored to the bottom, with a title, content text and one confirm button.
 * Callers must set the public properties before the dialog is first shown, because onCreate copies
 * them into the inflated layout once. A click runs onClickConfirmListener and then dismisses the
 * dialog.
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
import com.lordaren.aigc.android.component.ui.databinding.DialogChatCommonHorizontalBinding

/**
 * Description: 聊天页公共底部弹出弹窗
 */
class CommonBottomDialog constructor(context: Context) :
    AppCompatDialog(context, Style.dialog_transparent_background) {

    /**
     * When title, content or confirmStr is null, the layout's own text stays in place.
     */
    var title: String? = null
    var content: String? = null
    var confirmStr: String? = null
    var cancelAble: Boolean = true
    var onClickConfirmListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogChatCommonHorizontalBinding.inflate(LayoutInflater.from(this.context), null, false)
        setContentView(binding.root)
        // Sets the window to full screen width and content height, pinned to the bottom by the
        // next line.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)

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

        // dismiss follows the listener call even when no listener is set.
        binding.leftButton.setDebouncedClickListener {
            onClickConfirmListener?.onClick(it)
            dismiss()
        }
    }
}
