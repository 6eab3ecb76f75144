/*
 * A hold-to-talk button. Pressing starts voice recording through AsrVoiceRecordHelper, dragging
 * out of an enlarged area around the view shows the cancel hint, and lifting or cancelling ends
 * recording. The recognised text comes back through UploadListener, which reaches this view
 * through a weak reference and sends the text as a chat message through the presenter set by
 * bindPresenter. With no presenter bound, recording still runs but nothing is sent, and the mark
 * time gets 0 as the uid.
 */
package com.lordaren.karaoke_valmetia.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.context2.AppContext
import app.report3.ReportParams
import app.res3.StringIds
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.audio.AsrVoiceRecordHelper
import com.lordaren.karaoke_valmetia.module.chat.SendFrom
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import java.lang.ref.WeakReference
import mainthread.runOnMainThread
import reporting.ReportManager
import toast.ToastUtil

class EdenChatInputVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatTextView(context, attrs) {

    private var lastClickTime = 0L

    private var presenter: EdenChatPresenter? = null

    /**
     * A press is rejected if it comes less than 1000 ms after the last accepted press. Only
     * accepted presses update lastClickTime. Example: accepted at 0 ms, taps at 600 and 1100: 600
     * is rejected and 1100 is accepted.
     */
    private fun isDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        return if (now - lastClickTime >= 1000) {
            lastClickTime = now
            false
        } else {
            true
        }
    }

    private fun isOutOfBounds(x: Int, y: Int): Boolean {
        // Horizontally the area ends at the view's edges, while vertically it reaches 200 px
        // beyond the top and bottom.
        return (x < 0 || x > width || y < -200 || y > height + 200)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on ACTION_DOWN means the rest of that gesture is not delivered
                // here, so no move or up handling runs for a rejected press.
                if (isDoubleClick()) return false
                ReportManager.getInstance().report("chat_page#voice_input#null#click#113", ReportParams().params)
                val helper = AsrVoiceRecordHelper
                helper.startRecord(helper.operationNormal)
                helper.setMarkTime(presenter?.mToUid ?: 0)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isOutOfBounds(x, y)) {
                    AsrVoiceRecordHelper.showWantToCancel()
                } else {
                    AsrVoiceRecordHelper.showRecordingState()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A new listener is set before each completeRecord, and the weak reference keeps
                // the pending upload from holding this view alive.
                val uploadListener = UploadListener(WeakReference(this))
                AsrVoiceRecordHelper.apply {
                    setUploadListener(uploadListener)
                    completeRecord()
                }
            }
        }
        return true
    }

    private fun sendTextMessage(content: String) {
        LogUtil.i(TAG, "sendTextMessage:")
        presenter?.sendText(content, SendFrom.NORMAL)
    }

    fun bindPresenter(presenter: EdenChatPresenter) {
        this.presenter = presenter
    }

    class UploadListener(mViewRef: WeakReference<EdenChatInputVoiceView>) :
        AsrVoiceRecordHelper.UploadListener {

        private val mViewRef = mViewRef

        /**
         * A null or empty result shows the failure toast on the main thread. Longer text is cut to
         * 300 characters before sending; for example, a 450-character result sends characters 0 to
         * 299.
         */
        override fun onUploadFinished(result: String?) {
            LogUtil.i(TAG, "onUploadFinished: $result")
            result?.let { content ->
                when {
                    content.isEmpty() -> {
                        runOnMainThread {
                            LogUtil.e(TAG, "onUploadFinished: empty")
                            ToastUtil.show(AppContext.getContext().getString(StringIds.chat_voice_ars_failure))
                        }
                    }
                    content.length > 300 -> {
                        mViewRef.get()?.apply {
                            sendTextMessage(content.substring(0, 300))
                        }
                    }
                    else -> {
                        mViewRef.get()?.apply {
                            sendTextMessage(content)
                        }
                    }
                }
            } ?: let {
                LogUtil.e(TAG, "onUploadFinished content is null")
                runOnMainThread { ToastUtil.show(AppContext.getContext().getString(StringIds.chat_voice_ars_failure)) }
            }
        }

        override fun onResultExceedLength() {
            LogUtil.i(TAG, "onResultExceedLength")
            AsrVoiceRecordHelper.showExceedMaxLength()
        }

    }

    companion object {
        private const val TAG = "EdenChatInputVoiceView"
    }
}
