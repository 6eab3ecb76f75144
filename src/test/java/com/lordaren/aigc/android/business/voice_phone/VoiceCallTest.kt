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
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudListener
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun openCall(event: String): VoiceTelephoneActivity {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val link = "exampleapp://mobileapp.example/page/chat?event=$event&robotId=1&robot_name_key=Lily"
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == VoiceTelephoneActivity::class.java.name }
        return Robolectric.buildActivity(VoiceTelephoneActivity::class.java, opened).setup().get()
    }

    @After
    fun signOut() {
        AccountManager.getInstance().removeAccount("10001")
    }

    /** A chat link with voiceCall opens the call screen, which starts the call and ends it on hang-up. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVoiceCallLinkStartsTheCallAndHangingUpEndsIt() {
        val call = openCall("voiceCall")

        assertEquals("Lily", call.findViewById<android.widget.TextView>(R.id.voice_telephone_robot_name)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        call.findViewById<android.view.View>(R.id.voice_telephone_stop)!!.performClick()
        waitFor { call.isFinishing }
        assertTrue(call.isFinishing)
    }

    /** A chat link with videoCall enters the video room with the server's room and signature, and hanging up ends the call. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVideoCallLinkEntersTheRoomAndHangingUpEndsIt() {
        val entered = ArrayList<Long>()
        TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).addListener(object : TRTCCloudListener() {
            override fun onEnterRoom(result: Long) {
                entered.add(result)
            }
        })
        val call = openCall("videoCall")

        waitFor { entered.isNotEmpty() }
        assertTrue(entered.single() > 0)

        call.findViewById<android.view.View>(R.id.voice_telephone_stop)!!.performClick()
        waitFor { call.isFinishing }
        assertTrue(call.isFinishing)
    }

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        call.findViewById<android.view.View>(R.id.voice_telephone_stop)!!.performClick()
        waitFor { call.isFinishing }
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/mineTab"))).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            generateSequence { shadowOf(app).nextStartedActivity }.toList().last { it.component?.className == MainActivity::class.java.name }).setup().get()

        CallFloatServer.requestPushMessage(0)
        waitFor { find(main.window.decorView, "Lily is calling you back.") != null }
        assertTrue(CallFloatServer.isShowing())
        assertEquals("Lily", (find(main.window.decorView, "Lily") as android.widget.TextView).text.toString())

        find(main.window.decorView, "Connect")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == VoiceTelephoneActivity::class.java.name }
        assertEquals(1L, opened.getLongExtra("robotId", 0))
        assertEquals("AUDIO_TYPE", opened.getStringExtra("call_type"))
        assertTrue(!CallFloatServer.isShowing() && find(main.window.decorView, "Lily is calling you back.") == null)
    }
}
