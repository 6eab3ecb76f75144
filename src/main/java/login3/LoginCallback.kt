/*
 * Declares hooks for a login attempt from an activity with a dialog config, which returns a
 * Boolean, and for login finishing.
 */
package login3

import android.app.Activity
import app.callback3.DialogConfig

interface LoginCallback {
    fun tryLogin(activity: Activity, loginParam: DialogConfig): Boolean
    fun onLoginFinished()
}
