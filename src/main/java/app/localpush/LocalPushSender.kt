/*
 * Sends an explicit broadcast with the local-push action to LocalPushReceiver, and the receiver
 * then starts the push check. Any failure to send is logged rather than thrown, so the timer that
 * calls this keeps running.
 */
package app.localpush

import android.content.Intent
import app.context2.AppContextHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.push.local.LocalPushReceiver

object LocalPushSender {
    fun sendLocalPushBroadcast() {
        LogUtil.i("l5p-LocalPushReceiver", "sendLocalPushBroadCast")
        val context = AppContextHolder.getContext()
        val intent = Intent("com.tencent.karaoke.action.LOCAL_PUSH")
        intent.setClass(context, LocalPushReceiver::class.java)
        try {
            context.sendBroadcast(intent)
        } catch (e: Throwable) {
            LogUtil.e("l5p-LocalPushReceiver", "sendLocalPushBroadCast error", e)
        }
    }
}
