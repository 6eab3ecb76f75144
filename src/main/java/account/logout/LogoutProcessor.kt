/*
 * Starts a logout as an ordered list of steps handed to the LogoutTask builder.
 */
package account.logout

import account.login.LogoutArgs
import account.login.LogoutListener
import com.tencent.wesing.module.login.logoutprocessor.LogoutTask

class LogoutProcessor {
    companion object {
        fun startLogout(logoutArgs: LogoutArgs, logoutResultCallback: LogoutListener, isNested: Boolean = false) {
            val mLogoutTaskList = ArrayList<LogoutStep>()
            mLogoutTaskList.add(WnsSwitchLogoutTask(null, logoutArgs))
            mLogoutTaskList.add(LogoutResultTask(logoutResultCallback))
            // The switch step runs with no callback; isNested goes to the builder unchanged and
            // the built task is started at once.
            LogoutTask.Builder(mLogoutTaskList).setNested(isNested).build().start()
        }
    }
}
