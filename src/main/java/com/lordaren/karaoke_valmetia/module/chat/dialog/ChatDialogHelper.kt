/*
 * Builds two chat dialogs and keeps no state. The first is a non-cancelable bottom sheet built
 * from a SilenceRsp. It colors the count in its text and has buttons to open the appeal page or
 * close the sheet. The second is a reset confirmation made through
 * ViewExtensions.createSimpleConfirmDialog. Both methods return the dialog without showing it, so
 * the caller must call show().
 */
package com.lordaren.karaoke_valmetia.module.chat.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import app.context2.AppContext
import app.res3.StringIds
import app.resource.ColorRes2 as ColorRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.karaoke_valmetia.databinding.DialogChatViolationReminderBinding
import talvonix.SilenceRsp
import app.resources.Style

object ChatDialogHelper {

    fun createViolationReminderDialog(
        context: Context,
        silenceRsp: SilenceRsp
    ): AppCompatDialog {
        val dialog = BottomSheetDialog(context, Style.dialog_transparent_background)
        val dialogView = DialogChatViolationReminderBinding.inflate(LayoutInflater.from(context), null, false)
        val title = context.getString(StringIds.dialog_chat_ban_reminder_title)
        // The third value is banTime divided by 3600 and raised to at least 1, so a quotient of 0
        // is displayed as 1.
        val content = context.getString(StringIds.dialog_chat_ban_reminder_content, silenceRsp.count.toString(), silenceRsp.banCount.toString(), (silenceRsp.banTime / 3600).coerceAtLeast(1).toString())
        val spanStart = ForegroundColorSpan(context.getColor(ColorRes.valmetia_confirm_btn))
        val contentSpannableStringBuilder = SpannableStringBuilder(content)
        // Only the first place the count's text appears in the formatted string is colored, and
        // the span runs for that text's length from there.
        val countIndex = content.indexOf(silenceRsp.count.toString())
        contentSpannableStringBuilder.setSpan(CharacterStyle.wrap(spanStart), countIndex,
            countIndex + silenceRsp.count.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogView.titleTv.text = title
        dialogView.contentTv.text = contentSpannableStringBuilder
        dialogView.leftButton.text = context.getString(StringIds.dialog_chat_violation_reminder_left_btn)
        dialogView.rightButton.text = context.getString(StringIds.dialog_chat_violation_reminder_right_btn)
        // Back presses and outside taps do not close the sheet. The right button is the only shown
        // way to dismiss it, and the left button opens the appeal page but leaves the sheet open.
        dialog.setCancelable(false)
        with(ViewExtensions) {
            dialogView.leftButton.setDebouncedClickListener {
                IVIFeedBackService.getService().openAppealPage()
            }
            dialogView.rightButton.setDebouncedClickListener {
                dialog.dismiss()
            }
        }
        dialog.setContentView(dialogView.root)
        return dialog
    }

    fun createResetAiMessageConfirmDialog(
        context: Context,
        confirmBlock: (AppCompatDialog) -> Unit
    ): AppCompatDialog {
        // with(ViewExtensions) brings createSimpleConfirmDialog into scope as an extension on
        // Context. The strings are read from the application context, not from the context passed
        // in.
        return with(ViewExtensions) {
            context.createSimpleConfirmDialog(
                ViewExtensions.SimpleConfirmDialogParam(
                    AppContext.getContext().getString(StringIds.reset_ai_chat_title),
                    AppContext.getContext().getString(StringIds.reset_ai_chat_content),
                    AppContext.getContext().getString(StringIds.sure),
                    AppContext.getContext().getString(StringIds.cancel),
                    false,
                    {
                        // The dialog is dismissed before confirmBlock runs, so the callback
                        // receives a dialog that is already closing.
                        it.dismiss()
                        confirmBlock(it)
                    },
                    null
                ),
                ColorRes.valmetia_confirm_btn
            )
        }
    }
}
