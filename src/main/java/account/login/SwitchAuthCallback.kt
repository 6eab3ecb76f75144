/*
 * Reports either a switch-auth result or an error code with message.
 */
package account.login

/**
 * 切换授权回调结果
 */
interface SwitchAuthCallback {
    fun onSwitchAuthSuccess(result: WnsSwitchAuthResult)

    fun onError(errorCode: Int, errorMsg: String)
}
