package app.wns

import aichat.LikeBackend
import app.network.DataReportCommand
import app.report.ReportEnvStub
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.network.NetworkError
import prirelor.DataReportReq
import prirelor.DataReportRsp
import report2.AppReportParam
import report2.NetworkParam
import report2.ReportStorage
import java.util.concurrent.Executor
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
import com.tencent.wns.http.WnsAsyncHttpURLStreamHandler
import com.tencent.wns.http.WnsAsyncHttpUrlConnection
import com.tencent.wns.http.WnsHttpURLStreamHandler
import com.tencent.wns.util.crypt.TeaCryptor
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import common.wns.CommonWnsConfig
import common.wns.WnsInitDataProvider
import floatwindow.FloatWindowProvider
import android.view.View
import android.widget.TextView
import org.robolectric.shadows.ShadowSettings
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.obdavel.WnsRequester
import net.rentarex.RequestSender
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
    private val cmd = "vi.like.webapp.gen_topic_like"

    @Before
    fun joinWns() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MmkvManager.init(app)
        // The common-wns task with its metadata, as the start registers it.
        CommonWnsInitializer().attach(null, WnsInitDataProvider().get())
    }

    @After
    fun clear() {
        Backend.unregister(cmd)
    }

    @Test
    fun callCarriesCommandAndBodyAndGetsTypedReply() {
        var sent: GenTopicLikeReq? = null
        var uid: String? = null
        Backend.register(cmd) { call ->
            uid = call.uid
            val body = UniAttribute().apply { setEncodeName("utf8"); decode(call.body) }
            sent = body.get<GenTopicLikeReq>("like.webapp.gen_topic_like")
            val reply = UniAttribute().apply { setEncodeName("utf8"); put("like.webapp.gen_topic_like", GenTopicLikeRsp(42)) }
            Backend.Reply.ok(reply.encode())
        }

        val rsp = runBlocking { withTimeout(5000) { LikeBackend.genTopicLike(7, "feed-1") } }

        assertEquals(7L, sent!!.uid)
        // Nobody is signed in, so the provider's interceptor sends uid 0.
        assertEquals("0", uid)
        assertEquals("feed-1", sent!!.strTopicId)
        assertEquals(42L, rsp!!.unTotal)
    }

    @Test
    fun requesterCallGetsTypedReply() {
        Backend.register(cmd) { call ->
            val body = UniAttribute().apply { setEncodeName("UTF-8"); decode(call.body) }
            val sent = body.get<GenTopicLikeReq>(cmd)
            val reply = UniAttribute().apply { setEncodeName("UTF-8"); put(cmd, GenTopicLikeRsp(sent.uid + 1)) }
            Backend.Reply.ok(reply.encode())
        }
        val requester = WnsRequester(WnsManager.wnsClient) { "10001" }
        requester.setHostUserId("10001")

        val result = runBlocking {
            withTimeout(5000) { requester.sendRequest<GenTopicLikeReq, GenTopicLikeRsp>(cmd, GenTopicLikeReq(7, "feed-1")) }
        }

        assertEquals(8L, result.getSuccessResponse()!!.unTotal)
    }

    @Test
    fun reportCommandGoesThroughNetworkServiceAndBack() {
        val report = "vi.rif.data_report_webapp.report"
        ReportEnv.setSharedInstance(object : ReportEnv() {
            override val appId = "10001"
            override val platform = 3
            override val isReleaseChannel = false
            override val versionCode = 1
            override val context: Context = RuntimeEnvironment.getApplication()
            override val executor = Executor { it.run() }
            override val config = AppReportParam("1.0", "qua", 11L, "channel")
            override val storage = ReportStorage("", "", "", "", "")
            override val uploader = NetworkParam("vi", WnsManager.wnsClient)
            override val isDebugEnabled = false
        })
        Backend.register(report) { call ->
            // Each call reads its own request: the two calls are served at the same time.
            val sent = UniAttribute().apply { setEncodeName("UTF-8"); decode(call.body) }.get<DataReportReq>("rif.data_report_webapp.report")
            if (sent.emAppId == 1) {
                val reply = UniAttribute().apply { setEncodeName("UTF-8"); put("rif.data_report_webapp.report", DataReportRsp(0, "ok")) }
                Backend.Reply.ok(reply.encode())
            } else Backend.Reply.error(7, "bad app")
        }
        try {
            val answers = arrayOfNulls<Any>(2)
            val latch = CountDownLatch(2)
            DataReportCommand().send(DataReportReq(1), { answers[0] = it; latch.countDown() }, { latch.countDown() })
            DataReportCommand().send(DataReportReq(2), { latch.countDown() }, { answers[1] = it; latch.countDown() })
            latch.await(5, TimeUnit.SECONDS)

            assertEquals("ok", (answers[0] as DataReportRsp).strErrInfo)
            // A business error reaches the caller's error path with the server's message.
            assertEquals("bad app", (answers[1] as NetworkError).msg)
        } finally {
            Backend.unregister(report)
            ReportEnv.setSharedInstance(ReportEnvStub())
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("你的账号在另一台手机登录，导致登录态失效，请重新登录", relogin)
    }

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
        WnsManager.networkEngine.registerCallback(RequestSender.DataCallback { _, data, _ ->
            received = data
            latch.countDown()
        })

        Backend.push(byteArrayOf(1, 2, 3))

        latch.await(5, TimeUnit.SECONDS)
        assertArrayEquals(byteArrayOf(1, 2, 3), received)
    }

    @Test
    fun floatWindowHidesInBackgroundAndComesBack() {
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        val content = TextView(app)
        assertTrue(FloatWindowProvider.getInstance().show("call_float_window", content, null, true, false))
        shadowOf(Looper.getMainLooper()).idle()
        val window = content.parent as View
        assertTrue(window.isAttachedToWindow)

        // The app's background listener (common-wns) hides the system float windows, and brings them back.
        CommonWnsConfig.lifecycleCallback.onBackground(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(window.isAttachedToWindow)
        CommonWnsConfig.lifecycleCallback.onForeground(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(window.isAttachedToWindow)
        FloatWindowProvider.getInstance().remove("call_float_window")
    }

    @Test
    fun httpGoesThroughWnsToAServerOnThisMachine() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val answer = "${exchange.requestMethod} ${exchange.requestURI.path} ${String(exchange.requestBody.readBytes())}".toByteArray()
            exchange.responseHeaders.add("X-Echo", "yes")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            val base = "http://${server.address.address.hostAddress}:${server.address.port}"
            val get = URL(null, "$base/hello", WnsHttpURLStreamHandler.getInstance()).openConnection() as HttpURLConnection
            assertEquals(200, get.responseCode)
            assertEquals("yes", get.getHeaderField("X-Echo"))
            assertEquals("GET /hello ", String(get.inputStream.readBytes()))

            // POST params go as the form body; the listener gets the response's body.
            val post = URL(null, "$base/form", WnsAsyncHttpURLStreamHandler.getInstance()).openConnection() as WnsAsyncHttpUrlConnection
            post.requestMethod = "POST"
            post.setParams("q", "x y")
            val bodies = LinkedBlockingQueue<String>()
            assertEquals(0, post.asyncExecute { bodies.add(String(it.content)) })
            assertEquals("POST /form q=x+y&", bodies.poll(5, TimeUnit.SECONDS))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun teaCryptorRoundTrip() {
        val data = "hello wns".toByteArray()
        val sealed = TeaCryptor("short key".toByteArray()).encrypt(data)

        assertFalse(data.contentEquals(sealed))
        assertArrayEquals(data, TeaCryptor("short key".toByteArray()).decrypt(sealed))
        assertFalse(data.contentEquals(TeaCryptor("other key".toByteArray()).decrypt(sealed)))
    }
}
