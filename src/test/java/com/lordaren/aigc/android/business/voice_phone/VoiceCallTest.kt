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
import valvara.VoiceData
import valvara.VoiceHangUpReq
import valvara.VoiceHangUpRsp
import valvara.VoiceSceneSetting
import valvara.VoiceStartReq
import valvara.VoiceStartRsp
import tortavan.VideoEndReq
import tortavan.VideoEndRsp
import tortavan.VideoSetStartTimeReq
import tortavan.VideoSetStartTimeRsp
import tortavan.VideoStartRsp
import tortavan.VideoUserSigRsp
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    private val requests = ArrayList<JceStruct>()

    private fun answer(cmd: String, reply: JceStruct) = Backend.register("vi.$cmd") { call ->
        val attr = UniAttribute().apply { setEncodeName("UTF-8"); decode(call.body) }
        synchronized(requests) { requests.add(attr.get<JceStruct>(cmd)) }
        Backend.Reply.ok(UniAttribute().apply { setEncodeName("UTF-8"); put(cmd, reply) }.encode())
    }

    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun openCall(event: String): VoiceTelephoneActivity {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().setAccount(Account("10001", 1))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val link = "exampleapp://mobileapp.example/page/chat?event=$event&robotId=42&robot_name_key=Lily"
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
        val scenes = (1..3).associateWith { VoiceSceneSetting(it, VoiceData(null, "m4a", "Hi")) }
        answer("av.webapp.voice_start", VoiceStartRsp(1L, 7L, HashMap(scenes)))
        answer("av.webapp.voice_hang_up", VoiceHangUpRsp())
        try {
            val call = openCall("voiceCall")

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

    /** A chat link with videoCall enters the video room with the server's room and signature, and hanging up ends the call. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aVideoCallLinkEntersTheRoomAndHangingUpEndsIt() {
        answer("video.webapp.start", VideoStartRsp(123L, 5L))
        answer("video.webapp.usersig", VideoUserSigRsp("1400", "u1", "sig"))
        answer("video.webapp.set_start_time", VideoSetStartTimeRsp())
        answer("video.webapp.end", VideoEndRsp())
        val entered = ArrayList<Long>()
        TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).addListener(object : TRTCCloudListener() {
            override fun onEnterRoom(result: Long) {
                entered.add(result)
            }
        })
        try {
            val call = openCall("videoCall")

            waitFor { requests.any { it is VideoSetStartTimeReq } }
            assertTrue(entered.single() > 0)
            val started = requests.filterIsInstance<VideoSetStartTimeReq>().single()
            assertEquals(123L, started.roomID)
            assertEquals(5L, started.sessionSeq)

            call.findViewById<android.view.View>(R.id.voice_telephone_stop)!!.performClick()
            waitFor { call.isFinishing }
            val end = requests.filterIsInstance<VideoEndReq>().single()
            assertEquals(42L, end.robotID)
            assertEquals(123L, end.roomID)
            assertTrue(call.isFinishing)
        } finally {
            listOf("start", "usersig", "set_start_time", "end").forEach { Backend.unregister("vi.video.webapp.$it") }
        }
    }
}
