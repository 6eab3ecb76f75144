/*
 * Builds non-cancelable dialogs with a transparent style. The ice-breaking variant adds a text
 * input with cancel and confirm buttons, and it raises the soft keyboard when the dialog shows.
 * Cancel hides the keyboard, dismisses the dialog, then calls back. Confirm hides the keyboard and
 * passes on the text but leaves the dialog open, so that callback must dismiss it.
 */
package com.lordaren.karaoke_valmetia.module.chat.create.personality.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import app.resources.Style
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as setClickListener
import com.lordaren.karaoke_valmetia.databinding.DialogCreatePersonalityIceBreakingInputBinding
import com.lordaren.modular.common.base.util.KeyboardUtils

object CreatePersonalityDialogHelper {
    fun <ViewBinding : androidx.viewbinding.ViewBinding> createDialog(context: Context, viewBinding: ViewBinding): AppCompatDialog {
        val dialog = AppCompatDialog(
            context,
            Style.dialog_transparent_background
        )
        dialog.setContentView(viewBinding.root)
        // Back presses and outside taps do not close it; only the button handlers do.
        dialog.setCancelable(false)
        return dialog
    }

    fun createIceBreakingInputOptionDialog(
        act: Activity,
        hint: String,
        cancelCallback: (AppCompatDialog) -> Unit,
        confirmCallback: (AppCompatDialog, String?) -> Unit
    ): AppCompatDialog {
        val binding = DialogCreatePersonalityIceBreakingInputBinding.inflate(LayoutInflater.from(act))
        val dialog = createDialog(act, binding)

        binding.cancelView.setClickListener {
            KeyboardUtils.hideSoftInput(binding.inputView)
            dialog.dismiss()
            cancelCallback.invoke(dialog)
        }

        binding.confirmView.setClickListener {
            KeyboardUtils.hideSoftInput(binding.inputView)
            confirmCallback.invoke(dialog, binding.inputView.editableText.toString())
        }

        binding.inputView.hint = hint
        // The keyboard is requested in the show listener, after the dialog's window exists, and
        // again each time the dialog is shown.
        dialog.setOnShowListener { di -> onDialogShow(binding, di) }
        return dialog
    }

    private fun onDialogShow(viewBinding: DialogCreatePersonalityIceBreakingInputBinding, di: DialogInterface) {
        KeyboardUtils.showSoftInput(viewBinding.inputView)
    }
}
