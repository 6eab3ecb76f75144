/*
 * Robolectric tests of the login screens' own behaviour. They cover the agreement checkbox that
 * gates sign-in on LoginActivity and on LoginBottomDialog, the agreement text size on an xxhdpi
 * screen, and PrivacyWebViewActivity's handling of its URL extra. They also cover a sign-in
 * through the module's global LoginActivity that ends as cancelled. Each test builds its screen
 * directly and advances the paused main looper 50 ms at a time with idle, adding short real sleeps
 * where a toast has to arrive from another thread.
 */
package com.lordaren.aigc.android.business.login

import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import com.lordaren.aigc.android.business.login.ui.LoginBottomDialog
import app.config.ThirdAuthManager
import app.login2.AccountProxy
import com.tencent.wesing.module.loginsdk.thirdauth.TwitterAuth
import com.lordaren.modular.component.login.ui.LoginActivity as GlobalLoginActivity
import webbridge.proxy.OpenApiProxyImpl
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.login.privacy.PrivacyWebViewActivity
import com.lordaren.aigc.android.business.login.ui.LoginActivity
import com.lordaren.aigc.android.business.login.widget.AuthPrivacyPolicyView
import com.lordaren.virtual.idol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class LoginScreensTest {

    /**
     * Advances the main looper's clock by 50 ms and runs what falls due; work delayed beyond that
     * stays queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun theLoginScreenSignsInOnlyOnceTheAgreementIsTickedAndAQqSignInEndsAsCancelled() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val qq = screen.findViewById<View>(R.id.btn_login_qq)!!
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.login_root)!!.visibility)

        // Clears the toast record so the latest toast read below can only come from this click.
        ShadowToast.reset()
        qq.performClick()
        idle()
        // With the agreement unticked, the click only toasts select_check_box.
        assertEquals(screen.getString(R.string.select_check_box), ShadowToast.getTextOfLatestToast())

        screen.findViewById<AuthPrivacyPolicyView>(R.id.auth_privacy_policy_view)!!.checkBox.isChecked = true
        ShadowToast.reset()
        qq.performClick()
        // Up to 100 rounds of 10 ms real sleep plus 50 ms looper time for the sign-in to report
        // back; the expected text is a literal rather than a resource.
        for (i in 0 until 100) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(10)
            idle()
        }
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
    }

    /** The agreement line's text is 10sp on a dense screen too, not 10sp scaled by the density again. */
    @Test
    @Config(application = StartTest.ReturningUser::class, qualifiers = "w411dp-h891dp-xxhdpi")
    fun theAgreementTextIsTenSpOnADenseScreen() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val box = screen.findViewById<AuthPrivacyPolicyView>(R.id.auth_privacy_policy_view)!!.checkBox
        // textSize is in pixels. On xxhdpi the density is 3.0, so at font scale 1 10sp is 30 px;
        // applying the density a second time would give 90 px. The tolerance is 1 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, screen.resources.displayMetrics), box.textSize, 1f)
    }

    @Test
    fun thePrivacyPageShowsTheLinkItIsOpenedWithAndClosesWithoutOne() {
        val url = "https://privacy.example/document/preview"
        // The URL is passed under KEY_URL and must be the one the shadow WebView last loaded.
        val page = Robolectric.buildActivity(PrivacyWebViewActivity::class.java,
            Intent().putExtra(PrivacyWebViewActivity.KEY_URL, url)).setup().get()
        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
        assertFalse(page.isFinishing)

        // Without the extra the activity is already finishing once setup returns.
        assertTrue(Robolectric.buildActivity(PrivacyWebViewActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun aTwitterSignInEndsAsCancelledAndSignsNobodyIn() {
        // Called before the screen opens; the end state checked below is that no account is logged
        // in.
        OpenApiProxyImpl().doActionWebandlogout(null)
        val screen = Robolectric.buildActivity(GlobalLoginActivity::class.java, Intent().putExtra("loginType", 10)).setup().get()
        // Up to 100 rounds of 50 ms looper time, with no real sleep, for the screen to finish.
        for (i in 0 until 100) {
            if (screen.isFinishing) break
            idle()
        }
        assertTrue(screen.isFinishing)
        assertEquals(screen.getString(R.string.cancel_login), ShadowToast.getTextOfLatestToast())
        assertFalse(AccountProxy.isLoggedIn())
        assertTrue(ThirdAuthManager.getInstance().getAuth("twitter", screen) is TwitterAuth)
    }

    @Test
    fun theLoginSheetAsksForTheAgreementFirstAndItsQqSignInEndsAsCancelled() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The sheet is a dialog over the login page, so views are looked up through the sheet
        // while strings come from the page.
        val sheet = LoginBottomDialog(page)
        sheet.show()
        idle()
        val qq = sheet.findViewById<View>(R.id.btnQQLogin)!!

        ShadowToast.reset()
        qq.performClick()
        assertEquals(page.getString(R.string.select_check_box), ShadowToast.getTextOfLatestToast())

        sheet.findViewById<CheckBox>(R.id.cbPrivacy)!!.isChecked = true
        ShadowToast.reset()
        // Lets 600 ms of main-looper time pass after the first click before the second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        qq.performClick()
        for (i in 0 until 100) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(10)
            idle()
        }
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
    }
}
