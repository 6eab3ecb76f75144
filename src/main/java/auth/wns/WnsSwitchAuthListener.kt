/*
 * Forwards the data of a successful switch-auth result to the login service adapter as a business
 * request. It throws first if the result has no account info, and errors are ignored.
 */
package auth.wns

import account.login.SwitchAuthCallback
import account.login.WnsSwitchAuthResult
import login2.LoginServiceHolder

class WnsSwitchAuthListener : SwitchAuthCallback {

    override fun onSwitchAuthSuccess(wnsSwitchAuthResult: WnsSwitchAuthResult) {
        wnsSwitchAuthResult.accountInfo!!
        LoginServiceHolder.serviceAdapter.sendBizRequest(wnsSwitchAuthResult.data)
    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    companion object
}
