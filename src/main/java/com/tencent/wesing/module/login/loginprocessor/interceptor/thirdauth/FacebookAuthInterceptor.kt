/*
 * Starts Facebook login through ThirdAuthManager under the key "facebook" and turns the data map
 * it returns into an AuthTicket. The base class waits on the callback and stores the ticket on the
 * LoginTask.
 */
package com.tencent.wesing.module.login.loginprocessor.interceptor.thirdauth

import android.app.Activity
import account.login.AuthTicket
import app.callback2.DataCallback
import app.config.ThirdAuthManager
import auth2.AuthContext
import auth2.AuthInfo
import java.lang.ref.WeakReference
import login2.LoginServiceHolder

/**
 * 主要是拉起Facebook授权
 * @property activity 应该是在WeakReference里，通过自定义Processor的方式机制拉起界面
 */
@Suppress("unused")
internal class FacebookAuthInterceptor(activity: Activity?, thirdAuthCallback: DataCallback) : ThirdAuthInterceptor(activity, thirdAuthCallback) {
    /**
     * @param activity 原本的登陆页的activity
     * @param callback 向调用者返回的callback
     * @param extraAuthInfo 将调用者传入的授权信息，交给授权继续使用或忽略
     */
    override fun authThird(activity: Activity?, callback: DataCallback, extraAuthInfo: AuthInfo) {
        activity?.let {
            val authContext = AuthContext(WeakReference(it), extraAuthInfo)
            // If the login service adapter returns login permissions, they are written to
            // pageNames on the context's extraAuthInfo. A null result leaves pageNames as the
            // caller set it.
            LoginServiceHolder.serviceAdapter.getLoginPermissions()?.let {
                authContext.extraAuthInfo.pageNames = it
            }
            ThirdAuthManager.getInstance()
                .startAuth("facebook", authContext, callback)
        }
    }

    override fun getAuthArgs(data: HashMap<String, Any>): AuthTicket {
        return AuthTicket().apply {
            // Each cast throws if its key is missing or holds another type, and expireTime must
            // arrive as a Long.
            openId = data["openId"] as String
            refreshToken = data["openKey"] as String
            expireTime = data["expireTime"] as Long
            // Each interceptor in this package sets its own fixed status.
            status = 9
        }
    }
}
