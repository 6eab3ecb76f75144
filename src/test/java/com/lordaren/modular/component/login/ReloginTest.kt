/*
 * Checks that a call the backend rejects for a lost sign-in ends in a toast that asks the user to
 * sign in again. A handler for one command is registered on the test backend and removed after
 * each test. The test enqueues a request on that command and waits on a latch that either callback
 * outcome counts down. It then drains the main looper so the toast posted there exists before it
 * is read.
 */
package com.lordaren.modular.component.login

import android.os.Looper
import backend.Backend
import com.lordaren.aigc.android.StartTest
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.qq.taf.jce.JceStruct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import valdanix.GenTopicLikeReq
import valdanix.GenTopicLikeRsp
import java.lang.ref.Reference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReloginTest {
    private val cmd = "vi.like.webapp.unserved"

    @After
    fun clear() = Backend.unregister(cmd)

    /** A sign-in that the server no longer takes (1952) makes the started app tell the user to sign in again. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aLostSignInIsToldToTheUser() {
        // The reply's code is what marks the sign-in as lost; success and failure both only count
        // down the latch, so the outcome itself is never checked.
        Backend.register(cmd) { Backend.Reply(1952, 0, "expired", null) }
        val latch = CountDownLatch(1)
        val callback = object : WnsCall.Callback2<GenTopicLikeRsp> {
            override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) = latch.countDown()
            override fun onSuccess(response: GenTopicLikeRsp) = latch.countDown()
        }
        WnsCall.newBuilder(cmd, GenTopicLikeReq(7, "feed-1")).setTimeout(20000).enqueue(callback)
        latch.await(10, TimeUnit.SECONDS)
        // Keeps the callback strongly reachable until the wait has ended, so it cannot be garbage
        // collected while the call is still outstanding.
        Reference.reachabilityFence(callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Relogin tips", ShadowToast.getTextOfLatestToast())
    }
}
