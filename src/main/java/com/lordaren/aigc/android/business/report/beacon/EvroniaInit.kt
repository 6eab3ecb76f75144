/*
 * Sets up the Evronia SDK and obtains the evronia16/evronia36 pair, with only the main process
 * asking the backend for it. In the main process the stored EvroniaConfig values are checked; if
 * invalid, requestEvronia sends a signed request through the registered delegate, retries after
 * clock errors and backs off after other failures, then stores the result and wakes
 * EvroniaMainProcessService through NotifySuccessConnection. Other processes bind that service
 * with QueryServiceConnection and pass a Messenger over ReplyHandler, which gets the pair when it
 * is available, while a Timer cancels itself after 15 seconds. registerDelegate must run before
 * any main-process fetch.
 */
package com.lordaren.aigc.android.business.report.beacon

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.ola.star.log.IObservableLog
import com.ola.star.sdk.EvroniaSDK
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.coroutine.KaraokeCoroutinesManager
import com.lordaren.modular.common.base.util.HashUtils
import com.lordaren.modular.common.base.util.ProcessUtil
import evronia.config.EvroniaConfig
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

object EvroniaInit : IObservableLog {

    /**
     * Counts failed fetches for the backoff in requestEvronia; it is shared by every call in the
     * process and checked against 5.
     */
    private var retryCount = 0

    /**
     * Counts server replies with code -30000; after 3 of them, the next such reply is parsed like
     * any other response.
     */
    private var timeErrorCount = 0

