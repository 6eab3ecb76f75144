package app.wns

import aichat.LikeBackend

import org.robolectric.RuntimeEnvironment
import app.context2.AppContext
import app.wns2.InterceptorChain
import app.wns2.LoggingInterceptor
import app.wns3.AbstractWnsSwitchEnvironmentAgent
import backend.Backend
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.qq.jce.wup.UniAttribute
import com.qq.taf.jce.JceStruct
import com.tencent.wns.data.Error
import kotlinx.coroutines.runBlocking
import net.rentarex.Request2
import net.rentarex.RequestListener2
import net.rentarex.RequestSender
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valdanix.GenTopicLikeReq
import valdanix.GenTopicLikeRsp
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WnsLayerTest {
    private val cmd = "vi.like.webapp.gen_topic_like"

    @Before
    fun joinWns() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // What the common-wns task sets up: the client, its sender thread and the request chain.
        val environment = AbstractWnsSwitchEnvironmentAgent.workEnvironment
        WnsManager.init(arrayListOf(environment), environment)
        InterceptorChain.Builder()
            .setExecutor(object : InterceptorChain.Executor2 {
                override fun execute(request: Request2, listener: RequestListener2) {
                    WnsManager.senderManager.send(request, listener)
                }
            })
            .addInterceptor(object : InterceptorChain.Interceptor2 {
                override fun intercept(originCall: Request2): Request2 {
                    if (originCall.uid.isNullOrEmpty()) originCall.uid = "10001"
                    return originCall
                }
            })
            .addLoggerInterceptor(LoggingInterceptor(object : LoggingInterceptor.Logger {
                override fun info(tag: String, info: String) {}
                override fun error(tag: String, error: String, throwable: Exception?) {}
            }))
            .build()
    }

    @After
    fun clear() {
        Backend.unregister(cmd)
    }

    @Test
    fun callCarriesCommandAndBodyAndGetsTypedReply() {
        var sent: GenTopicLikeReq? = null
        Backend.register(cmd) { call ->
            val body = UniAttribute().apply { setEncodeName("utf8"); decode(call.body) }
            sent = body.get<GenTopicLikeReq>("like.webapp.gen_topic_like")
            val reply = UniAttribute().apply { setEncodeName("utf8"); put("like.webapp.gen_topic_like", GenTopicLikeRsp(42)) }
            Backend.Reply.ok(reply.encode())
        }

        val rsp = runBlocking { LikeBackend.genTopicLike(7, "feed-1") }

        assertEquals(7L, sent!!.uid)
        assertEquals("feed-1", sent!!.strTopicId)
        assertEquals(42L, rsp!!.unTotal)
    }

    @Test
    fun serverErrorAndTimeoutReachTheErrorPath() {
        // No handler: the backend answers with its unknown-command error code.
        assertEquals(Backend.UNKNOWN_COMMAND, failureCode(20000))
        // A handler that never answers: the call times out.
        Backend.register(cmd) { null }
        assertEquals(Error.TIMEOUT, failureCode(300))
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
}
