/*
 * Tests sign-in and sign-out flows of an app restarted by user 10001. SignedInBefore writes that
 * account into the default preferences before the base start-up runs, so the login task restores
 * it. Most tests first sign out through the web-page logout and open the login sheet through
 * IVILoginService. They then follow each started activity by taking it from the shadow application
 * and building it with Robolectric. Each wait polls the main looper until a toast, a finishing
 * screen or a login state appears. Process-wide state that a test changes (backend handlers,
 * stderr, the WeChat API instance, a system property, the login-in-progress flag) is restored in
 * finally blocks.
 */
package com.lordaren.modular.component.login

import account.AccountManager
import account.store.AccountStoreImp
import app.context2.AppContextHolder
import app.global.GlobalContext
import app.global.PreferenceHelper
import app.login2.AccountProxy
import com.lordaren.aigc.android.StartTest
import com.lordaren.modular.component.login.account.KaraokeAccount
import login.LoginManager2
import account.history.HistoryAccountManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.lordaren.virtual.idol.android.wxapi.WXEntryActivity
import wechat.api.WeChatApiHolder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import backend.Backend
import android.view.View
import app.ui2.AccountHistoryCleaner
import app.ui2.IdRes
import com.lordaren.aigc.android.business.login.repository.BasicUserInfoRepository
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.modular.component.login.ui.GlobalLoginBottomDialog
import com.lordaren.modular.component.login.ui.LoginActivity
import app.config.ThirdAuthManager
import app.login4.GlobalLoginPresenter
import java.io.ByteArrayOutputStream
import java.io.PrintStream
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
import org.robolectric.shadows.ShadowDialog
import webbridge.proxy.OpenApiProxyImpl
import com.lordaren.aigc.android.business.commonbridge.VirtualIdolOpenApiProxyImpl

