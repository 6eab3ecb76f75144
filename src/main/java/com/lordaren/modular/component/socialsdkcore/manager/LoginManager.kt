/*
 * Runs a third-party sign-in and turns its callback into an AuthResult. login picks the provider
 * from the type code and builds an AuthContext around the top activity. Each of the three
 * DataCallback branches calls the caller's callback with that same activity and a result of state
 * 2, 3 or 4.
 */
package com.lordaren.modular.component.socialsdkcore.manager

import android.app.Activity
import app.callback2.AuthProvider
import app.callback2.DataCallback
import app.context2.AppContextHolder
import activity.ActivityStack
import auth2.AuthContext
import auth2.AuthInfo
import com.tencent.wesing.module.loginsdk.thirdauth.QQAuth
import com.tencent.wesing.module.loginsdk.thirdauth.WechatAuth
import java.lang.ref.WeakReference

/**
 * Signs in with a provider's SDK (200 QQ, 201 WeChat) through its auth provider and tells the
 * caller the outcome as an [AuthResult].
 */
object LoginManager {

    fun login(loginType: Int, callback: (Activity?, AuthResult) -> Unit) {
        val activity: Activity? = ActivityStack.getInstance().topActivity
        // With no activity on the stack, the provider gets the application context and the
        // AuthContext gets a null activity reference.
        val context = activity ?: AppContextHolder.getContext()
        // Only 201 selects WeChat. Every other value, 200 included, falls to QQ.
        val provider: AuthProvider = if (loginType == 201) WechatAuth(context) else QQAuth(context)
        provider.auth(AuthContext(activity?.let { WeakReference(it) }, AuthInfo()), object : DataCallback {
            override fun onSuccess(data: HashMap<String, Any>) {
                val result = AuthResult(2)
                // The WeChat and QQ fields are all read from the same map. A key the provider does
                // not return stays null, and a missing or non-numeric expires_in becomes 0.
                result.wxCode = data["code"] as? String
                result.qqToken.openid = data["openid"] as? String
                result.qqToken.access_token = data["access_token"] as? String
                result.qqToken.expires_in = (data["expires_in"] as? Number)?.toLong() ?: 0
                callback(activity, result)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                callback(activity, AuthResult(3).apply { error = AuthResult.AuthError(errorCode, errorMsg) })
            }

            override fun onCancel() {
                callback(activity, AuthResult(4))
            }
        })
    }
}
