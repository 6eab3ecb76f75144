/*
 * Starts Google login under the key "google" and builds an AuthTicket that carries only the openId
 * and a fixed status.
 */
package com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth

import android.app.Activity
import account.login.AuthTicket
import app.callback2.DataCallback
import app.config.ThirdAuthManager
import auth2.AuthContext
import auth2.AuthInfo
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference

/**
 * 主要是拉起Google授权
 * @property activity 应该是在WeakReference里，通过自定义Processor的方式机制拉起界面
 */
@Suppress("unused")
internal class GmailAuthInterceptor(activity: Activity?, thirdAuthCallback: DataCallback) : ThirdAuthInterceptor(activity, thirdAuthCallback) {
    /**
     * @param activity 原本的登陆页的activity
     * @param callback 向调用者返回的callback
     * @param extraAuthInfo 将调用者传入的授权信息，交给授权继续使用或忽略
     */
    override fun authThird(activity: Activity?, callback: DataCallback, extraAuthInfo: AuthInfo) {
        // Unlike the other interceptors in this package, there is no null check here. startAuth is
        // called even when activity is null, with the null wrapped in a WeakReference.
        val authContext = AuthContext(WeakReference(activity), extraAuthInfo)
        ThirdAuthManager.getInstance()
            .startAuth("google", authContext, callback)
    }

    override fun getAuthArgs(data: HashMap<String, Any>): AuthTicket {
        return AuthTicket().apply {
            val openid =  data["openId"] as String
            // Only the length of the received value is logged, not the value itself. The cast
            // above throws if openId is missing or is not a String.
            LogUtil.i("LoginTask", "googleAuthCode received, length: ${openid.length}")
            openId = openid
            status = 11
        }
    }
}
