package com.lordaren.aigc.android

import account.AccountManager
import android.content.Intent
import android.net.Uri
import com.google.android.material.tabs.TabLayout
import com.lordaren.aigc.android.business.evvivo.MainTabEvvivoFragment
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.base.login.account_login.Data.Account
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
        AccountManager.getInstance().removeAccount("10001")
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aLinkToAWebPageOpensItInTheWebContainer() {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        val page = "https://www.app.example/hello"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/h5?url=" + Uri.encode(page)))
        assertEquals(IntentHandleActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val trampoline = Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup().get()

        assertTrue(trampoline.isFinishing)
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
        val main = Robolectric.buildActivity(MainActivity::class.java,
            started.single { it.component?.className == MainActivity::class.java.name }).setup().get()

        assertEquals(2, main.findViewById<TabLayout>(R.id.main_tab_layout)!!.selectedTabPosition)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is MainTabEvvivoFragment)
    }
}
