/*
 * Receives an intent carrying a link, reports the open, optionally restarts the splash page, and
 * hands the link to SchemeRouter. Both onCreate and onNewIntent funnel into handleIntent, and
 * onResume finishes the activity, so it closes right after its first resume. The companion's
 * checkLogin is a standalone helper: it decides whether the user counts as logged in and otherwise
 * routes to the splash page.
 */
package com.lordaren.aigc.android.business.scheme

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.install.InstallTag
import app.prefs.FeatureSwitch
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.report.IVIReportService
import login.LoginManager2
import push.report.WnsPushReporter
import router.Router
import scheme2.SchemeRouter
import theme.ThemeRes

@Suppress("DEPRECATION")
class IntentHandleActivity : AppCompatActivity() {

    /**
     * Returns without reporting or routing when the intent is null or its data string is null or
     * empty; otherwise it reports the open, may reset the task to splash, and then routes the
     * link.
     */
    fun handleIntent(intent: Intent?) {
        val scheme = intent?.dataString
        LogUtil.i(TAG, "scheme $scheme")
        if (scheme.isNullOrEmpty()) {
            return
        }

        // Only intents marked with the custom push action get a click report; other links skip it
        // but are still reported and routed below.
        if (intent?.action == INTENT_ACTION) {
            WnsPushReporter.reportClick(intent)
        }

        //埋点上报
        val type = "2"
        IVIReportService.getService().openReportFrom(type)

        // With the switch on, splash is requested with flags that clear the task and start a new
        // one, and the link is still passed to SchemeRouter afterwards.
        if (FeatureSwitch.enabled) {
            Router.getInstance().build("/app/virtual_idol_splash")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }

        //处理连接
        SchemeRouter.handleUrl(scheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 当前应用处在运行中，修改theme为全透明
        applyTranslucentTheme()

        actionBar?.hide()
        handleIntent(intent)
    }

    /**
     * The translucent theme is applied only when this activity is not the root of its task,
     * meaning other screens sit below it; any throwable is logged and the default theme stays.
     */
    fun applyTranslucentTheme() {
        try {
            if (!isTaskRoot) {
                LogUtil.i(TAG, "trySetTheme: ")
                setTheme(ThemeRes.translucent);
            }
        } catch (e: Throwable) {
            LogUtil.e(TAG, "trySetTheme: ", e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Finishing here closes the activity as soon as it resumes, so it never stays on screen
        // after its intent is handled.
        finish()
    }


    companion object {
        const val TAG = "IntentHandleActivity"
        const val INTENT_ACTION = "com.lordaren.virtual.idol.android.action.PUSH"

        /**
         * Returns true only for a logged-in user who is not on a first install; every false result
         * also navigates to splash.
         */
        fun checkLogin(): Boolean {
            var isLogin = false
            // The first-install check runs before any login check, so a first install returns
            // false even when the user is logged in.
            if (InstallTag.isFirstInstall) {
                LogUtil.i(TAG, "checkLogin: is First Install Or New Device")
                Router.getInstance().build("/app/virtual_idol_splash")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                return false
            }
            val loginManager = LoginManager2.getInstance()
            if (loginManager.isLogin) {
                isLogin = true
            } else {
                val currentUidObj  = loginManager.currentUid
                // A null uid or a uid of exactly 0 counts as logged out.
                if(currentUidObj != null && currentUidObj != 0L) {
                    isLogin = true
                }
            }

            if (!isLogin) {
                LogUtil.i(TAG, "checkLogin: not login, currentUid : ${LoginManager2.getInstance().currentUid}")
                Router.getInstance().build("/app/virtual_idol_splash")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                return false
            }
            return true
        }
    }
}
