/*
 * Login step pairing an optional WNS login callback with optional login arguments.
 */
package login.flow

import account.login.LoginArgs
import account.login.WnsLoginCallback

class WnsLoginStep(
    val wnsLoginCallback: WnsLoginCallback?,
    val loginArgs: LoginArgs?
) : LoginStep
