/*
 * Receives a login result on success, or an error code and message.
 */
package account.login

/**
 * 登录回调结果
 */
interface WnsLoginCallback {
    fun onLoginSuccess(result: WnsLoginResult)

    fun onError(errorCode: Int, errorMsg: String)
}
