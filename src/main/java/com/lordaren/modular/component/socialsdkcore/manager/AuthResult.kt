package com.lordaren.modular.component.socialsdkcore.manager

/**
 * What a provider's sign-in gave: state 2 signed in (with the QQ token or the WeChat code),
 * 3 failed (with the error), 4 cancelled.
 */
class AuthResult(val state: Int) {
    var qqToken = QqToken()
    var wxCode: String? = null
    var error = AuthError(0, "")

    /** The login sheet's names of the QQ token and the WeChat code. */
    val qqAuthInfo get() = qqToken
    val wechatCode get() = wxCode

    /** The debug login demo's names of the QQ token and the WeChat code. */
    val tokenInfo get() = qqToken
    val code get() = wxCode

    class QqToken {
        var openid: String? = null
        var access_token: String? = null
        var expires_in: Long = 0
    }

    class AuthError(val code: Int, override val message: String) : Exception(message) {
        fun errorMessage(): String = message

        fun defaultMessage(): String = "error $code"

        fun errorText(): String = errorMessage()

        fun errorDetail(): String = defaultMessage()

        fun getDisplayMessage(): String = errorMessage()

        fun getDetailMessage(): String = defaultMessage()
    }
}
