/*
 * Same success-or-error shape as the switch-login callback, as a listener.
 */
package account.login

interface SwitchLoginListener {
    fun onSwitchLoginSuccess(result: WnsSwitchLoginResult)

    fun onError(errorCode: Int, errorMsg: String)
}
