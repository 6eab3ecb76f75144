/*
 * Robolectric tests of calls with a character. Each test opens VoiceTelephoneActivity by sending a
 * deep link through IntentHandleActivity and building the one call intent that link starts. It
 * then drives the user's turn by clicking the speak container and watches captions and the hint.
 * The recognised words come from the asr.speech system property, and the tests that take a turn
 * without setting it get the heard-nothing path. signOut removes the account and the property
 * after every test. The last test follows a hung-up call to the call-back float window shown over
 * MainActivity.
 */
package com.lordaren.aigc.android.business.voice_phone

import account.AccountManager
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.business.voice_phone.floatWindow.CallFloatServer
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.base.login.account_login.Data.Account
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    /**
     * Polls for up to 20 s of real time, each pass sleeping 20 ms and advancing the main looper by
     * 100 ms; it returns without failing, so callers assert afterwards.
     */
    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun openCall(event: String): VoiceTelephoneActivity {
        val app = RuntimeEnvironment.getApplication()
        // The account and the audio permission are both set before the link is handled.
        AccountManager.getInstance().setAccount(Account("10001", 1))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // event is voiceCall or videoCall in these tests.
        val link = "exampleapp://mobileapp.example/page/chat?event=$event&robotId=1&robot_name_key=Lily"
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // Drains every started intent; single fails the test if no intent, or more than one,
        // targets VoiceTelephoneActivity.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == VoiceTelephoneActivity::class.java.name }
        return Robolectric.buildActivity(VoiceTelephoneActivity::class.java, opened).setup().get()
    }

    @After
    fun signOut() {
        AccountManager.getInstance().removeAccount("10001")
        System.clearProperty("asr.speech")
    }

    /**
     * True when the hint shows any of the three user-speaking strings, the state in which the
     * tests click the speak container.
     */
    private fun userSpeaking(call: VoiceTelephoneActivity) = call.findViewById<android.widget.TextView>(R.id.voice_telephone_hint)!!.text.toString() in
        listOf(R.string.voice_telephone_user_speaking_0, R.string.voice_telephone_user_speaking_1, R.string.voice_telephone_user_speaking_2).map(call::getString)

    /**
     * Clicking stop must finish the activity within waitFor's limit.
     */
    private fun hangUp(call: VoiceTelephoneActivity) {
        call.findViewById<android.view.View>(R.id.voice_telephone_stop)!!.performClick()
        waitFor { call.isFinishing }
        assertTrue(call.isFinishing)
    }

    /** A voice call plays the character's greeting with its caption, then the user's turn: the words said go to it, its reply plays and shows; hanging up ends the call. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVoiceCallGreetsThenAnswersWhatTheUserSays() {
        // Every media source the shadow player opens reports a 1000 ms duration and no preparation
        // delay, so playback can complete as the looper advances.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The words recognition returns for this test's turn; signOut clears them.
        System.setProperty("asr.speech", "Hello Lily")
        val call = openCall("voiceCall")
        val caption = call.findViewById<android.widget.TextView>(R.id.voiceTelephoneAiReplayText)!!

        waitFor { caption.text.toString() == "Lily is here. Hi!" }
        assertEquals("Lily is here. Hi!", caption.text.toString())
        waitFor { userSpeaking(call) }
        // The click hands the recognised words over, and the reply caption then echoes them.
        call.findViewById<android.view.View>(R.id.voice_telephone_user_speak_container)!!.performClick()
        waitFor { caption.text.toString() == "Lily heard you: Hello Lily" }
        assertEquals("Lily heard you: Hello Lily", caption.text.toString())
        hangUp(call)
    }

    /** A voice call that heard nothing plays the character's line for it, not its goodbye, and gives the user the turn again. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVoiceCallThatHeardNothingPlaysTheLineForItAndGoesOn() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val call = openCall("voiceCall")
        val caption = call.findViewById<android.widget.TextView>(R.id.voiceTelephoneAiReplayText)!!
        waitFor { caption.text.toString() == "Lily is here. Hi!" }
        waitFor { userSpeaking(call) }

        call.findViewById<android.view.View>(R.id.voice_telephone_user_speak_container)!!.performClick()
        waitFor { caption.text.toString() == "Lily heard nothing. Say it again?" }
        assertEquals("Lily heard nothing. Say it again?", caption.text.toString())
        // After the heard-nothing line the user's turn comes back.
        waitFor { userSpeaking(call) }
        assertTrue(userSpeaking(call))
        hangUp(call)
    }

    /** A video call's turn that heard nothing gets the character's line for it, not a reply to empty words. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVideoCallsTurnThatHeardNothingGetsTheLineForIt() {
        val call = openCall("videoCall")
        waitFor { userSpeaking(call) }
        call.findViewById<android.view.View>(R.id.voice_telephone_user_speak_container)!!.performClick()
        // In a video call the reply is searched for through the whole visible view tree rather
        // than in a known caption view.
        waitFor { find(call.window.decorView, "Lily heard nothing. Say it again?") != null }
        assertTrue(find(call.window.decorView, "Lily heard nothing. Say it again?") != null)
        hangUp(call)
    }

    /** In a video call the words the user says go to the character, whose reply comes in the room's video and shows there. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVideoCallShowsTheCharactersReplyToWhatTheUserSays() {
        System.setProperty("asr.speech", "Hello Lily")
        val call = openCall("videoCall")

        waitFor { userSpeaking(call) }
        call.findViewById<android.view.View>(R.id.voice_telephone_user_speak_container)!!.performClick()
        waitFor { find(call.window.decorView, "Lily heard you: Hello Lily") != null }
        // While the reply plays, the hint shows voice_telephone_ai_speaking.
        assertEquals(call.getString(R.string.voice_telephone_ai_speaking), call.findViewById<android.widget.TextView>(R.id.voice_telephone_hint)!!.text.toString())
        hangUp(call)
    }

    /**
     * Depth-first search for the first shown view whose TextView text or content description
     * equals text. Because && binds tighter than ||, both matches require isShown. isShown is
     * false under any hidden ancestor, so matches come only from visible branches.
     */
    private fun find(view: android.view.View, text: String): android.view.View? = when {
        view.isShown && (view as? android.widget.TextView)?.text?.toString() == text || view.isShown && view.contentDescription == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** After a hung-up call its character calls back: the greeting's float window shows over the app, and Connect opens the voice call with it. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun afterAHungUpCallTheCharactersCallBackShowsAndConnectOpensTheCall() {
        val app = RuntimeEnvironment.getApplication()
        val call = openCall("voiceCall")
        // Lets two seconds of main-looper time pass in the call before it is hung up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        hangUp(call)
        // The mineTab link goes through IntentHandleActivity; the last MainActivity intent it
        // started is built so the float window has a screen to show over.
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/mineTab"))).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            generateSequence { shadowOf(app).nextStartedActivity }.toList().last { it.component?.className == MainActivity::class.java.name }).setup().get()

        // Requests the call-back push; its window is then looked for in MainActivity's decor view.
        CallFloatServer.requestPushMessage(0)
        waitFor { find(main.window.decorView, "Lily is calling you back.") != null }
        assertTrue(CallFloatServer.isShowing())
        assertEquals("Lily", (find(main.window.decorView, "Lily") as android.widget.TextView).text.toString())

        find(main.window.decorView, "Connect")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Connect must start exactly one VoiceTelephoneActivity carrying robotId 1 and call_type
        // AUDIO_TYPE, and must close the float window.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == VoiceTelephoneActivity::class.java.name }
        assertEquals(1L, opened.getLongExtra("robotId", 0))
        assertEquals("AUDIO_TYPE", opened.getStringExtra("call_type"))
        assertTrue(!CallFloatServer.isShowing() && find(main.window.decorView, "Lily is calling you back.") == null)
    }
}
