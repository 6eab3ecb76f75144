/*
 * Drives speech recognition on a shared engine singleton. The first startRecognition configures
 * and initialises the engine, while later calls go straight to the microphone-permission step.
 * Outcomes reach startCallback as integer codes: 0 when permission is held and the engine is
 * started, 2000 when init returns a negative value, and 1000 from the permission listener's
 * onRequestResult. initialized is the only state kept here, and release clears it as well as
 * releasing the engine.
 */
package app.download

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.context2.AppContext
import app.res3.StringIds
import com.tencent.component.utils.LogUtil
import permission.PermissionListener
import permission.PermissionManager
import permission.PermissionRequest
import asr.AsrEngine
import recognition.AsrListener

object VirtualIdolAsrHelper {
    /**
     * Set to true only after a successful init, and cleared by release or by a failed init. It
     * decides whether startRecognition configures the engine again.
     */
    private var initialized: Boolean = false

    fun release() {
        if (initialized) {
            initialized = false
            AsrEngine.getInstance().release()
        }
    }

    private fun requestPermissionAndStart(
        context: Context,
        permissionTips: String?,
        callback: (Int) -> Unit
    ) {
        // The check uses the application context. The request below passes context only when it is
        // an Activity, and null otherwise.
        if (ContextCompat.checkSelfPermission(
                AppContext.getContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LogUtil.i("VirtualIdolAsrHelper", "PackageManager.PERMISSION_GRANTED")
            // The callback hears 0 before start is called, so it runs before the engine starts.
            callback.invoke(0)
            AsrEngine.getInstance().start()
        } else {
            PermissionManager.requestPermissions(
                if (context is Activity) context else null,
                PermissionRequest(Manifest.permission.RECORD_AUDIO)
                    .setPrivacyTipsDetail(
                        1,
                        AppContext.getResources()
                            .getString(StringIds.permission_of_record_audio_title), permissionTips
                            ?: AppContext.getResources()
                                .getString(StringIds.permission_of_record_audio_content)
                    )
                    .setDialogTitle(AppContext.getResources().getString(StringIds.permission_of_storage_dialog_title))
                    .setMessage(AppContext.getResources().getString(StringIds.dialog_storage_permission_granted_failed))
                    .setListener(RecordPermissionCallback(callback))
            )
        }
    }

    private fun initRecognizer(
        context: Context,
        listener: AsrListener,
        permissionTips: String?,
        startCallback: ((Int) -> Unit)
    ) {
        LogUtil.i("VirtualIdolAsrHelper", "initRecognizer")
        // Every option is applied before init. This is the only place a listener is installed on
        // the engine.
        AsrEngine.getInstance().setListener(listener)
        AsrEngine.getInstance().setEnableVad(true)
        AsrEngine.getInstance().setEnableNoiseSuppression(true)
        AsrEngine.getInstance().setEnableTimestamps(true)
        AsrEngine.getInstance().setMode(1)
        AsrEngine.getInstance().setTimeout(10000)
        AsrEngine.getInstance().setEnableLog(false)
        val ret = AsrEngine.getInstance().init(
            if (context is Activity) context else null,
            "YOUR_ASR_APP_ID"
        )

        if (ret < 0) {
            LogUtil.i("VirtualIdolAsrHelper", " initRecognizer error ret=$ret ")
            initialized = false
            // A failed init requests no permission and leaves initialized false, so the next
            // startRecognition repeats the whole setup.
            startCallback.invoke(2000)
        } else {
            LogUtil.i("VirtualIdolAsrHelper", " initRecognizer successful")
            initialized = true
            requestPermissionAndStart(context, permissionTips, startCallback)
        }
    }

    fun startRecognition(
        context: Context,
        listener: AsrListener,
        permissionTips: String?,
        startCallback: ((Int) -> Unit)
    ) {
        if (initialized) {
            LogUtil.i("VirtualIdolAsrHelper", "isInit is ture")
            // The listener passed on this path is not applied; the engine keeps the one set at
            // init.
            requestPermissionAndStart(context, permissionTips, startCallback)
        } else {
            initRecognizer(context, listener, permissionTips, startCallback)
        }
    }

    fun stopRecognition() {
        // Stops the engine but leaves it initialised, so the next startRecognition skips setup.
        // Only release clears the flag.
        AsrEngine.getInstance().stop()
    }

    /**
     * onRequestResult reports 1000 whatever grantResults holds. onGranted reports 0 and starts
     * the engine.
     */
    class RecordPermissionCallback(val callback: (Int) -> Unit) : PermissionListener {
        override fun onRequestResult(from: Int, permissions: Array<String>, grantResults: IntArray) {
            LogUtil.i("VirtualIdolAsrHelper", "PackageManager.PERMISSION_DENIED")
            callback.invoke(1000)
        }

        override fun onGranted() {
            LogUtil.i("VirtualIdolAsrHelper", "PackageManager.PERMISSION_GRANTED")
            callback.invoke(0)
            AsrEngine.getInstance().start()
        }
    }
}