    /**
     * Takes the URL, headers, body and content type, then a callback with a success flag and the
     * response text. Being lateinit, reading it before registerDelegate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: (String, Map<String, String>, String, String, (Boolean, String?) -> Unit) -> Unit

    /**
     * Once connected, it sends MSG_ID_EVRONIA_SUCCESS to the service and unbinds itself, so the
     * binding lasts for that one message only.
     */
    private class NotifySuccessConnection(private val application: Application) : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            try {
                val messenger = Messenger(service)
                val outMessage = Message.obtain(null, EvroniaMainProcessService.MSG_ID_EVRONIA_SUCCESS, 0, 0)
                messenger.send(outMessage)
                application.unbindService(this)
            } catch (e: Throwable) {
                LogUtil.e(TAG, "queryEvronia: ", e)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * Sends MSG_ID_QUERY_EVRONIA with replyTo set to the caller's Messenger, so the service can
     * answer now or later, after this connection has unbound.
     */
    private class QueryServiceConnection(private val messenger: Messenger, private val application: Application) : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
        }

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            try {
                val mService = Messenger(service)
                val outMessage = Message.obtain(null, EvroniaMainProcessService.MSG_ID_QUERY_EVRONIA, 0, 0)
                outMessage.replyTo = messenger
                mService.send(outMessage)
                application.unbindService(this)
            } catch (e: Throwable) {
                LogUtil.e(TAG, "queryEvronia: ", e)
            }
        }
    }

    /**
     * Stops the Timer when it fires; queryEvronia schedules it 15 seconds out.
     */
    private class CancelTimerTask(private val timer: Timer) : TimerTask() {
        override fun run() {
            timer.cancel()
        }
    }

    /**
     * Handler() attaches to the Looper of the constructing thread, so queryEvronia must be called on
     * a thread that has one, or construction throws.
     */
    @SuppressLint("HandlerLeak")
    private class ReplyHandler(private val callback: (String, String) -> Unit, private val timer: Timer) : Handler() {
        /**
         * Each key is read in its own try, so one failure still leaves the other value usable. The
         * callback runs for every reply, even when both values are empty, but the timer is
         * cancelled only when at least one value is non-empty.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == EvroniaMainProcessService.MSG_ID_REPLY_EVRONIA) {
                var evronia16 = ""
                try {
                    evronia16 = msg.data.getString("evronia16") ?: ""
                } catch (e: RuntimeException) {
                    LogUtil.e(TAG, "queryEvronia: ", e)
                }

                var evronia36 = ""
                try {
                    evronia36 = msg.data.getString("evronia36") ?: ""
                } catch (e: RuntimeException) {
                    LogUtil.e(TAG, "queryEvronia: ", e)
                }
                LogUtil.i(TAG, "handleMessage: evronia16 = $evronia16, evronia36 = $evronia36")
                callback(evronia16, evronia36)
                if (evronia16.isNotEmpty() || evronia36.isNotEmpty()) {
                    timer.cancel()
                }
            }
        }
    }
    /**
     * Gives the SDK the Android ID before init, then branches on the process. In the main process
     * a valid stored pair goes to callback at once and an invalid one is fetched; any other
     * process gets the pair from the main process's service.
     */
    fun init(application: Application, versionName: String?, channel: String?, androidId: String?, callback: (String, String) -> Unit) {
        EvroniaSDK.getInstance("YOUR_EVRONIA_APP_KEY")
            .strategy
            .setAndroidId(androidId)
        val sdkInitResult = EvroniaSDK.getInstance("YOUR_EVRONIA_APP_KEY")
            .setAppVersion(versionName)
            .setChannelID(channel)
            .addUserId("uid", "uid")
            .setLogAble(true)
            .setLogObserver(this)
            .init(application)
        LogUtil.i(TAG, "evroniaSDKSuccess = $sdkInitResult")
        // Only the main process calls the backend. Other processes wait for the main process to
        // answer through EvroniaMainProcessService.
        if (ProcessUtil.isMainProcess(application)) {
            val evroniaConfig = EvroniaConfig
            val valid = checkEvroniaValid(evroniaConfig.evronia16, evroniaConfig.evronia36)
            LogUtil.i(TAG, "init: process = ${ProcessUtil.getProcessName(application)}, valid = $valid")
            // The callback receives the config's values, so a value absent from the response keeps
            // whatever was stored before.
            if (!valid) {
                val token = EvroniaSDK.getInstance("YOUR_EVRONIA_APP_KEY").token
                val length = token?.length
                requestEvronia(token) { evronia16, evronia36 ->
                    if (evronia16.isNotEmpty()) {
                        // Each non-empty value is stored, marks the config valid and wakes waiting
                        // processes, so the service is notified twice when both values arrive.
                        evroniaConfig.evronia16 = evronia16
                        evroniaConfig.setValid(true)
                        notifyMainProcessSuccess(application)
                    }
                    if (evronia36.isNotEmpty()) {
                        evroniaConfig.evronia36 = evronia36
                        evroniaConfig.setValid(true)
                        notifyMainProcessSuccess(application)
                    }
                    callback(evroniaConfig.evronia16, evroniaConfig.evronia36)
                }
            } else {
                // Setting valid here lets the service's isValid check reply directly instead of
                // queuing callers.
                evroniaConfig.setValid(true)
                callback(evroniaConfig.evronia16, evroniaConfig.evronia36)
            }
        } else {
            LogUtil.i(TAG, "init: process = ${ProcessUtil.getProcessName(application)}, wait a second")
            // callback gets exactly what ReplyHandler receives, which may be empty strings.
            queryEvronia(application) { evronia16, evronia36 ->
                LogUtil.i(TAG, "init: process = ${ProcessUtil.getProcessName(application)}, succeed")
                callback(evronia16, evronia36)
            }
        }
    }

    private const val TAG = "EvroniaInit"

    /**
     * 检查Ostar是否有效
     */
    private fun checkEvroniaValid(evronia16: String?, evronia36: String?): Boolean {

        // Null inputs become empty strings before the SDK checks them.
        return EvroniaSDK.getInstance("YOUR_EVRONIA_APP_KEY").isEvroniaValid(evronia16.orEmpty(), evronia36.orEmpty())
    }

    /**
     * 通知其它进程请求ostar成功
     */
    private fun notifyMainProcessSuccess(application: Application) {
        LogUtil.i(TAG, "notifyRequestEvroniaSuccess: ")
        val serviceIntent = Intent(application, EvroniaMainProcessService::class.java)
        try {
            // BIND_AUTO_CREATE starts the service if needed; a bind failure is only logged, and
            // waiting processes are then not told.
            application.bindService(serviceIntent, NotifySuccessConnection(application), Context.BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            LogUtil.e(TAG, "notifyRequestEvroniaSuccess: ", e)
        }
    }

    /**
     * 查询ostar
     */
    private fun queryEvronia(application: Application, innerCallback: (String, String) -> Unit) {
        // The timer's only task is cancelling itself after 15 seconds; ReplyHandler cancels it
        // sooner once a non-empty value arrives.
        val timer = Timer()
        timer.schedule(CancelTimerTask(timer), 15 * 1000L)
        val messenger = Messenger(ReplyHandler(innerCallback, timer))
        val serviceIntent = Intent(application, EvroniaMainProcessService::class.java)
        try {
            application.bindService(serviceIntent, QueryServiceConnection(messenger, application), Context.BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            LogUtil.e(TAG, "queryEvronia: ", e)
        }
    }

    /**
     * 请求Ostar
     */
    private fun requestEvronia(token: String, serverTimestamp: Long? = null, innerCallback: (String, String) -> Unit) {
        LogUtil.i(TAG, "requestEvronia: ${serverTimestamp}, $token")
        // This is epoch seconds unless a server timestamp from a -30000 reply is given, which
        // lines up the signed time with the server's clock.
        val cliTimestamp: Long = serverTimestamp ?: System.currentTimeMillis() / 1000L
        val hdId = "YOUR_APP_ID"
        val service = "trpc.tme_datasvr.qimeiproxy.QimeiProxy"
        val method = "GetQimei"
        val signAppId = "YOUR_APP_ID"
        val appSecret = "YOUR_APP_SECRET"
        // The signature is the MD5 of app ID, secret and timestamp joined as text with no
        // separator.
        val sign = HashUtils.md5(signAppId + appSecret + cliTimestamp)
        // Every occurrence of "token" in the template is replaced with the raw token text, without
        // quotes. The body is valid JSON only if the token itself is a JSON value.
        // The proxy's address is the system property "evronia.proxy", this machine by default.
        delegate(System.getProperty("evronia.proxy", "http://localhost") + "/trpc/proxy",
            mapOf(
                "appId" to hdId,
                "timestamp" to cliTimestamp.toString(),
                "sign" to sign,
                "service" to service,
                "method" to method
            ), """
            {
            	"app": 15,
            	"os": 1,
            	"qimeiParams": token
            }
        """.replace("token", token), "application/json") onResponse@{ isSucceed, response ->
            LogUtil.i(TAG, "requestEvronia: $isSucceed, $response")
            try {
                val resJson = JSONObject(response)
                // On code -30000 the request is resent with the server's timestamp, up to 3 times
                // in all; after that the reply goes on to parsing and, if parsing fails, to the
                // backoff retry.
                if (resJson.optInt("code") == -30000) {
                    timeErrorCount++
                    if (timeErrorCount <= 3) {
                        LogUtil.w(TAG, "requestEvronia: client time error, try again")
                        val serviceTime = resJson.optLong("timestamp")
                        requestEvronia(token, serviceTime, innerCallback)
                        return@onResponse
                    }
                }
                // The payload is nested: data is a JSON string whose own data object holds q16 and
                // q36. getString throws on a missing key, which lands in the catch.
                val dat = resJson.getString("data")
                val datJson = JSONObject(dat).getJSONObject("data")
                val evronia16 = datJson.getString("q16").orEmpty()
                val evronia36 = datJson.getString("q36").orEmpty()
                // Success needs at least one non-empty value; otherwise control falls to the retry
                // below.
                if (evronia16.isNotEmpty() || evronia36.isNotEmpty()) {
                    innerCallback(evronia16, evronia36)
                    LogUtil.i(TAG, "requestEvronia: evronia16 = $evronia16, evronia36 = $evronia36")
                    return@onResponse
                }
            } catch (e: Throwable) {
                LogUtil.e(TAG, "requestEvronia: ", e)
            }
            // Retries wait 5^retryCount seconds on a background coroutine: 5, 25, 125, 625 and
            // 3125 seconds for retries 1 to 5. Later failures stop without calling innerCallback.
            retryCount++
            if (retryCount <= 5) {
                KaraokeCoroutinesManager.submit {
                    val sleepTime = 5.0.pow(retryCount)
                    LogUtil.i(TAG, "requestEvronia: try again, wait $sleepTime s")
                    Thread.sleep((sleepTime * 1000).toLong())
                    requestEvronia(token, null, innerCallback)
                }
            }
        }
    }

    /**
     * This must be called before init in the main process whenever the stored pair is invalid,
     * because requestEvronia reads delegate.
     */
    fun registerDelegate(delegate: (String, Map<String, String>, String, String, (Boolean, String?) -> Unit) -> Unit) {
        this.delegate = delegate
    }

    /**
     * Receives the SDK's log lines, because init registers this object as the log observer; a null
     * message is logged as "null".
     */
    override fun onLog(message: String?) {
        LogUtil.i("$TAG-Log", message.toString())
    }
}
