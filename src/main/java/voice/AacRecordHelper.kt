/*
 * Records microphone audio to an AAC file in the cache directory through one MediaRecorder held in
 * process-wide state. start checks the call mode, stores the listener and goes through
 * requestRecordPermission, which calls startRecord once permission is held. startRecord builds the
 * recorder with prepareRecorder and starts it. stop ends the take and hands the file path or an
 * error to the listener. reset clears the listener and path after each finish or failure.
 */
package voice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import app.context2.AppContext
import app.res3.StringIds
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.audio.AUDIO_RECORD_ERROR
import permission.PermissionListener
import permission.PermissionManager
import permission.PermissionRequest
import java.io.File
import java.io.IOException

object AacRecordHelper {
    private var recorder: MediaRecorder? = null

    private var isRecording = false

    private var listener: AudioRecordListener? = null

    private var tempFilePath: String? = null

    /**
     * When the permission is already held, PERMISSION_GRANTED is reported before recording starts.
     * When it is granted through the request, recording starts first and the report comes
     * afterwards.
     */
    fun requestRecordPermission(context: Context, startCallback: (code: Int) -> Unit) {
        var isGranted = ContextCompat.checkSelfPermission(AppContext.getAppContext(), Manifest.permission.RECORD_AUDIO)
        if (isGranted == PackageManager.PERMISSION_GRANTED) {
            LogUtil.i("AacRecordHelper", "PackageManager.PERMISSION_GRANTED")
            startCallback.invoke(PackageManager.PERMISSION_GRANTED)
            startRecord()
        } else {
            val request = PermissionRequest(Manifest.permission.RECORD_AUDIO)
                .setPrivacyTipsDetail(
                    1,
                    AppContext.getContext()
                        .getString(StringIds.permission_of_record_audio_title),
                    AppContext.getContext()
                        .getString(StringIds.permission_of_record_audio_content)
                )
                .setDialogTitle(AppContext.getContext().getString(StringIds.permission_of_storage_dialog_title))
                .setMessage(AppContext.getContext().getString(StringIds.dialog_storage_permission_granted_failed))
                .setListener(object : PermissionListener {
                    override fun onRequestResult(
                        from: Int,
                        permissions: Array<out String>,
                        grantResults: IntArray
                    ) {
                        // This callback reports 1000 and drops the stored listener, so that
                        // listener gets no further events.
                        LogUtil.i("AacRecordHelper", "PackageManager.PERMISSION_DENIED")
                        startCallback.invoke(1000)
                        reset()
                    }

                    override fun onGranted() {
                        LogUtil.i("AacRecordHelper", "PackageManager.PERMISSION_GRANTED")
                        startRecord()
                        startCallback.invoke(PackageManager.PERMISSION_GRANTED)
                    }

                })
            // Only an Activity context is passed on, and any other context becomes null for
            // PermissionManager.
            val activity = if (context is Activity) {
                context
            } else {
                null
            }

            PermissionManager.requestPermissions(activity, request)
        }
    }

    private fun reset() {
        listener = null
        tempFilePath = null
    }

    private fun prepareRecorder() {
        LogUtil.i("AacRecordHelper", "init")
        // MediaRecorder needs the source, then the output format, then the encoder settings, all
        // before setOutputFile and prepare. At 64000 bits per second the stream grows about 8000
        // bytes per second, so a 10-second take is roughly 80 KB.
        recorder = MediaRecorder().apply {
            // 设置音频源
            setAudioSource(MediaRecorder.AudioSource.MIC)
        }

        // 设置输出格式
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        // 设置音频编码的采样率
        recorder?.setAudioSamplingRate(24000)
        // 设置音频编码器
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // 设置音频编码的比特率
        recorder?.setAudioEncodingBitRate(64000)

        // The timestamp prefix gives each take its own name, for example <cache>/1234audio.aac.
        // Any leftover file at that path is deleted before recording.
        tempFilePath = AppContext.getCacheDirectory().absolutePath + "/" + System.currentTimeMillis() + "audio.aac"

        try {
            val file = File(tempFilePath!!)
            if (file.exists()) {
                file.delete()
            }

            recorder?.setOutputFile(tempFilePath)
        } catch (ioe: IOException) {
            // Clearing the listener here means a later failure in startRecord has no listener left
            // to notify.
            LogUtil.i("AacRecordHelper", "create file error")
            listener?.onRecordError(AUDIO_RECORD_ERROR.FILE_ERROR)
            reset()
        }
    }

    fun start(context: Context, listener: AudioRecordListener?, startCallback: (code: Int) -> Unit) {
        LogUtil.i("AacRecordHelper", "start")
        // A second start while recording is ignored: the first listener stays in place and
        // startCallback is not called.
        if (isRecording) {
            LogUtil.i("AacRecordHelper", "isRecording: $isRecording")
            return
        }

        isRecording = false

        val audioManager =
            AppContext.getAppContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        // If audioManager is null, both checks are false and recording proceeds. During a call or
        // communication session, startCallback gets 2000 and the listener is not stored.
        if (audioManager?.mode == AudioManager.MODE_IN_CALL || audioManager?.mode == AudioManager.MODE_IN_COMMUNICATION) {
            LogUtil.i("AacRecordHelper", "mic phone is using")
            startCallback.invoke(2000)
            return
        }

        this.listener = listener
        requestRecordPermission(context, startCallback)
    }

    private fun startRecord() {
        LogUtil.i("AacRecordHelper", "startRecord")
        try {
            // isRecording becomes true only after start succeeds, so stop does nothing for a
            // recorder that failed to start.
            prepareRecorder()
            recorder?.prepare()
            recorder?.start()
            isRecording = true
        } catch (t: Exception) {
            // Any exception from prepare or start releases the recorder and reports
            // FILE_WIRTE_ERROR before the listener and path are cleared.
            t.printStackTrace()
            recorder?.release()
            recorder = null
            listener?.onRecordError(AUDIO_RECORD_ERROR.FILE_WIRTE_ERROR)
            reset()
        }
    }

    fun stop() {
        if (!isRecording) {
            return
        }

        // The path is captured first because reset at the end clears tempFilePath.
        val localPath = tempFilePath
        var stopped = true
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, and
            // that take is then reported as FILE_ERROR.
            recorder?.stop()
        } catch (e: RuntimeException) {
            LogUtil.i("AacRecordHelper", "stop error")
            stopped = false
        }
        // The recorder is released whether or not stop succeeded, and startRecord builds a new
        // MediaRecorder for the next take.
        recorder?.release()
        recorder = null
        isRecording = false

        if (localPath != null) {
            val localFile = File(localPath)
            if (stopped && localFile.exists()) {
                listener?.onRecordFinished(localPath)
            } else {
                listener?.onRecordError(AUDIO_RECORD_ERROR.FILE_ERROR)
            }
        }

        reset()
    }
}
