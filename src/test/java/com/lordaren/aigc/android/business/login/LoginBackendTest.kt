/*
 * Robolectric tests that drive four flows against backend answers: the invite-code screen, the
 * teen-mode check made at start, the certificate screen and the internal-test status screen. They
 * then assert on dialogs, finishing state and the activities started. Asynchronous results are
 * awaited with waitFor, which alternates a real sleep with advancing the paused main looper so
 * that work posted from other threads is delivered. Most tests run under StartTest.ReturningUser.
 * The two teen-mode tests use TeenUser instead, whose onCreate seeds the stored account before the
 * normal start runs.
 */
package com.lordaren.aigc.android.business.login

import account.AccountManager
import account.store.AccountStoreImp
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.context2.AppContextHolder
import app.global.GlobalContext
import app.global.PreferenceHelper
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.certificate.ui.CertificateActivity
import com.lordaren.aigc.android.business.login.ui.InternalTestStatusActivity
import com.lordaren.aigc.android.business.login.ui.InviteActivity
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.aigc.android.business.login.widget.InputCodeLayout
import com.lordaren.aigc.android.business.teen.ui.TeenModeDialogActivity
import com.lordaren.aigc.android.component.service.teen.IVITeenService
import com.lordaren.modular.component.login.account.KaraokeAccount
import com.lordaren.virtual.idol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import teencallback.TeenModeListener
import java.time.Duration

/** The login screens' jobs that the backend answers: invite codes, teen mode, verification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class LoginBackendTest {

    /** The app started by a user whom the backend keeps in teen mode, locked at this hour. */
    class TeenUser : StartTest.ReturningUser() {
        /**
         * Puts account 10005 in place ahead of super.onCreate, so the start-up work that runs
         * inside super.onCreate already finds this user; AppContextHolder and GlobalContext are
         * initialised first because the account and preference calls below run before the parent's
         * onCreate.
         */
        override fun onCreate() {
            AppContextHolder.init(this)
            GlobalContext.init(this)
            // Removes whatever account is current; when uid is null there is nothing to remove and
            // the call is skipped.
            AccountManager.getInstance().uid?.let { AccountManager.getInstance().removeAccount(it) }
            // commit writes synchronously, unlike apply, so the account stored under
            // key_current_account is already written when super.onCreate runs.
            PreferenceHelper.getDefaultPreferences().edit()
                .putString("key_current_account", AccountStoreImp.toDataString(KaraokeAccount("10005", 1))).commit()
            super.onCreate()
        }
    }

    /**
     * Polls done up to 300 times. Each miss sleeps 10 ms of real time for background threads and
     * advances the main looper by 10 ms, so the limit is about 3 s of each. It returns quietly on
     * timeout, leaving the caller's assertion to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /**
     * The unchecked cast makes a missing view or one that is not an EditText fail the test here.
     */
    private fun type(view: View?, text: String) {
        (view as EditText).setText(text)
    }

    @Test
    fun anInviteCodeTheBackendKeepsLetsTheUserInAndOneItDoesNotIsClearedWithAHint() {
        val screen = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        // setup() takes the activity through create, start and resume; idle() then runs everything
        // posted during that.
        shadowOf(Looper.getMainLooper()).idle()
        val input = screen.findViewById<InputCodeLayout>(R.id.inputCodeLayout)!!

        // No submit click follows, so the code is sent as soon as the text is set; a refused code
        // must show a dialog, empty the field and leave the screen open.
        input.editText.setText("NOPE00")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", input.editText.text.toString())
        assertFalse(screen.isFinishing)

        // A kept code finishes the screen.
        input.editText.setText("AIGC01")
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    @Config(application = TeenUser::class)
    fun theTeenDialogOpensWhenTheStatusTheLoginAsksForSaysTheUserIsLockedInTeenMode() {
        var told = false
        IVITeenService.getService().addListener(object : TeenModeListener {
            override fun onGetFinish() {
                told = true
            }
        })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The dialog opens on the request's thread once the listener is told.
        waitFor { told && app.peekNextStartedActivity() != null }
        assertTrue(told)
        assertTrue(IVITeenService.getService().isInTeenMode())
        // nextStartedActivity consumes the intent, while the wait above only peeked at it.
        assertEquals(TeenModeDialogActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    @Config(application = TeenUser::class)
    fun theTeenTaskOfTheStartOpensTheTeenDialogForAUserLockedInTeenMode() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        // The wait consumes started intents until one appears and keeps it in started for the
        // check below.
        waitFor {
            started = app.nextStartedActivity
            started != null
        }
        assertEquals(TeenModeDialogActivity::class.java.name, started!!.component!!.className)
        assertTrue(IVITeenService.getService().isInTeenMode())
    }

    @Test
    fun aUserNotInTeenModeGetsNoTeenDialog() {
        var told = false
        IVITeenService.getService().addListener(object : TeenModeListener {
            override fun onGetFinish() {
                told = true
            }
        })
        // The wait ends on the status answer alone; after it, no activity may have been started at
        // all.
        waitFor { told }
        assertFalse(IVITeenService.getService().isInTeenMode())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** The message to the phone carries the code that the setting verify.code names: a wrong code is refused, that one verifies. */
    @Test
    fun verificationTakesTheCodeTheMessageToThePhoneCarriesAndRefusesAWrongOne() {
        // The property is set before the screen opens and stays set until the send below has
        // finished; it is cleared right after so it does not carry into other tests.
        System.setProperty("verify.code", "482913")
        val screen = Robolectric.buildActivity(CertificateActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        type(screen.findViewById(R.id.cert_name), "Ann Lee")
        type(screen.findViewById(R.id.cert_id_card), "110101199001011234")
        // cert_next moves from the name and ID step to the phone step, so the phone field is typed
        // only after this click.
        screen.findViewById<View>(R.id.cert_next)!!.performClick()
        type(screen.findViewById(R.id.cert_phone), "13800000000")
        // Types a code, clicks submit and waits until the latest dialog is no longer showing;
        // getLatestDialog is read without a null check, so a dialog must have been shown before.
        val submit = { code: String ->
            type(screen.findViewById(R.id.cert_code), code)
            screen.findViewById<View>(R.id.cert_submit)!!.performClick()
            waitFor { !ShadowDialog.getLatestDialog().isShowing }
        }
        screen.findViewById<View>(R.id.cert_send_code)!!.performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        System.clearProperty("verify.code")
        val result = screen.findViewById<TextView>(R.id.cert_result)!!
        submit("000000")
        // A wrong code leaves cert_result empty.
        assertEquals("", result.text.toString())

        submit("482913")
        // The right code fills cert_result with the success string.
        waitFor { result.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.certificate_success), result.text.toString())
    }

    @Test
    fun theInternalTestScreenGoesOnToTheMainScreenOnceTheUserGaveAKeptInviteCode() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val invite = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        // AIGC02 is a kept code, as AIGC01 is in the first test.
        invite.findViewById<InputCodeLayout>(R.id.inputCodeLayout)!!.editText.setText("AIGC02")
        waitFor { invite.isFinishing }
        // Drops the intents the invite screen started, so the next one seen comes from the status
        // screen.
        app.clearNextStartedActivities()

        Robolectric.buildActivity(InternalTestStatusActivity::class.java).setup()
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
