/*
 * Shows a non-cancelable edit dialog that limits input to MAX_MSG_LENGTH characters. The text
 * watcher writes each change into the companion's cacheString. The confirm button checks that the
 * field is not blank, then passes cacheString and the dialog to confirmFun.
 */
package com.lordaren.karaoke_valmetia.module.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.context2.AppContext
import app.res3.StringIds
import app.resources.Style
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.databinding.DialogChatEditReAnswerBinding
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.widget.text.MaxLengthTextWatcher

class ReAnswerEditDialog(
    var confirmFun: (String, AppCompatDialog) -> Unit,
    var activity: BaseActivity
) : AppCompatDialog(activity, Style.dialog_transparent_background) {

    companion object {
        const val MAX_MSG_LENGTH = 300
        /**
         * It lives in the companion object, so every instance shares it and it keeps its value
         * after a dialog is dismissed.
         */
        var cacheString = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView = DialogChatEditReAnswerBinding.inflate(
            LayoutInflater.from(activity), null, false
        )
        setContentView(dialogView.root)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        // The first lambda shows a toast when input goes past the limit. The second stores the
        // text and also cuts it to its first 300 characters.
        MaxLengthTextWatcher.bind(dialogView.contentEv, MAX_MSG_LENGTH, {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.input_exceed_max_limit))
        }, {
            cacheString = it
            if (cacheString.length > MAX_MSG_LENGTH) {
                cacheString = cacheString.substring(0, MAX_MSG_LENGTH)
            }
        })
        with(ViewExtensions) {
            dialogView.tvCancel.setDebouncedClickListener {
                dismiss()
            }
            dialogView.tvConfirm.setDebouncedClickListener { _ ->
                val content = dialogView.contentEv.text
                if (content.isNullOrBlank()) {
                    ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.content_empty_tips))
                    return@setDebouncedClickListener
                }
                // The dialog stays open here, and confirmFun receives it so it can decide whether
                // to dismiss.
                confirmFun.invoke(cacheString, this@ReAnswerEditDialog)
            }
        }
    }
}
