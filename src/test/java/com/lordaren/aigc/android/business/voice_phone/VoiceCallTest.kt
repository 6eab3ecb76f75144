package com.lordaren.aigc.android.business.voice_phone

import account.AccountManager
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.Backend
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.virtual.idol.android.R
import com.qq.jce.wup.UniAttribute
import com.qq.taf.jce.JceStruct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import valvara.VoiceData
import valvara.VoiceHangUpReq
import valvara.VoiceHangUpRsp
import valvara.VoiceSceneSetting
import valvara.VoiceStartReq
import valvara.VoiceStartRsp
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    /** A chat link with voiceCall opens the call screen, which starts the call and ends it on hang-up. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVoiceCallLinkStartsTheCallAndHangingUpEndsIt() {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val requests = ArrayList<JceStruct>()
        fun answer(cmd: String, reply: JceStruct) = Backend.register("vi.$cmd") { call ->
            val attr = UniAttribute().apply { setEncodeName("UTF-8"); decode(call.body) }
            synchronized(requests) { requests.add(attr.get<JceStruct>(cmd)) }
            Backend.Reply.ok(UniAttribute().apply { setEncodeName("UTF-8"); put(cmd, reply) }.encode())
        }
        val scenes = (1..3).associateWith { VoiceSceneSetting(it, VoiceData(null, "m4a", "Hi")) }
        answer("av.webapp.voice_start", VoiceStartRsp(1L, 7L, HashMap(scenes)))
        answer("av.webapp.voice_hang_up", VoiceHangUpRsp())
        fun waitFor(until: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 5000
            while (!until() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        try {
            val link = "exampleapp://mobileapp.example/page/chat?event=voiceCall&robotId=42&robot_name_key=Lily"
            Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
                .single { it.component?.className == VoiceTelephoneActivity::class.java.name }
            val call = Robolectric.buildActivity(VoiceTelephoneActivity::class.java, opened).setup().get()

            waitFor { requests.isNotEmpty() }
            assertEquals(42L, (requests.single() as VoiceStartReq).robotId)
            assertEquals("Lily", call.findViewById<android.widget.TextView>(R.id.voice_telephone_robot_name)!!.text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            call.findViewById<android.view.View>(R.id.voice_telephone_stop)!!.performClick()
            waitFor { call.isFinishing }
            val hangUp = requests.filterIsInstance<VoiceHangUpReq>().single()
            assertEquals(42L, hangUp.robotId)
            assertEquals(7L, hangUp.callSeq)
            assertTrue(call.isFinishing)
        } finally {
            Backend.unregister("vi.av.webapp.voice_start")
            Backend.unregister("vi.av.webapp.voice_hang_up")
        }
    }
}
