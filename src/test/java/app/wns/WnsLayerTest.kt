/*
 * Sends requests through the app's WNS network layer in Robolectric and checks what comes back
 * from the in-process Backend, whose handlers are registered per command string. Before each test
 * the application context, storage and common WNS initializer are set up. After each test the
 * handler on cmd is dropped, so one test's handler does not answer the next. The calls here end on
 * a callback that counts down a latch the test thread waits on, and failureCode wraps that for
 * WnsCall to yield the error code. The push test runs the other way, from Backend.push to a
 * callback on the network engine.
 */
package app.wns

import app.network.DataReportCommand
import com.lordaren.rif.reporter.network.NetworkError
import prirelor.DataReportReq
import prirelor.DataReportRsp
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context2.AppContext
import backend.Backend
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.common.wns.network.proxy.CommonWnsInitializer
import com.qq.jce.wup.UniAttribute
import com.qq.taf.jce.JceStruct
import com.tencent.wns.data.Error
import common.wns.WnsInitDataProvider
import net.rentarex.RequestSender
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.lordaren.aigc.android.StartTest
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.MmkvManager
import valdanix.GenTopicLikeReq
import valdanix.GenTopicLikeRsp
import java.lang.ref.Reference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WnsLayerTest {
    // A command that the backend does not serve, so the tests choose its answer.
    private val cmd = "vi.like.webapp.unserved"

    @Before
    fun joinWns() {
        // The Robolectric application is handed to AppContext and then MmkvManager before the
        // initializer attaches, in this order.
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MmkvManager.init(app)
        // The common-wns task with its metadata, as the start registers it.
        CommonWnsInitializer().attach(null, WnsInitDataProvider().get())
    }

    @After
    fun clear() {
        // Runs even when a test fails; the report command used by the first test is cleared in
        // that test's own finally instead.
        Backend.unregister(cmd)
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun reportCommandGoesThroughNetworkServiceAndBack() {
        val report = "vi.rif.data_report_webapp.report"
        try {
            val answers = arrayOfNulls<Any>(2)
            val latch = CountDownLatch(1)
            // The first send has no handler registered here, so its answer is the backend's own
            // for the report command; both callbacks count down, so a failure also ends the wait.
            DataReportCommand().send(DataReportReq(1), { answers[0] = it; latch.countDown() }, { latch.countDown() })
            // The await result is not checked: if nothing comes in 20 seconds, answers[0] stays
            // null and the cast at the assertion fails.
            latch.await(20, TimeUnit.SECONDS)
            // A business error reaches the caller's error path with the server's message.
            Backend.register(report) { Backend.Reply.error(7, "bad app") }
            val failed = CountDownLatch(1)
            DataReportCommand().send(DataReportReq(2), { failed.countDown() }, { answers[1] = it; failed.countDown() })
            failed.await(20, TimeUnit.SECONDS)

            assertEquals(0, (answers[0] as DataReportRsp).iCode)
            assertEquals("bad app", (answers[1] as NetworkError).msg)
        } finally {
            Backend.unregister(report)
        }
    }

    @Test
    fun serverErrorAndTimeoutReachTheErrorPath() {
        // No handler: the backend answers with its unknown-command error code.
        assertEquals(Backend.UNKNOWN_COMMAND, failureCode(20000))
        // A handler that never answers: the call times out.
        Backend.register(cmd) { null }
        assertEquals(Error.TIMEOUT, failureCode(300))
    }

    @Test
    fun transportCodesFollowTheTransferRules() {
        // -808 (unstable network) is sent once more before the caller hears of it.
        var calls = 0
        Backend.register(cmd) { calls++; Backend.Reply(-808, 0, "unstable", null) }
        assertEquals(-808, failureCode(20000))
        assertEquals(2, calls)

        // A lost sign-in fails the call and asks the app to sign in again.
        var relogin: String? = null
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                relogin = intent.getStringExtra("Login_extra_relogin_msg")
            }
        }, IntentFilter("Login_action_need_relogin"))
        Backend.register(cmd) { Backend.Reply(1952, 0, "expired", null) }
        assertEquals(1952, failureCode(20000))
        // LocalBroadcastManager delivers through the main looper, so relogin stays null until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("你的账号在另一台手机登录，导致登录态失效，请重新登录", relogin)
    }

    /**
     * Returns onFailure's errCode, or 0 when the call succeeds or nothing arrives within five
     * seconds, so a 0 cannot tell those apart; the timeout passed in must let the answer come
     * inside that wait.
     */
    private fun failureCode(timeout: Int): Int {
        val latch = CountDownLatch(1)
        var code = 0
        val callback = object : WnsCall.Callback2<GenTopicLikeRsp> {
            override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                code = errCode
                latch.countDown()
            }

            override fun onSuccess(response: GenTopicLikeRsp) {
                latch.countDown()
            }
        }
        // Sent under cmd, so the handler a test registered on cmd, or its absence, decides the
        // answer.
        WnsCall.newBuilder(cmd, GenTopicLikeReq(7, "feed-1")).setTimeout(timeout).enqueue(callback)
        latch.await(5, TimeUnit.SECONDS)
        // The call holds its callback weakly; the caller keeps it until the answer.
        Reference.reachabilityFence(callback)
        return code
    }

    @Test
    fun pushReachesTheRegisteredReceiver() {
        val latch = CountDownLatch(1)
        var received: ByteArray? = null
        // Only the payload, the callback's second argument, is kept.
        WnsManager.networkEngine.registerCallback(RequestSender.DataCallback { _, data, _ ->
            received = data
            latch.countDown()
        })

        // Pushed after the callback is registered, so the payload has a receiver; if nothing
        // arrives within five seconds, received stays null and assertArrayEquals fails.
        Backend.push(byteArrayOf(1, 2, 3))

        latch.await(5, TimeUnit.SECONDS)
        assertArrayEquals(byteArrayOf(1, 2, 3), received)
    }

}
