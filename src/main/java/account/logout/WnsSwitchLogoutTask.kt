/*
 * Logout step with logout arguments and a nullable switch-login listener.
 */
package account.logout

import account.login.LogoutArgs
import account.login.SwitchLoginListener

class WnsSwitchLogoutTask(
    val wnsSwitchLogoutCallback: SwitchLoginListener?,
    val logoutArgs: LogoutArgs,
) : LogoutStep
