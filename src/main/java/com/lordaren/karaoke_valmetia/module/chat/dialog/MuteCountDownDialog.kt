/*
 * Shows a full-screen, non-cancelable bottom sheet that tells a muted member the remaining mute
 * time and updates it every second until the sheet closes. onCreate builds the text once as a
 * SpannableStringBuilder and colors num and the starting time. On each tick, the timer rewrites
 * the time range of that same builder. show() starts the timer. dismiss() cancels it, and it is
 * reached from the right button or from onFinish.
 */
package com.lordaren.karaoke_valmetia.module.chat.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.karaoke_valmetia.databinding.DialogChatViolationReminderBinding
import app.res3.StringIds
import app.resource.ColorRes2 as ColorRes
import app.resources.Style
import timeformat.TimeFormatter

/**
 * 禁言倒数计时器
 * */
class MuteCountDownDialog(
    var num: String,
    var time: Long,
    context: Context
) : BottomSheetDialog(context, Style.dialog_transparent_background) {
    private val initialTime = TimeFormatter.getMMSS(time)
    private var countDownTime = time
    private var contentTextView: TextView? = null
    /**
     * The timer reads countDownTime when the dialog is constructed, so assigning time later
     * changes neither the countdown length nor initialTime.
     */
    private val countDownTimer = object : CountDownTimer(countDownTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val timeString = TimeFormatter.getMMSS(millisUntilFinished)
            // Each tick replaces the characters from initialTimeIndex up to initialTimeIndex plus
            // initialTime's length. For example, with an index of 10 and a 5-character
            // initialTime, characters 10 to 14 are rewritten. Before onCreate runs, the safe calls
            // skip the update.
            contentTextView?.text =
                contentTextStringBuilder?.replace(initialTimeIndex, initialTimeIndex + initialTime.length, timeString)
        }

        override fun onFinish() {
            dismiss()
        }
    }

    /**
     * 成员禁言提示文案
     * */
    var contentTextStringBuilder: SpannableStringBuilder? = null

    /**
     * 时间文本在字符串中的起始位置
     * */
    var initialTimeIndex = 0


    /**
     * The timer is cancelled after super.dismiss on every path that closes the dialog, including
     * onFinish, so no further ticks run.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView = DialogChatViolationReminderBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(dialogView.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        contentTextView = dialogView.contentTv
        val title = context.getString(StringIds.dialog_chat_violation_reminder_title)
        val content = context.getString(StringIds.dialog_chat_violation_reminder_content, num,
            initialTime)
        val spanStart = ForegroundColorSpan(context.getColor(ColorRes.valmetia_confirm_btn))
        contentTextStringBuilder = SpannableStringBuilder(content)
        val countIndex = content.indexOf(num)
        // CharacterStyle.wrap makes a fresh wrapper around the same color span, which lets one
        // ForegroundColorSpan color two ranges of the same text.
        contentTextStringBuilder?.setSpan(CharacterStyle.wrap(spanStart), countIndex,
            countIndex + num.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // onTick uses this as the start of the range it rewrites.
        initialTimeIndex = content.indexOf(initialTime)
        contentTextStringBuilder?.setSpan(CharacterStyle.wrap(spanStart), initialTimeIndex,
            initialTimeIndex + initialTime.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogView.titleTv.text = title
        dialogView.contentTv.text = contentTextStringBuilder
        dialogView.leftButton.text = context.getString(StringIds.dialog_chat_violation_reminder_left_btn)
        dialogView.rightButton.text = context.getString(StringIds.dialog_chat_violation_reminder_right_btn)
        setCancelable(false)
        with(ViewExtensions) {
            dialogView.leftButton.setDebouncedClickListener {
                IVIFeedBackService.getService().openAppealPage()
            }
            dialogView.rightButton.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    /**
     * Dialog.show() creates the dialog first if needed, so onCreate has set contentTextView and
     * the builder before the timer starts.
     */
    override fun show() {
        super.show()
        countDownTimer.start()
    }
}
