/*
 * Service started from push notification actions. It can promote itself to the foreground with a
 * supplied notification, cancel the notification named by notification_id, collapse the status
 * bar, and send the stored original PendingIntent. Each step depends only on its own extra, so one
 * start can do any combination of them. The service never binds, and it leaves the foreground when
 * destroyed.
 */
package com.lordaren.modular.component.push.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tencent.component.utils.LogUtil

class MagicPushService : Service() {
    companion object {
        private const val TAG = "MagicPushService"
    }


    /**
     * Calls StatusBarManager.collapsePanels through reflection. Any failure, such as a missing
     * method or denied access, is logged and otherwise ignored.
     */
    private fun collapseStatusBar() {
        try {
            val statusBarManager = this.getSystemService("statusbar")
            val methods = Class.forName("android.app.StatusBarManager")
            if (statusBarManager != null) {
                val collapse = methods.getMethod("collapsePanels")
                collapse.isAccessible = true
                collapse.invoke(statusBarManager)
            }
        } catch (e: Exception) {
            LogUtil.e(
                TAG,
                "collapseStatusBar: ", e
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int
    ): Int {
        LogUtil.i(TAG, "onStartCommand: $intent")
        val notification: Notification? = intent?.getParcelableExtra("notification")
        if (notification != null) {
            // The id is fixed, so a later start with a new notification replaces the current
            // foreground notification.
            startForeground(30993, notification)
        }
        val notificationId = intent?.getIntExtra("notification_id", -1000)
        val isWidget = intent?.getBooleanExtra("is_widget", false) ?: false
        val isClose = intent?.getBooleanExtra("is_close", false) ?: false
        val intentPendingIntent: PendingIntent? = intent?.getParcelableExtra("original_pending_intent")
        // -1000 is the default for a missing extra, so cancelling and collapsing happen only when
        // an id was sent. Widget starts keep the foreground state.
        if (notificationId != null && notificationId != -1000) {
            val notificationManager = getSystemService("notification") as NotificationManager
            notificationManager.cancel(notificationId)
            if (!isWidget) {
                stopForeground(true)
            }
            collapseStatusBar()
        }
        if (isClose) {
            LogUtil.i(TAG, "onStartCommand: report close")
        }
        intentPendingIntent?.let {
            // A cancelled PendingIntent is logged and skipped, and the start still returns the
            // superclass result.
            try {
                it.send()
            } catch (e: PendingIntent.CanceledException) {
                LogUtil.e(TAG,"onStartCommand: send pending intent error", e)
            }
        }
        LogUtil.i(TAG,"onStartCommand: notification = $notification, notificationId = $notificationId, originalPendingIntent = $intentPendingIntent")
        return super.onStartCommand(intent, flags, startId)
    }
}
