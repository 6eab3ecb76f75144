/*
 * Starts Line login under the key "line" and maps the openId and openKey it returns into an
 * AuthTicket.
 */
package com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth

import android.app.Activity
import account.login.AuthTicket
import app.callback2.DataCallback
import app.config.ThirdAuthManager
import auth2.AuthContext
import auth2.AuthInfo
import java.lang.ref.WeakReference

/**
 * 主要是拉起Line授权
 * @property activity 应该是在WeakReference里，通过自定义Processor的方式机制拉起界面
 */
internal class LineAuthInterceptor(activity: Activity?, thirdAuthCallback: DataCallback) : ThirdAuthInterceptor(activity, thirdAuthCallback) {
    /**
     * @param activity 原本的登陆页的activity
     * @param callback 向调用者返回的callback
     * @param extraAuthInfo 将调用者传入的授权信息，交给授权继续使用或忽略
     */
    override fun authThird(activity: Activity?, callback: DataCallback, extraAuthInfo: AuthInfo) {
        // With a null activity, startAuth is not called, so nothing reaches the callback from this
        // method.
        activity?.let {
            ThirdAuthManager.getInstance()
                .startAuth("line", AuthContext(WeakReference(it), extraAuthInfo), callback)
        }
    }

    override fun getAuthArgs(data: HashMap<String, Any>): AuthTicket {
        return AuthTicket().apply {
            openId = data["openId"] as String
            // openKey goes into refreshToken. No expireTime is read, so that field keeps whatever
            // AuthTicket() starts with.
            refreshToken = data["openKey"] as String
            status = 16
        }
    }
}
