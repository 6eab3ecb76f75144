package backend

import account.AccountManager
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.business.voice_phone.VoiceTelephoneActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.virtual.idol.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import java.time.Duration

/** The app's event reports reach the backend's data report command through the rif reporter's batching. */
@RunWith(RobolectricTestRunner::class)
class DataReportTest {
    @After
    fun signOut() {
        AccountManager.getInstance().removeAccount("10001")
    }

    // The reports go out under the app's report id (the signed-in WNS app id), as the report environment gives it.
    private fun reportedKeys(): List<String?> = State.of(ReportEnv.getSharedInstance().appId, Config.Reports::class.java).let { reports ->
        synchronized(reports) { ArrayList(reports.data) }.flatMap { req ->
            req.list(1).map { item -> ((item as Jce.Struct).get(0) as? Map<*, *>)?.get("key") as String? }
        }
    }

    /** Hanging up a voice call reports the hang-up click, which reaches the backend in a report batch with the device's fields. */
    @Test
    @RobolectricConfig(application = StartTest.ReturningUser::class)
    fun aHangUpEventReachesTheBackendInAReportBatch() {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val link = "exampleapp://mobileapp.example/page/chat?event=voiceCall&robotId=1&robot_name_key=Lily"
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == VoiceTelephoneActivity::class.java.name }
        val call = Robolectric.buildActivity(VoiceTelephoneActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        call.findViewById<android.view.View>(R.id.voice_telephone_stop)!!.performClick()
        val deadline = System.currentTimeMillis() + 20000
        while ("audio_chat_page#hangup#null#click#113" !in reportedKeys() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(reportedKeys().toString(), "audio_chat_page#hangup#null#click#113" in reportedKeys())
    }
}
