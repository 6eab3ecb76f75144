/*
 * Declares a login-success callback that reports whether Weixin or QQ was used.
 */
package com.lordaren.aigc.android.business.login.ui

interface LoginSuccessCallback {
    enum class LoginType {
        Weixin,
        QQ
    }

    fun onLoginSuccess(loginType: LoginType)
}
