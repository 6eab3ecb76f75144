/*
 * Builds a launch report from the launch source and channel. reportWhenReady sends it at once for
 * a logged-in user on a non-first install; otherwise it registers for login success. Both paths go
 * through the reported flag, so only one of them sends.
 */
package report

import app.install.InstallTag
import com.tencent.component.utils.LogUtil
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import login.LoginListener
import login.LoginManager2
import login.LoginResult
import reporting.ReportManager

object LaunchReporter : LoginListener {

    private var launchFrom: String? = null
    private var launchChannel: String? = null
    private val reported = AtomicBoolean(false)

    @Synchronized
    fun getLaunchFrom(): String {
        if (launchFrom == null) {
            LogUtil.i("LaunchReporter", "getLaunchFrom null,set 1")
            launchFrom = "1"
        }
        return launchFrom ?: "1"
    }

    /**
     * This is not guarded by reported; str2 is added only when a channel was set.
     */
    fun reportLaunch() {
        LogUtil.i("LaunchReporter", "report entry_path:${getLaunchFrom()},mLaunchChannel:$launchChannel")
        ReportManager.getInstance().report(
            "all_page#all_module#null#write_app_calls#113",
            HashMap<String, String>().apply {
                put("str1", getLaunchFrom())
                launchChannel?.let { put("str2", it) }
            })
    }

    fun reportWhenReady() {
        val installTag = InstallTag
        LogUtil.i("LaunchReporter", "isFirstInstallOrNewDevice ${installTag.isFirstInstall} isLogin: ${LoginManager2.getInstance().isLogin}")
        if (!installTag.isFirstInstall && LoginManager2.getInstance().isLogin) {
            if (reported.compareAndSet(false, true)) {
                reportLaunch()
            } else {
                LogUtil.i("LaunchReporter", "already reportLaunch, currentLaunchFrom: ${getLaunchFrom()}")
            }
        } else {
            // The listener is added only while nothing has been reported; a later login success
            // then sends the report.
            if (!reported.get()) {
                LogUtil.i("LaunchReporter", "register login listener")
                LoginManager2.getInstance().addLoginListener(this)
            }
        }
    }

    @Synchronized
    fun setLaunchChannel(channel: String?) {
        // Only the first non-null channel sticks; passing null leaves it unset, so a later call
        // can still set it.
        if (launchChannel == null) {
            LogUtil.i("LaunchReporter", "setLaunchChannel $channel")
            launchChannel = channel
        } else {
            LogUtil.i("LaunchReporter", "setLaunchChannel $channel, just need set once!")
        }
    }

    @Synchronized
    fun setLaunchFrom(from: String?) {
        // Follows the same set-once rule as the channel.
        if (launchFrom == null) {
            LogUtil.i("LaunchReporter", "setLaunchFrom $from")
            launchFrom = from
        } else {
            LogUtil.i("LaunchReporter", "setLaunchFrom $from, just need set once!")
        }
    }

    override fun onLoginSuccess(resultBean: LoginResult?) {
        LogUtil.i("LaunchReporter", "onLoginSuccess")
        if (reported.compareAndSet(false, true)) {
            reportLaunch()
        }
    }

    override fun onLogoutSuccess() {
    }
}
