/*
 * Receives the WeChat auth result broadcast and maps its extras to exactly one DataCallback call:
 * onSuccess with an openId map, onCancel for code -2, otherwise onError. Afterwards it unregisters
 * itself and uninitializes the "wechat" channel.
 */
package com.tencent.wesing.module.loginsdk.thirdauthcallback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback2.DataCallback
import app.config.ThirdAuthManager
import java.util.HashMap

class WechatCallbackWrapper(private val thirdAuthCallback: DataCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        var suc = false
        var code = -1
        var msg = ""
        var openId = ""
        intent?.let {
            suc = it.getBooleanExtra("Wechat_auth_succeed", false)
            code = it.getIntExtra("Wechat_auth_error_code", 0)
            msg = it.getStringExtra("Wechat_auth_error_msg").orEmpty()
            openId = it.getStringExtra("Wechat_auth_id").orEmpty()
        }
        // Success wins whatever the code is; the map holds only "openId", which is an empty string
        // when that extra is absent.
        if (suc) {
            val map = HashMap<String, Any>()
            map["openId"] = openId
            thirdAuthCallback.onSuccess(map)
        } else if (code == -2) {
            // -2: the user cancelled the authorization
            thirdAuthCallback.onCancel()
        } else thirdAuthCallback.onError(code, msg)
        // Unregistering stops later local broadcasts from reaching this already answered callback;
        // with a null context this step is skipped.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(this) }
        ThirdAuthManager.getInstance().uninitChannel("wechat")
    }
}
