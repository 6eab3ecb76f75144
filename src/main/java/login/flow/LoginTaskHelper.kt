/*
 * Assembles ordered chains of LoginStep objects and runs each through
 * LoginTask.create2(...).start(). List order is the order handed to LoginTask, so reordering the
 * adds changes the chain. Every chain ends with a LoginResultHolder carrying the caller's
 * LoginListener. Only startWnsSwitch forwards an isNested flag; the others use create2's default.
 */
package login.flow

import account.login.AuthTicket
import account.login.LoginArgs
import account.login.LoginListener
import account.login.SwitchAuthCallback
import account.login.SwitchLoginCallback
import account.login.WnsLoginCallback
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.login.loginprocessor.LoginTask

class LoginTaskHelper {

    companion object {

        /**
         * Third-party auth followed by a WNS switch-auth step. Its AuthTicket is null here,
         * whereas startWnsSwitch supplies one.
         */
        fun startThirdAuth(
            thirdAuthProcess : ThirdAuthStep,
            switchAuthCallback: SwitchAuthCallback?,
            loginResultCallback: LoginListener?,
        ) {
            val processList = ArrayList<LoginStep>()
            processList.add(thirdAuthProcess)
            processList.add(WnsSwitchAuthStep(switchAuthCallback, null))
            processList.add(LoginResultHolder(loginResultCallback))
            LoginTask.create2(processList).start()
        }

        /**
         * Runs the switch-auth step with a ticket the caller already has; isNested is passed
         * straight to create2.
         */
        fun startWnsSwitch(
            authArgs : AuthTicket,
            switchAuthCallback: SwitchAuthCallback?,
            loginResultCallback: LoginListener?,
            isNested : Boolean = false
        ) {
            val processList = ArrayList<LoginStep>()
            LogUtil.d("LoginTask", "LoginTaskHelper wnsSwitch")
            processList.add(WnsSwitchAuthStep(switchAuthCallback, authArgs))
            processList.add(LoginResultHolder(loginResultCallback))
            LoginTask.create2(processList, isNested).start()
        }

        /**
         * Single WNS login step; here the result listener is non-nullable.
         */
        fun startWnsLogin(
            loginArgs : LoginArgs,
            loginCallback: WnsLoginCallback?,
            loginResultCallback: LoginListener,
        ) {
            val processList = ArrayList<LoginStep>()
            processList.add(WnsLoginStep(loginCallback, loginArgs))
            processList.add(LoginResultHolder(loginResultCallback))
            LoginTask.create2(processList).start()
        }

        /**
         * Same shape as startWnsLogin, but with a switch-login step and callback.
         */
        fun startSwitchLogin(
            loginArgs :  LoginArgs,
            switchLoginCallback: SwitchLoginCallback?,
            loginResultCallback: LoginListener,
        ) {
            val processList = ArrayList<LoginStep>()
            processList.add(WnsSwitchLoginStep(switchLoginCallback, loginArgs))
            processList.add(LoginResultHolder(loginResultCallback))
            LoginTask.create2(processList).start()
        }
    }
}
