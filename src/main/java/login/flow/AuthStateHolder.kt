/*
 * A login step holding two mutable, nullable callbacks, both null until assigned.
 */
package login.flow

import account.login.LogoutArgs
import account.login.LogoutListener

class AuthStateHolder : LoginStep {
    var authCallback : LogoutListener? = null
    var loginCallback : LogoutArgs? = null
}