/**
 * Every test starts from SignedInBefore, so 10001 is signed in until a test signs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTest.SignedInBefore::class)
class LoginTest {
    /** The app started again by a user who was signed in when it last ran. */
    class SignedInBefore : StartTest.ReturningUser() {
        /**
         * Contexts are initialised first because the preference and account calls below use them.
         * Any account AccountManager already holds is removed, and the saved account is committed
         * synchronously, all before super.onCreate, so the restore finds only 10001.
         */
        override fun onCreate() {
            AppContextHolder.init(this)
            GlobalContext.init(this)
            AccountManager.getInstance().uid?.let { AccountManager.getInstance().removeAccount(it) }
            PreferenceHelper.getDefaultPreferences().edit()
                .putString("key_current_account", AccountStoreImp.toDataString(KaraokeAccount("10001", 1))).commit()
            super.onCreate()
        }
    }

    /** Signs out as a web page does; the WNS logout flow ends by telling the user. */
    private fun signOutFromAWebPage() {
        // The proxy is called with null as its argument.
        OpenApiProxyImpl().doActionWebandlogout(null)
        val told = RuntimeEnvironment.getApplication().getString(com.lordaren.virtual.idol.android.R.string.exited_login_mode)
        // Up to 500 rounds of a 10 ms sleep and a looper idle, stopping at the exit toast; the
        // assert after the loop fails if it never shows.
        for (i in 0 until 500) {
            if (ShadowToast.getTextOfLatestToast() == told) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(told, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLoginTaskRestoresTheAccountOfTheLastRun() {
        assertTrue(LoginManager2.get().isLogin)
        assertEquals("10001", AccountProxy.getUid())
        assertTrue(AccountProxy.getCurrentAccount() is KaraokeAccount)
    }

    @Test
    fun signingOutFromAWebPageLeavesAGuestForTheNextStart() {
        signOutFromAWebPage()
        // The account is gone from the store, not only signed out. AccountManager.init() reloads
        // it as the next start would, and still finds nobody.
        assertEquals(null, AccountProxy.getAccountByUid("10001"))
        assertFalse(AccountProxy.isLoggedIn())
        AccountManager.init()
        assertFalse(AccountProxy.isLoggedIn())
    }

    @Test
    fun cancellingTheAccountFromAWebPageSignsItOut() {
        // The toast and the sign-out can land at different moments, so the loop waits until both
        // hold.
        VirtualIdolOpenApiProxyImpl().doActionDestroyAccount(null)
        val told = RuntimeEnvironment.getApplication().getString(com.lordaren.virtual.idol.android.R.string.destory_account_success)
        for (i in 0 until 500) {
            if (ShadowToast.getTextOfLatestToast() == told && !AccountProxy.isLoggedIn()) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(told, ShadowToast.getTextOfLatestToast())
        assertFalse(AccountProxy.isLoggedIn())
    }

    @Test
    fun aPageActionNeedingALoginOffersTheLoginSheetWhoseGoogleSignInEndsAsCancelled() {
        signOutFromAWebPage()
        Robolectric.buildActivity(NotAllowedUseActivity::class.java).setup()
        var ran = false
        // While signed out, runIfLoggedIn returns false and does not run the block; after the
        // looper idles, the login sheet is the latest dialog.
        assertFalse(IVILoginService.getService().runIfLoggedIn { ran = true })
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = ShadowDialog.getLatestDialog() as GlobalLoginBottomDialog
        sheet.findViewById<View>(IdRes.google)!!.performClick()
        // The Google button starts LoginActivity; getIntExtra falls back to 0, so a missing
        // loginType fails the check.
        val screen = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, screen.component!!.className)
        assertEquals(11, screen.getIntExtra("loginType", 0))

        val login = Robolectric.buildActivity(LoginActivity::class.java, screen).setup().get()
        // Within 100 ms the login screen finishes with the cancel toast, and the guarded block has
        // still not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(login.isFinishing)
        assertEquals(login.getString(com.lordaren.virtual.idol.android.R.string.cancel_login), ShadowToast.getTextOfLatestToast())
        assertFalse(ran)
    }

    @Test
    fun aFacebookSignInFromTheLoginSheetGetsTheFacebookSdksOwnRefusalAndSignsNobodyIn() {
        signOutFromAWebPage()
        Robolectric.buildActivity(NotAllowedUseActivity::class.java).setup()
        var ran = false
        assertFalse(IVILoginService.getService().runIfLoggedIn { ran = true })
        shadowOf(Looper.getMainLooper()).idle()
        // The Facebook SDK's refusal is printed to stderr, so stderr is captured while the sheet
        // and login screen run.
        val errors = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(errors, true))
        try {
            (ShadowDialog.getLatestDialog() as GlobalLoginBottomDialog).findViewById<View>(IdRes.facebook)!!.performClick()
            val screen = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(9, screen.getIntExtra("loginType", 0))
            Robolectric.buildActivity(LoginActivity::class.java, screen).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            // Restored before any assertion, so later output goes to the real stream even when the
            // flow throws.
            System.setErr(stderr)
            // The refused provider never answers, so the sign-in stays marked as running.
            GlobalLoginPresenter.setInLoginProcess(false)
        }

        // The refusal leaves no "facebook" entry in ThirdAuthManager's auth instances, and nobody
        // is signed in.
        assertTrue(errors.toString().contains("A valid Facebook app id must be set"))
        assertFalse(ThirdAuthManager.getInstance().authInstances.containsKey("facebook"))
        assertFalse(AccountProxy.isLoggedIn())
        assertFalse(ran)
    }

    @Test
    fun theUserInfoRepositoryFetchesTheSignedInUsersProfile() {
        // refreshUserInfo is asynchronous; the loop polls up to 500 × 20 ms until the state holds
        // a user.
        val repository = IBasicUserInfoRepository.getService()
        repository.refreshUserInfo()
        for (i in 0 until 500) {
            if (repository.userInfoState().value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val user = repository.userInfoState().value!!
        assertEquals("Ann", user.userName)
        assertEquals("344", user.userRegisterRegion)

        // A profile request that fails leaves the user and the stored region as they were.
        Backend.register("vi.profile.webapp.get") { Backend.Reply.error(Backend.SERVER_ERROR, "down") }
        // Called directly under runBlocking, so the failed fetch finishes before the checks. The
        // finally removes the error handler even if the fetch throws.
        try {
            runBlocking { (repository as BasicUserInfoRepository).fetchCurrentLoginUserInfo() }
        } finally {
            Backend.unregister("vi.profile.webapp.get")
        }
        assertEquals(user, repository.userInfoState().value)
        // Mode 0 is MODE_PRIVATE; the stored register region must still be "344" after the failed
        // fetch.
        val region = RuntimeEnvironment.getApplication().getSharedPreferences("user_config_language", 0)
        assertEquals("344", region.getString("user_config_register_region", null))
    }

    @Test
    fun aWeChatSignInThatWeChatDoesNotCompleteClosesTheLoginScreenAsCancelled() {
        signOutFromAWebPage()
        // The login screen is opened directly with loginType 1. Polling up to 100 × 20 ms, `?:
        // continue` keeps looking until it starts an activity.
        val screen = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("loginType", 1)).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var answer: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            answer = app.nextStartedActivity ?: continue
            break
        }
        assertEquals(WXEntryActivity::class.java.name, answer!!.component!!.className)

        // Running WXEntryActivity with that intent, and no answer from WeChat, must finish the
        // login screen with the cancel toast and no account.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        for (i in 0 until 100) {
            if (screen.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(screen.isFinishing)
        assertEquals(screen.getString(com.lordaren.virtual.idol.android.R.string.cancel_login), ShadowToast.getTextOfLatestToast())
        assertFalse(AccountProxy.isLoggedIn())
    }

    /** Signs in from the login sheet with WeChat, played as the WeChat [account], until the login screen closes: the screens it opened. */
    fun signInWithWeChat(account: String): List<Intent> {
        val app = RuntimeEnvironment.getApplication()
        val opened = ArrayList<Intent>()
        // WeChat's SDK is set up once a process; a test's process starts it again.
        WeChatApiHolder.instance = null
        // Registers a package named com.tencent.mm with the shadow package manager before the
        // sheet is shown.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // The WeChat account to play is passed through this system property; the finally clears
        // it.
        System.setProperty("wechat.account", account)
        try {
            signOutFromAWebPage()
            // No recent account: the sheet offers the sign-ins.
            AccountHistoryCleaner.clearHistoryAccounts()
            IVILoginService.getService().showLogin(Robolectric.buildActivity(NotAllowedUseActivity::class.java).setup().get())
            shadowOf(Looper.getMainLooper()).idle()
            val weChat = (ShadowDialog.getLatestDialog() as GlobalLoginBottomDialog).findViewById<View>(IdRes.wechat)!!
            assertTrue(weChat.isShown)
            weChat.performClick()
            var login: LoginActivity? = null
            // Up to 300 rounds: every started activity is recorded, and LoginActivity and
            // WXEntryActivity are built as they appear. The loop stops once the login screen
            // finishes. If it never does, the screens are returned anyway and the caller's checks
            // decide.
            for (i in 0 until 300) {
                val screen = shadowOf(app).nextStartedActivity?.also { opened += it }
                when (screen?.component?.className) {
                    LoginActivity::class.java.name -> login = Robolectric.buildActivity(LoginActivity::class.java, screen).setup().get()
                    WXEntryActivity::class.java.name -> Robolectric.buildActivity(WXEntryActivity::class.java, screen).setup()
                }
                if (login?.isFinishing == true) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        } finally {
            System.clearProperty("wechat.account")
            WeChatApiHolder.instance = null
        }
        return opened
    }

    @Test
    fun theLoginSheetsWeChatSignInSignsInTheAccountThatTheBackendKeepsForTheWeChatAccount() {
        signInWithWeChat("alice")

        // Asks the backend directly which uid it answers for the code "wxcode-alice"; the
        // signed-in uid must be that one.
        val kept = String(Backend.handle(Backend.Call("wns.auth", null, "wxcode-alice".toByteArray())).body)
        assertTrue(LoginManager2.get().isLogin)
        assertEquals(kept, LoginManager2.get().uidString)
    }

    /** The seed file's WeChat account tom is the user 10003, whose region the app is not served in. */
    @Test
    fun aWeChatSignInOfAUserInAnUnservedRegionOpensTheNotAllowedPage() {
        // The not-allowed page can start after the login screen closes, so polling continues and
        // appends to the screens already opened.
        val opened = signInWithWeChat("tom").toMutableList()
        val notAllowed = NotAllowedUseActivity::class.java.name
        for (i in 0 until 300) {
            if (opened.any { it.component?.className == notAllowed }) break
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { opened += it }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single: the page is started exactly once, with the user's uid as its extra.
        assertEquals("10003", opened.single { it.component?.className == notAllowed }.getStringExtra("uid"))
    }

    @Test
    fun aRecentAccountInTheLoginSheetSignsInAgainAndIsSavedForTheNextStart() {
        signOutFromAWebPage()
        // A history account makes the sheet offer the recent-login button. The toast reset drops
        // the sign-out toast, so the loop below waits for a new one.
        HistoryAccountManager.addHistoryAccount(KaraokeAccount("10002", 1))
        val page = Robolectric.buildActivity(NotAllowedUseActivity::class.java).setup().get()
        IVILoginService.getService().showLogin(page)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.reset()

        (ShadowDialog.getLatestDialog() as GlobalLoginBottomDialog).findViewById<View>(IdRes.recentLogin)!!.performClick()
        for (i in 0 until 300) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }

        assertEquals(page.getString(com.lordaren.virtual.idol.android.R.string.login_success), ShadowToast.getTextOfLatestToast())
        assertEquals("10002", AccountProxy.getUid())
        // AccountManager.init() reloads the store as the next start would; 10002 still being
        // current shows the account was saved.
        AccountManager.init()
        assertEquals("10002", AccountProxy.getUid())
    }
}
