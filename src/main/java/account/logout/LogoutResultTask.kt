/*
 * Logout step holding only the caller's logout result listener.
 */
package account.logout

import account.login.LogoutListener

class LogoutResultTask(val logoutResultCallback: LogoutListener) : LogoutStep
