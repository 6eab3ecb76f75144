package backend

import android.os.Looper
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.aigc.android.splash.VirtualIdolSplashActivity
import com.lordaren.modular.component.login.LoginTest
import com.lordaren.rif.reporter.env.ReportEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

/** The app's event reports reach the backend's data report command through the rif reporter's batching. */
@RunWith(RobolectricTestRunner::class)
class DataReportTest {
    // The reports go out under the app's report id (the signed-in WNS app id), as the report environment gives it.
    private fun reported(): List<Map<*, *>?> = State.of(ReportEnv.getSharedInstance().appId, Config.Reports::class.java).let { reports ->
        synchronized(reports) { ArrayList(reports.data) }.flatMap { req ->
            req.list(1).map { item -> (item as Jce.Struct).get(0) as? Map<*, *> }
        }
    }

    private fun reportedKeys(): List<String?> = reported().map { it?.get("key") as String? }

    /**
     * A first start as the start command runs it: the splash takes the privacy consent, the full
     * start sets the reporter up, and the main screen's chat tab reports its exposure, which
     * reaches the backend in a report batch.
     */
    @Test
    @RobolectricConfig(application = StartTest.FirstStart::class)
    fun theChatTabsExposureReachesTheBackendAfterAFirstStart() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(VirtualIdolSplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val deadline = System.currentTimeMillis() + 20000
        while ("chat_tab#reads_all_module#null#exposure#113" !in reportedKeys() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(reportedKeys().toString(), "chat_tab#reads_all_module#null#exposure#113" in reportedKeys())
    }

    /** After a WeChat sign-in from the login sheet, the reports reach the backend with WeChat as their account source (2). */
    @Test
    @RobolectricConfig(application = LoginTest.SignedInBefore::class)
    fun aWeChatUsersReportsCarryTheWeChatAccountSource() {
        LoginTest().signInWithWeChat("alice")
        val key = "all_page#all_module#null#write_login_success#113"
        val deadline = System.currentTimeMillis() + 20000
        while (key !in reportedKeys() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("2", reported().last { it?.get("key") == key }!!.get("account_source"))
    }
}
