/*
 * Runs one speech-recognition session at a time from the top activity and passes the finished text
 * to a registered UploadListener. startRecord refuses when there is no usable activity or a
 * session is already running. Otherwise it may show a recording popup and starts recognition with
 * a listener that collects final segments into a buffer capped near 300 characters. The caller
 * sets the popup status with showRecordingState or showWantToCancel, then calls completeRecord.
 * completeRecord stops or cancels, and sets the status that lets a final Complete result post
 * onAsrFinish. All session data lives in the object's shared fields and is reset on each
 * startRecord.
 */
package com.lordaren.karaoke_valmetia.module.audio

import activity.ActivityStack
import android.app.Activity
import android.view.ViewGroup
import app.download.VirtualIdolAsrHelper
import com.qq.wx.voice.recognizer.VoiceRecordState
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import app.global.GlobalContext
import mainthread.postToMainThreadDelayed
import mainthread.runOnMainThread
import recognition.AsrListener
import recognition.RecognitionResult
import app.recordpopup.DismissablePopupWindow
import app.recordpopup.RecordPopupWindow
import reporting.ReportManager
import app.report3.ReportParams
import app.res3.StringIds
import toast.ToastUtil

object AsrVoiceRecordHelper {

    private val TAG = "AsrVoiceRecordHelper"
    /**
     * startRecord checks only for OP_SILENT, so any other operation value, OP_NORMAL included,
     * shows the popup.
     */
    private val OP_SILENT = 101
    private val OP_NORMAL = 102
    private val RECORD_TIME_KEY = "driftBottleRecordTime"

    private var dialog: RecordPopupWindow? = null
    private var recordStatus = -1
    private var recording: Boolean = false
    private var recordOperation = OP_NORMAL
    private var uploadListener: UploadListener? = null
    private var asrResultBuffer: StringBuffer? = null
    private var recordState: VoiceRecordState? = null
    /**
     * Sent as touid in every report this object makes; the caller sets it through setMarkTime.
     */
    private var markTime: Long = 0
    private var startTime: Long = 0
    /**
     * Last text handed to the listener, so onAsrFinish can skip repeats; startRecord clears it so
     * a new session may send the same text again.
     */
    private var lastContent: String? = null

    val operationNormal: Int
        get() = OP_NORMAL

    fun setUploadListener(uploadListener: UploadListener) {
        this.uploadListener = uploadListener
    }

