/*
 * Routes the "routerInfo" scheme parameter to a native page on the top activity. When no activity
 * is on top, it reschedules itself after 200 ms, with attempts counted in pendingRetries, which
 * resets on success.
 */
package com.lordaren.aigc.android.business.scheme.handler

import android.net.Uri
import app.page.PageConfig
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.runOnMainThreadDelayed
import jsapi.JsApiHandler
import jalderel.bridge.JalderelNativeManager
import activity.ActivityStack

object JalderelSchemeHandler : JsApiHandler {
    @JvmField
    val TAG = "JalderelSchemeHandler"
    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        val activity = ActivityStack.getInstance().topActivity
        if (!parameter.containsKey("routerInfo")) {
            LogUtil.e(TAG, "not found pageName")
            return false
        }
        if (activity == null) {
            // Retries run at counts 0, 1 and 2; at 3 it only logs. The counter lives on the
            // singleton, so concurrent requests share it.
            if (pendingRetries < 3) {
                runOnMainThreadDelayed({ handleRequest(path, parameter) }, 200L)
                pendingRetries++
                LogUtil.e(TAG, "activity == null, 重试")
            } else {
                LogUtil.e(TAG, "activity == null, 超过重试次数")
            }
            return false
        }
        pendingRetries = 0
        val jsonString = parameter["routerInfo"] ?: ""
        // The value is URL-decoded before parsing; a null parse result skips routing but still
        // returns true.
        val routerInfo = PageConfig.DEFAULT.parse(Uri.decode(jsonString))
        LogUtil.i(TAG, "jalderel  jsonString =$jsonString, \n routerInfo = $routerInfo")
        if (routerInfo != null) {
            JalderelNativeManager.routeToPage(activity, routerInfo)
        }
        return true
    }

    override fun getHandlerName(): String {
        return "jalderel"
    }

    @JvmField
    var pendingRetries = 0
}
