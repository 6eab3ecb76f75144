/*
 * Fetches scheduled local pushes from the server, keeps them in memory until they are due and
 * shows them as notifications. requestRemoteData sends the request on the thread pool. A
 * successful reply goes through applyResponse, which saves the passback, adds the pushes to
 * pending and then calls refresh. refresh, also reached through execute, shows the due pushes and
 * arms one alarm for the earliest one left. pending is read and changed only inside the two
 * object-locked methods. A timer started when the object is first used also broadcasts to
 * LocalPushReceiver every 15 minutes.
 */
package app.localpush

import GALVAREN.GetLocalPushReq
import GALVAREN.GetLocalPushRsp
import GALVAREN.LocalPush
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import app.context2.AppContextHolder
import app.wns3.WnsResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.common.base.util.SharedPrefsManager
import com.lordaren.modular.component.push.local.LocalPushData
import com.lordaren.modular.component.push.local.LocalPushReceiver
import notification.NotificationHelper
import push.AppIconRes
import push.PushEnvHolder
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

object LocalPushBusiness {
    private var requestCount = AtomicInteger()
    var timer: Timer = Timer("LocalPushTimer")

    private val responseListener: WnsResultCallback<GetLocalPushReq, GetLocalPushRsp> =
        object : WnsResultCallback<GetLocalPushReq, GetLocalPushRsp>() {
            override fun onResult(
                resultCode: Int,
                resultMsg: String?,
                response: GetLocalPushRsp?,
                request: GetLocalPushReq?,
                vararg other: Any?
            ) {
                // Only code 0 is applied; any other result is just logged and leaves pending and
                // the saved passback unchanged.
                if (resultCode == 0) {
                    LogUtil.i(
                        "l5p-LocalPushBussiness",
                        "resultMsg: $resultMsg, resultCode: $resultCode"
                    )
                    applyResponse(response)
                } else {
                    LogUtil.e(
                        "l5p-LocalPushBussiness",
                        "resultMsg: $resultMsg, resultCode: $resultCode"
                    )
                }
            }
        }

    init {
        // The first broadcast fires 15 minutes (900000 ms) after the object is first used, then
        // again every 15 minutes on the timer's own thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                LocalPushSender.sendLocalPushBroadcast()
            }
        }, 15 * 60 * 1000L, 15 * 60 * 1000L)
    }


    /** The fetched pushes not shown yet, each with the elapsed realtime at which it is due. */
    private val pending = LinkedHashMap<Long, Pair<LocalPush, Long>>()

    private fun receiverIntent(context: Context) = Intent(context, LocalPushReceiver::class.java)

    /**
     * Shows each kept push that is due (forced, every kept one) as a notification whose tap hands
     * its jump URL back to LocalPushReceiver, then sets one alarm for the next push.
     */
    @Synchronized
    private fun refresh(isForce: Boolean) {
        val context = AppContextHolder.getContext()
        val now = SystemClock.elapsedRealtime()
        // The filter and map copy the chosen pushes into a new list first, so removing them from
        // pending inside the loop does not change the collection being iterated. A shown push is
        // removed, so it is never shown twice.
        for (push in pending.values.filter { isForce || it.second <= now }.map { it.first }) {
            pending.remove(push.uTaskId)
            // A null jump URL becomes an empty string, both in the data URI and in the extra.
            val click = receiverIntent(context).setData(Uri.parse(push.strJumpUrl ?: ""))
                .putExtra("extra_data", LocalPushData(push.strJumpUrl ?: ""))
            // The task id, cut to Int, is both the click broadcast's request code and the
            // notification id, so a task shown again replaces its own notification.
            val builder = NotificationHelper.createBuilder(context, "920011")
                .setSmallIcon(AppIconRes.app_icon)
                .setContentTitle(push.strTitle)
                .setContentText(push.strContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, push.uTaskId.toInt(), click, PendingIntent.FLAG_IMMUTABLE))
            LogUtil.i("l5p-LocalPushBussiness", "show ${push.uTaskId}: ${push.strTitle}")
            context.getSystemService(NotificationManager::class.java).notify(push.uTaskId.toInt(), builder.build())
        }
        // This is the earliest due time among the pushes still waiting. With none left, no alarm
        // is set and any earlier alarm is left as it is.
        val next = pending.values.minOfOrNull { it.second } ?: return
        // The alarm runs on the same elapsed-realtime clock as the due times. Its broadcast always
        // has request code 0 and the same intent, so AlarmManager replaces the previous alarm and
        // only one stays armed.
        context.getSystemService(AlarmManager::class.java).set(AlarmManager.ELAPSED_REALTIME_WAKEUP, next,
            PendingIntent.getBroadcast(context, 0, receiverIntent(context), PendingIntent.FLAG_IMMUTABLE))
    }

    /**
     * Runs refresh on the thread pool. With isForce true, every pending push is shown at once, due
     * or not.
     */
    fun execute(isForce: Boolean) {
        LogUtil.i("l5p-LocalPushReceiver", "executeCoreLogic")
        ThreadPoolProxy.executor.execute {
            refresh(isForce)
        }
    }

    /**
     * Keeps the listed pushes (a task listed again replaces its earlier one) and the passback the
     * next request sends. A push's time is on the server's clock, so it is due that long after the
     * server's current time.
     */
    @Synchronized
    private fun applyResponse(rsp: GetLocalPushRsp?) {
        if (rsp == null) {
            return
        }
        // The passback is saved before the pushes are applied, and LocalPushRequester sends it
        // with the next request.
        SharedPrefsManager(AppContextHolder.getContext()).sharedPreferences.edit()
            .putString("localPush_version_timestamp", rsp.strPassback).apply()
        val now = SystemClock.elapsedRealtime()
        rsp.vctLocalPush?.forEach {
            // Example: with uTimestamp 1000 and uSvrCurTime 940, the push is due 60000 ms from
            // now. A time at or before the server's gives 0, so the refresh below shows it at
            // once. A task id already present keeps its map position but takes the new push and
            // time.
            pending[it.uTaskId] = it to now + maxOf(0L, it.uTimestamp - rsp.uSvrCurTime) * 1000
        }
        refresh(false)
    }

    fun requestRemoteData() {
        LogUtil.i("l5p-LocalPushBussiness", "requestRemoteData")
        // The request is sent off the caller's thread, and its reply comes back through
        // responseListener.
        ThreadPoolProxy.executor.execute {
            LocalPushRequester.requestLocalPush(responseListener)
        }
    }

    /**
     * Does nothing while no push environment is set.
     */
    fun openJumpUrl(data: LocalPushData) {
        PushEnvHolder.pushEnv?.onLocalPushClick(data.jumpUrl)
    }
}
