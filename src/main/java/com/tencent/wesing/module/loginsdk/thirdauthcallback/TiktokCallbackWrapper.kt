/*
 * Receives the TikTok auth result broadcast, turns its extras into one DataCallback outcome
 * (success with an openId map, cancel, or error), then uninitializes the "tiktok" channel in
 * ThirdAuthManager. Each delivery runs this whole sequence once.
 */
package com.tencent.wesing.module.loginsdk.thirdauthcallback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callback2.DataCallback
import app.config.ThirdAuthManager
import java.util.HashMap

class TiktokCallbackWrapper(private val thirdAuthCallback: DataCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        var suc = false
        var code = -1
        var msg = ""
        var openId = ""
        // With a null intent the defaults stand, so the call ends in onError(-1, ""); an intent
        // that lacks the error code extra yields code 0 instead.
        intent?.let {
            suc = it.getBooleanExtra("TikTok_auth_succeed", false)
            code = it.getIntExtra("TikTok_auth_error_code", 0)
            msg = it.getStringExtra("TikTok_auth_error_msg").orEmpty()
            openId = it.getStringExtra("TikTok_auth_id").orEmpty()
        }
        if (suc) {
            val map = HashMap<String, Any>()
            map["openId"] = openId
            thirdAuthCallback.onSuccess(map)
        } else if (code == -2) {
            // -2: the user cancelled the authorization
            thirdAuthCallback.onCancel()
        } else thirdAuthCallback.onError(code, msg)
        ThirdAuthManager.getInstance().uninitChannel("tiktok")
    }
}
