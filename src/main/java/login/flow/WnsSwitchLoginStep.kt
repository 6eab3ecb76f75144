/*
 * Login step pairing an optional switch-login callback with optional login arguments.
 */
package login.flow

import account.login.LoginArgs
import account.login.SwitchLoginCallback

class WnsSwitchLoginStep(
    val switchLoginCallback : SwitchLoginCallback?,
    val loginArgs: LoginArgs?
) : LoginStep
