/*
 * Reports either a switch-login result or an error code with message.
 */
package account.login

/**
 * 登录回调
 */
interface SwitchLoginCallback {
    fun onSwitchLoginSuccess(result: WnsSwitchLoginResult)

    fun onError(errorCode: Int, errorMsg: String)
}
