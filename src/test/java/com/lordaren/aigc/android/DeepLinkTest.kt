/*
 * Opens deep links through IntentHandleActivity in Robolectric and checks which screens they
 * start: the web container with the page's url, the main screen on a tab, the certificate screen
 * with the link's parameter, a robot detail page held until sign-in, and a group created from a
 * template. Started intents are read by draining Robolectric's queue of started activities.
 * Asynchronous results are awaited with waitFor, which idles the main looper between polls.
 * Account 10001, signed in by most tests, is removed after each one.
 */
package com.lordaren.aigc.android

import account.AccountManager
import android.os.Looper
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.net.Uri
import com.google.android.material.tabs.TabLayout
import com.lordaren.aigc.android.business.evvivo.MainTabEvvivoFragment
import com.lordaren.aigc.android.business.detail.robot.RobotDetailActivity
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.business.certificate.ui.CertificateActivity
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.modular.component.login.WsLoginInitializer
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity
import com.lordaren.virtual.idol.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After
    fun signOut() {
        // Runs after each test, including the sign-in test, which sets the account only partway
        // through.
        AccountManager.getInstance().removeAccount("10001")
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aLinkToAWebPageOpensItInTheWebContainer() {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        val page = "https://www.app.example/hello"
        // The page is encoded into the url query parameter so its own characters do not break the
        // link's query; the extra asserted below must come back as the unencoded page.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/h5?url=" + Uri.encode(page)))
        // Checks that the manifest routes this VIEW link to IntentHandleActivity before the test
        // builds that activity directly; a link with no match makes resolveActivity return null
        // and !! throw.
        assertEquals(IntentHandleActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val trampoline = Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup().get()

        assertTrue(trampoline.isFinishing)
        // generateSequence keeps calling nextStartedActivity until it returns null, so every start
        // is drained; single fails on zero or several web container starts.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val web = started.single { it.component?.className == WebViewContainerActivity::class.java.name }
        assertEquals(page, web.getStringExtra("JUMP_BUNDLE_TAG_URL"))
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theMineTabLinkOpensTheMainScreenOnTheMineTab() {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/mineTab"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()

        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // The main screen is built from the very intent the link started, so the tab it shows
        // comes from that intent.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            started.single { it.component?.className == MainActivity::class.java.name }).setup().get()

        assertEquals(2, main.findViewById<TabLayout>(R.id.main_tab_layout)!!.selectedTabPosition)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is MainTabEvvivoFragment)
    }

    /** The certificate link opens the verification screen, with the link's parameters. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theCertificateLinkOpensTheVerificationScreen() {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/certificate?from=mine"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()

        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val screen = started.single { it.component?.className == CertificateActivity::class.java.name }
        assertEquals("mine", screen.getStringExtra("from"))
    }

    /** Runs the main looper until [value] gives something, for up to 20 seconds: that, or null. */
    private fun <T> waitFor(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return null
    }

    /** A link opened signed out is kept; the sign-in's success opens it, once. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aLinkNeedingTheSignInOpensOnceTheUserHasSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/aiDetail?robotId=2"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        // Each call drains the queue, so an intent seen by one call is gone for the next; the
        // check at the end sees only starts made after the one awaited below.
        fun opened() = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .filter { it.component?.className == RobotDetailActivity::class.java.name }
        assertEquals(emptyList<Intent>(), opened())

        val user = Account("10001", 1)
        AccountManager.getInstance().setAccount(user)
        WsLoginInitializer.fetchPermission(user)
        // The robot id 2 comes from the link's robotId=2; if no start comes within 20 seconds,
        // waitFor returns null and !! throws.
        assertEquals(2L, waitFor { opened().singleOrNull() }!!.getLongExtra("robot_id", 0))

        // Told after the listeners: the second sign-in's success has been heard once it comes.
        var finished = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { finished = true }
        }, IntentFilter("login_action_login_finished"))
        WsLoginInitializer.fetchPermission(user)
        // takeIf turns false into null, so waitFor keeps polling until the receiver has run.
        waitFor { finished.takeIf { it } }
        assertTrue(finished)
        // The second completion opens nothing, so the kept link was used up by the first.
        assertEquals(emptyList<Intent>(), opened())
    }

    /** A createGroup link checks the user's group quota and creates the seeded template's group through the group service. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aCreateGroupLinkCreatesTheTemplatesGroup() {
        AccountManager.getInstance().setAccount(Account("10001", 1))
        val created = ArrayList<String?>()
        val listener = object : V2TIMGroupListener() {
            override fun onGroupCreated(groupID: String?) {
                created.add(groupID)
            }
        }
        // Added before the link is opened and removed in finally, so the listener does not outlive
        // the test.
        V2TIMManager.getInstance().addGroupListener(listener)
        try {
            // The signed-in user's info, whose vid joins the template's members.
            IBasicUserInfoRepository.getService().refreshUserInfo()
            // takeIf keeps the wait going until the vid is 10001; the result is not checked, so a
            // timeout goes on to the link anyway.
            waitFor { IBasicUserInfoRepository.getService().userInfoState().value?.vid?.takeIf { it == "10001" } }
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/createGroup?templateid=1"))
            Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
            waitFor { created.firstOrNull() }
            // waitFor stops at the first created group; exactly one creation is expected.
            assertEquals(1, created.size)
        } finally {
            V2TIMManager.getInstance().removeGroupListener(listener)
        }
    }
}
