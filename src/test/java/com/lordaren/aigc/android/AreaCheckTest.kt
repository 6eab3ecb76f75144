/*
 * Checks what the splash start does when the area lookup fails for a signed-in user: it routes to
 * the empty page, opens NotAllowedUseActivity with the user's uid, clears every history account
 * and signs the user out. The test seeds two history accounts and a current account, and it
 * records router navigations through a listener. It then pumps the main looper until both the
 * empty route and the emptied history show up.
 */
package com.lordaren.aigc.android

import account.AccountManager
import account.history.HistoryAccountManager
import android.os.Looper
import app.base.router.RouterEventDispatcher
import app.base.router.RouterListener
import backend.Backend
import com.lordaren.aigc.android.splash.VirtualIdolSplashActivity
import com.lordaren.modular.component.login.NotAllowedUseActivity
import com.lordaren.base.login.account_login.Data.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AreaCheckTest {
    private val cmd = "vi.comm_area.webapp.get_user_area"

    @After
    fun clear() {
        // Both resets run after each test, so a handler or router listener set here does not act
        // in a later test.
        Backend.unregister(cmd)
        RouterEventDispatcher.listener = null
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun areaCheckFailingForALoggedInUserOpensTheEmptyPageAndClearsTheHistoryAccounts() {
        val app = RuntimeEnvironment.getApplication()
        // The seeded user 10003 is in a region the app is not served in.
        val user = Account("10003", 1)
        HistoryAccountManager.addHistoryAccount(user)
        HistoryAccountManager.addHistoryAccount(Account("10002", 1))
        AccountManager.getInstance().setAccount(user)
        val opened = mutableListOf<String>()
        RouterEventDispatcher.listener = object : RouterListener {
            override fun onRoute(path: String, schema: String?) {}
            override fun onRouteNotFound(path: String?, schema: String?) {}
            // Only navigations are recorded; the other router events are ignored.
            override fun onNavigation(path: String) { opened += path }
            override fun onPathInvalid(oldPath: String, newPath: String) {}
        }

        Robolectric.buildActivity(VirtualIdolSplashActivity::class.java).setup()
        // At most 1000 rounds of a 20 ms sleep and a main-looper idle, about 20 seconds; the loop
        // stops early once both conditions hold, and otherwise the assertions below report the
        // failure.
        for (i in 0 until 1000) {
            if ("/business_empty/empty" in opened && HistoryAccountManager.getHistoryAccounts().isEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(opened.toString(), "/business_empty/empty" in opened)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(NotAllowedUseActivity::class.java.name, page.component!!.className)
        assertEquals("10003", page.getStringExtra("uid"))
        assertEquals(emptyList<Account>(), HistoryAccountManager.getHistoryAccounts())
        assertFalse(AccountManager.getInstance().isLoggedIn)
    }
}
