/*
 * Drives hold-to-talk voice input. A press starts recording through AsrVoiceRecordHelper, dragging
 * switches the helper's display between the recording and cancel hints, and release or cancel
 * completes the recording with a fresh upload listener. That listener receives the recognized text
 * and either sends at most 300 characters through the bound presenter or shows a failure toast
 * when the text is null or empty. bindPresenter must be called first, otherwise recognized text is
 * dropped.
 */
package com.lordaren.karaoke_valmetia.group.input

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.group.chatlist.GroupChatPresenter
import com.lordaren.karaoke_valmetia.module.audio.AsrVoiceRecordHelper
import com.lordaren.modular.common.base.util.MainThreadUtil
import reporting.ReportManager
import app.res3.StringIds
import toast.ToastUtil
import app.report3.ReportParams
import java.lang.ref.WeakReference

/**
 * 语音输入 TextView，负责与用户交互，以及语音识别界面的显示
 */
class GroupChatInputVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var presenter: GroupChatPresenter? = null

    private var lastClickTime: Long = 0L

    /**
     * Accepts a press only if at least 1000 ms have passed since the last accepted one; a rejected
     * press does not move lastClickTime. Example: accepted at 5000, rejected at 5600, accepted at
     * 6000.
     */
    private fun isTooFrequent(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime < 1000L) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    private fun isOutOfBounds(x: Int, y: Int): Boolean {
        // There is no horizontal slack, but 200 px of vertical slack above and below the view.
        // Example with height 100: y = -150 is still inside, while y = 301 is outside.
        return x < 0 || x > width || y < -200 || y > height + 200
    }

    private fun sendTextMessage(content: String) {
        LogUtil.i(TAG, "sendTextMessage:")
        presenter?.sendTextMessage(content)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A new listener is created on each release. The weak reference lets the view be
                // collected while the helper still holds the listener, in which case the text is
                // simply not sent.
                val uploadListener = UploadListener(WeakReference(this))
                AsrVoiceRecordHelper.setUploadListener(uploadListener)
                AsrVoiceRecordHelper.completeRecord()
            }
            MotionEvent.ACTION_MOVE -> {
                if (isOutOfBounds(x, y)) {
                    AsrVoiceRecordHelper.showWantToCancel()
                } else {
                    AsrVoiceRecordHelper.showRecordingState()
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // Returning false declines the gesture, so this view gets no MOVE or UP events for
                // it, and no recording is started or completed.
                if (isTooFrequent()) return false
                ReportManager.getInstance().report(
                    "chat_page#voice_input#null#click#113",
                    ReportParams().params
                )
                AsrVoiceRecordHelper.startRecord(AsrVoiceRecordHelper.operationNormal)
            }
        }
        return true
    }

    fun bindPresenter(viewModel: GroupChatPresenter) {
        presenter = viewModel
    }

    companion object {
        private const val TAG = "GroupChatInputVoiceView"
    }

    class UploadListener(private val mViewRef: WeakReference<GroupChatInputVoiceView>) :
        AsrVoiceRecordHelper.UploadListener {
        override fun onUploadFinished(content: String?) {
            LogUtil.i(TAG, "onUploadFinished: $content")
            content?.run {
                when (content.isEmpty()) {
                    true -> {
                        // Only the toast is posted to the main thread; the send branch below calls
                        // the presenter directly.
                        MainThreadUtil.runOnMainThread {
                            LogUtil.e(TAG, "onUploadFinished: empty")
                            ToastUtil.showToast(
                                AppContext.getContext().getString(
                                    StringIds.chat_voice_ars_failure
                                )
                            )
                        }
                    }

                    false -> {
                        // Example: a 450-character result sends characters 0 to 299, while a
                        // result of exactly 300 characters is sent whole.
                        if (content.length > 300) {
                            mViewRef.get()?.sendTextMessage(content.substring(0, 300))
                        } else {
                            mViewRef.get()?.sendTextMessage(content)
                        }
                    }
                }
            } ?: kotlin.run {
                LogUtil.e(TAG, "onUploadFinished content is null")
                MainThreadUtil.runOnMainThread {
                    ToastUtil.showToast(
                        AppContext.getContext().getString(
                            StringIds.chat_voice_ars_failure
                        )
                    )
                }
            }
        }

        override fun onResultExceedLength() {
            LogUtil.i(TAG, "onResultExceedLength")
            // Showing the over-length state is left to the helper, and no text is sent here.
            AsrVoiceRecordHelper.showExceedMaxLength()
        }
    }
}
