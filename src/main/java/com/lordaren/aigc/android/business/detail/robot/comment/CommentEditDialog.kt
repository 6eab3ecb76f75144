/*
 * A bottom-sheet dialog for typing a comment of up to MAX_MSG_LENGTH characters, sent by either
 * the send button or the keyboard's send action. Both paths hand the input to the listener and
 * clear and close the dialog only when it returns true. Each text change is mirrored into
 * RobotReplyState, so show() can restore an unsent draft. On dismiss, an empty field resets
 * RobotReplyState.
 */
package com.lordaren.aigc.android.business.detail.robot.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.ui.databinding.DialogCommentEditBinding
import com.lordaren.modular.common.base.util.ToastUtil
import kk.design.KKEditText
import robot.comment.CommentEditInterceptor
import robot.comment.RobotReplyState
import app.res3.StringIds
import app.widget.text.MaxLengthTextWatcher
import app.resources.Style

/**
 * 评论对话框
 *
 */

class CommentEditDialog(
    context: Context
) : BottomSheetDialog(context, Style.CommentEditDialog) {

    private val viewBinding = DialogCommentEditBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(viewBinding.root)
        with(ViewExtensions) {
            // A null listener yields null rather than true, so the click does nothing.
            viewBinding.sendView.setDebouncedClickListener {
                val success = listener?.onCommentSubmit(this@CommentEditDialog, viewBinding.inputEditTextView)
                if (success == true) {
                    viewBinding.inputEditTextView.setText(null)
                    dismiss()
                }
            }
        }

        // Input past 140 characters triggers a toast. Every change enables sending only for
        // non-blank text and stores the draft in RobotReplyState.liveData.
        MaxLengthTextWatcher.bind(viewBinding.inputEditTextView, MAX_MSG_LENGTH, {
            ToastUtil.showTextToast(context.getString(StringIds.input_exceed, MAX_MSG_LENGTH))
        }, {
            viewBinding.sendView.isEnabled = !it.isNullOrBlank()
            RobotReplyState.liveData.value = it
        })

        // Returning true only after a successful submit marks the action consumed. Blank text or a
        // refused submit returns false, leaving the keyboard's default handling in place.
        viewBinding.inputEditTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = viewBinding.inputEditTextView.text
                if (!text.isNullOrBlank()) {
                    val success = listener?.onCommentSubmit(this, viewBinding.inputEditTextView)
                    if (success == true) {
                        viewBinding.inputEditTextView.setText(null)
                        dismiss()
                        return@setOnEditorActionListener true
                    }
                }
            }
            false
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This is read after super.dismiss(). A successful submit clears the text first, so
        // sending always resets the state, while closing with a non-blank draft keeps it.
        val text = editText.text
        //当编辑框内容为空时，清除回复对象
        if (text.isNullOrBlank()) {
            RobotReplyState.reset()
        }
    }

    val editText: KKEditText
        get() = viewBinding.inputEditTextView

    var listener: CommentEditInterceptor? = null

    companion object {
        const val MAX_MSG_LENGTH = 140

        class SendCallbackListener(
            private val onSendCallback: (String) -> Unit
        ) : CommentEditInterceptor {
            override fun onCommentSubmit(dialog: CommentEditDialog, editText: EditText): Boolean {
                // It always returns true, so every submit through show() clears the field and
                // closes the dialog.
                onSendCallback.invoke(editText.text.toString())
                return true
            }
        }

        fun show(
            context: Context,
            hint: String?,
            onSendCallback: (String) -> Unit
        ): CommentEditDialog {
            return CommentEditDialog(context).apply {
                hint?.let { editText.setHint(it) }

                // This restores the draft the text watcher saved. The cursor is placed at its end.
                val text: String = RobotReplyState.liveData.value ?: ""
                if (text.isNotBlank()) {
                    editText.setText(text)
                    editText.text?.let {
                        editText.setSelection(it.length)
                    }
                }

                listener = SendCallbackListener(onSendCallback)
                setOnShowListener {
                    editText.requestFocus()
                }
                show()
            }
        }
    }
}
