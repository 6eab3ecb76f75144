/*
 * Starts QQ login under the key "qq" and maps the openId, openKey and expireTime it returns into
 * an AuthTicket.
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
 * 主要是拉起QQ授权
 * @property activity 应该是在WeakReference里，通过自定义Processor的方式机制拉起界面
 */
@Suppress("unused")
internal class QQAuthInterceptor(activity: Activity?, thirdAuthCallback: DataCallback) : ThirdAuthInterceptor(activity, thirdAuthCallback) {
    /**
     * @param activity 原本的登陆页的activity
     * @param callback 向调用者返回的callback
     * @param extraAuthInfo 将调用者传入的授权信息，交给授权继续使用或忽略
     */
    override fun authThird(activity: Activity?, callback: DataCallback, extraAuthInfo: AuthInfo) {
        // startAuth runs only when an activity is present. A null activity skips the request.
        activity?.let {
            ThirdAuthManager.getInstance()
                .startAuth("qq", AuthContext(WeakReference(it), extraAuthInfo), callback)
        }
    }

    override fun getAuthArgs(data: HashMap<String, Any>): AuthTicket {
        return AuthTicket().apply {
            openId = data["openId"] as String
            refreshToken = data["openKey"] as String
            // expireTime must be stored as a Long. A value of another type, such as Int, makes the
            // cast throw.
            expireTime = data["expireTime"] as Long
            status = 3
        }
    }
}
