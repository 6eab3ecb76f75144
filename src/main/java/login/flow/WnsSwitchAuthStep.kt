/*
 * Login step pairing an optional switch-auth callback with an optional AuthTicket.
 */
package login.flow

import account.login.AuthTicket
import account.login.SwitchAuthCallback

class WnsSwitchAuthStep(
    val switchAuthCallback : SwitchAuthCallback?,
    val authArgs: AuthTicket?
) : LoginStep