    fun setMarkTime(curTime: Long) {
        markTime = curTime
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun showExceedMaxLength() {
        runOnMainThread {
            dialog?.updateShowExceed()
        }
    }

    fun startRecord(operation: Int): Int {// 0 成功 2 可能被后台 3 正在录制
        // A missing, finishing or destroyed top activity cannot host the popup or the permission
        // prompt, so the session is refused with 2.
        val activity: Activity? = ActivityStack.getInstance().topActivity
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return 2
        }
        if (recording) {
            LogUtil.i(TAG, "record was started")
            return 3
        }

        // Set before recognition starts, so a second call made while this session runs returns 3;
        // completeRecord and cancelRecord clear it.
        recording = true
        lastContent = null

        recordOperation = operation
        // Dismisses any popup left from an earlier session before a new one may be created.
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
        if (operation != OP_SILENT) {
            dialog =
                RecordPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(450f))
            dialog!!.show()
            dialog?.updateState(DismissablePopupWindow.getStateDone())
        }
        recordStatus = RecordPopupWindow.recordingState
        // The buffer stays null until the Start state arrives, so results before it hit the !!
        // below and are only logged by the catch.
        asrResultBuffer = null
        recordState = null
        startTime = System.currentTimeMillis()
        VirtualIdolAsrHelper.startRecognition(
            activity,
            object : AsrListener {
                override fun onGetResult(recognitionResult: RecognitionResult?) {
                    try {
                        if (recognitionResult != null) {
                            if (recognitionResult.isEnd) {
                                LogUtil.i(
                                    TAG,
                                    "onGetResult isEnd = " + recognitionResult.text + " "
                                )
                                // Final segments are appended only while the buffer is under 300
                                // characters, so it can end above the cap. With 290 characters and
                                // a 20-character segment it grows to 310 and the listener gets
                                // onResultExceedLength. Later final segments are dropped and raise
                                // the signal again.
                                if (asrResultBuffer?.length!! < 300) {
                                    asrResultBuffer?.append(recognitionResult.text)
                                    LogUtil.i(
                                        TAG,
                                        "onGetResult asrReusltBuffer?.length = ${asrResultBuffer?.length} "
                                    )
                                    if (asrResultBuffer?.length!! >= 300) {
                                        LogUtil.i(TAG, "onGetResult onResultExceedLength")
                                        uploadListener?.onResultExceedLength()
                                    }
                                } else {
                                    LogUtil.i(TAG, "onGetResult onResultExceedLength")
                                    uploadListener?.onResultExceedLength()
                                }
                            } else if (recognitionResult.text.length >= 300 ||
                                asrResultBuffer?.length!! >= 300
                            ) {
                                uploadListener?.onResultExceedLength()
                            }
                            val recordTime = System.currentTimeMillis() - getStartTime()
                            LogUtil.i(
                                TAG,
                                "onGetResult startRecordTime=" + getStartTime() + " recordTime=" + recordTime
                            )
                            // startTime is set in startRecord, so this mainly screens out results
                            // arriving under 500 ms after the start. Delivery also needs the
                            // recorder to report Complete and completeRecord to have set the
                            // visible status; onAsrFinish then runs on the main thread 300 ms
                            // later.
                            if (getStartTime() != 0L && recordTime >= 500L) {
                                if (recordState === VoiceRecordState.Complete &&
                                    recordStatus == DismissablePopupWindow.getStateVisible() &&
                                    recognitionResult.isEnd
                                ) {
                                    postToMainThreadDelayed(Runnable { onAsrFinish() }, 300L)
                                }
                                return
                            }
                            LogUtil.i(TAG, "onGetResult time is too short")
                            return
                        }
                    } catch (t: Throwable) {
                        LogUtil.e(TAG, t.toString())
                    }
                }

                override fun onGetVoiceRecordState(voiceRecordState: VoiceRecordState?) {
                    recordState = voiceRecordState
                    when (voiceRecordState) {
                        VoiceRecordState.Start -> {
                            LogUtil.i(TAG, "onGetVoiceRecordState Start")
                            // Each Start replaces the buffer, discarding text from any earlier
                            // pass.
                            asrResultBuffer = StringBuffer(301)
                        }
                        VoiceRecordState.Canceled -> {
                            LogUtil.i(TAG, "onGetVoiceRecordState Canceled")
                        }
                        VoiceRecordState.Complete -> {
                            LogUtil.i(TAG, "onGetVoiceRecordState Complete")
                        }
                        VoiceRecordState.AllFinished -> {
                            LogUtil.i(TAG, "onGetVoiceRecordState AllFinished")
                        }
                        else -> {
                            LogUtil.i(TAG, "onGetVoiceRecordState else $voiceRecordState")
                        }
                    }
                }

                override fun onGetVoicePackage(bArr: ByteArray?, str: String?) {}
                override fun onVolumeChanged(i: Int) {}
                // A recognizer error reports code 1, then shows a toast and cancels on the main
                // thread, which also dismisses the popup.
                override fun onGetError(i: Int) {
                    LogUtil.i(TAG, "onGetError $i")
                    ReportManager.getInstance().report(
                        "chat_page#all_module#null#write#113",
                        ReportParams().apply { touid = markTime.toString() }.params.also {
                            it["int1"] = "1"
                        }
                    )
                    runOnMainThread {
                        ToastUtil.show(GlobalContext.getResources2().getString(StringIds.chat_voice_ars_failure))
                        cancelRecord()
                    }
                }
            },
            activity.getString(StringIds.permission_of_record_audio_message),
            { num: Int ->
                LogUtil.i(
                    TAG,
                    "VirtualIdolAsrHelper.start " + num
                )
            }
        )
        return 0
    }

    fun completeRecord() {
        LogUtil.i(TAG, "completeRecord：$recordOperation")
        recording = false

        // Status done stops recognition so the final result can still be delivered. Status hidden,
        // set by showWantToCancel, releases the recognizer through cancelRecord first. Any other
        // status stops nothing.
        if (recordStatus == DismissablePopupWindow.getStateDone()) {
            VirtualIdolAsrHelper.stopRecognition()
        } else if (recordStatus == DismissablePopupWindow.getStateHidden()) {
            cancelRecord()
            VirtualIdolAsrHelper.stopRecognition()
        }
        // Setting the visible status is what lets a later Complete final result in onGetResult
        // schedule onAsrFinish.
        recordStatus = DismissablePopupWindow.getStateVisible()

        dialog?.dismiss()
        dialog = null
    }

    /**
     * Marks the session as kept, so completeRecord stops recognition instead of cancelling it.
     */
    fun showRecordingState() {
        dialog?.updateState(DismissablePopupWindow.getStateDone())
        recordStatus = DismissablePopupWindow.getStateDone()
    }

    fun showWantToCancel() {
        LogUtil.i(TAG, "wantToCancelRecord")
        dialog?.updateState(DismissablePopupWindow.getStateHidden())
        recordStatus =
            DismissablePopupWindow.getStateHidden()
    }

    /**
     * Releases the recognizer without stopping it and reports code 3; nothing here calls
     * onAsrFinish.
     */
    fun cancelRecord() {
        LogUtil.i(TAG, "cancel record")
        recording = false
        VirtualIdolAsrHelper.release()
        ReportManager.getInstance().report(
            "chat_page#all_module#null#write#113",
            ReportParams().apply { touid = markTime.toString() }.params.also {
                it["int1"] = "3"
            }
        )
        dialog?.dismiss()
        dialog = null
    }

    fun onAsrFinish() {
        // Nothing is sent if no Start state ever created the buffer.
        val string = asrResultBuffer?.toString() ?: return
        if (string == lastContent) {
            LogUtil.e(TAG, "onAsrFinish same content")
            return
        }
        if (uploadListener != null) {
            LogUtil.i(TAG, "onAsrFinish onUploadFinished")
            uploadListener!!.onUploadFinished(string)
        } else {
            LogUtil.i(TAG, "onAsrFinish onUploadFinished error mUploadListener is null")
        }
        lastContent = string
        // Non-empty text reports code 2 and empty text reports code 1, the same code a recognizer
        // error uses.
        if (string.isNotEmpty()) {
            ReportManager.getInstance().report(
                "chat_page#all_module#null#write#113",
                ReportParams().apply { touid = markTime.toString() }.params.also {
                    it["int1"] = "2"
                }
            )
        } else {
            ReportManager.getInstance().report(
                "chat_page#all_module#null#write#113",
                ReportParams().apply { touid = markTime.toString() }.params.also {
                    it["int1"] = "1"
                }
            )
        }
    }

    /**
     * Caller's callbacks: onUploadFinished gets the joined final text, possibly empty, and
     * onResultExceedLength may fire more than once per session.
     */
    interface UploadListener {
        fun onUploadFinished(str: String?)
        fun onResultExceedLength()
    }

}
