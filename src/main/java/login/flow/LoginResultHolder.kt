/*
 * Login step carrying the optional result listener; LoginTaskHelper appends it last in every
 * chain.
 */
package login.flow

import account.login.LoginListener

class LoginResultHolder(
    val loginResultCallback : LoginListener?,
): LoginStep
