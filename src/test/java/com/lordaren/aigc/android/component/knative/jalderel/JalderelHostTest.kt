/*
 * The tests open pages from a plain FragmentActivity host and build JalderelRenderActivity from
 * the intent the route starts. They then read rendered text, tap views or call the current pager's
 * bridge and network modules. The network test registers a scripted reply with Backend, and
 * leave() unregisters both commands and removes account 12345 after each test so nothing carries
 * into later tests. The last two tests use KKNetworkModule and TPVideoViewImpl directly, without
 * opening a page.
 */
package com.lordaren.aigc.android.component.knative.jalderel

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import account.AccountManager
import app.bridge.ApiResult
import app.core.JsonSerializable
import app.page.PageConfig
import backend.Backend
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.aigc.android.component.knative.jalderel.module.KKNetworkModule
import com.lordaren.aigc.android.component.knative.view.thumbplayer.TPVideoViewImpl
import com.lordaren.aigc.android.component.knative.ui.JalderelTestActivity
import com.lordaren.aigc.android.component.service.jalderel.IJalderelService
import com.lordaren.aigc.android.component.share.LinkShareDialog
import com.google.gson.JsonObject
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.networkModule2
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.manager.PagerManager
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import jalderel.bridge.JalderelNativeManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import player.SurfaceStateListener
import search.SearchAiReq
import search.SearchAiRsp

/**
 * The Kuikly host as the started app runs it: pages opened through JalderelNativeManager's route,
 * their native calls answered by its plugins, their requests sent over WNS by KKNetworkModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class JalderelHostTest {
    /**
     * Commands used by the network test; leave() unregisters both after every test.
     */
    private val cmd = "vi.like.webapp.gen_topic_like"
    private val byteCmd = "vi.search.webapp.do_search"

    @After
    fun leave() {
        Backend.unregister(cmd)
        Backend.unregister(byteCmd)
        AccountManager.getInstance().removeAccount("12345")
    }

    /**
     * Drains the main looper completely, rather than advancing it by a fixed time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects the text of every TextView in the tree, depth first, whether or not the view is
     * shown.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * routeToPage returns a Boolean that openPage asserts true; router picks how the page opens,
     * such as openPage or openHalf.
     */
    private fun route(host: FragmentActivity, router: String, page: String) =
        JalderelNativeManager.routeToPage(host, PageConfig().apply { this.router = router; pageName = page })

    /** Opens the page in the render activity the route starts, and returns that activity. */
    private fun openPage(page: String): JalderelRenderActivity {
        val host = host()
        assertTrue(route(host, "openPage", page))
        // The route only starts the render activity from the host; Robolectric does not launch
        // started activities, so it is built here from that intent.
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(JalderelRenderActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Finds the first TextView with exactly this text and climbs to its nearest clickable view,
     * the TextView itself included; !! fails the test when nothing on that path is clickable.
     */
    private fun tap(root: View, text: String) {
        var view: View? = root.findViewsWithText(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * Despite the plural name, returns only the first match, searching children in order.
     */
    private fun View.findViewsWithText(text: String): View? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewsWithText(text) }
        else -> null
    }

    @Test
    fun pageOpensInTheRenderActivityAndOpenHalfInTheDialog() {
        val host = host()
        IJalderelService.getService().openJalderelPage(host, "openPage", "Helloworld", null)
        val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        assertTrue(texts(page.window.decorView).contains("Hello Jalderel"))

        val params = JsonObject().apply { addProperty("robotName", "Lily") }
        // An openHalf route shows the page as a dialog fragment on the host, which is then found
        // by its page name.
        JalderelNativeManager.routeToPage(host, PageConfig().apply { router = "openHalf"; pageName = "IntimacySystemDialog"; this.params = params })
        idle()
        val dialog = JalderelNativeManager.findDialogFragment(host, "IntimacySystemDialog")!!
        val shown = texts(dialog.requireView())
        // The expected texts are literals; shown is passed as the failure message so a mismatch
        // prints what was rendered.
        assertTrue(shown.toString(), shown.containsAll(listOf("抽取和Lily的亲密印迹", "Draw Cards")))
        // Its button routes to the intimacy center in the render activity and closes the dialog.
        tap(dialog.requireView(), "Draw Cards")
        val next = shadowOf(host).nextStartedActivity
        assertEquals(JalderelRenderActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("Key.JalderelRouterInfo")!!.contains("\"page_name\":\"IntimacyCenter\""))
        // After the tap the dialog is gone from the host.
        assertEquals(null, JalderelNativeManager.findDialogFragment(host, "IntimacySystemDialog"))
    }

    @Test
    fun nativeCallsReachTheManagerAndAnswer() {
        AccountManager.getInstance().setAccount(Account("12345", 1))
        val activity = openPage("Helloworld")
        // The bridge belongs to the current pager, which is the page just opened.
        val bridge = (PagerManager.getCurrentPager() as IPagerId).bridgeModule2

        assertEquals(12345L, bridge.getUid())
        // encodeUrl form-encodes: & becomes %26 and the space becomes +.
        assertEquals("a%26b+c", bridge.encodeUrl("a&b c"))
        bridge.showToast("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        // An openPage call with a url starts the render activity from the page's activity and
        // passes the url unchanged in Key.JalderelRouterUrl.
        bridge.sendToNative("openPage", "{\"url\":\"jalderel://page?p=%7B%7D&page_name=t1\"}", null)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(JalderelRenderActivity::class.java.name, opened.component!!.className)
        assertEquals("jalderel://page?p=%7B%7D&page_name=t1", opened.getStringExtra("Key.JalderelRouterUrl"))
        bridge.shareGroup("g1", null)
        idle()
        // Once the looper runs, shareGroup has shown a LinkShareDialog.
        assertTrue(ShadowDialog.getLatestDialog() is LinkShareDialog)
    }

    @Test
    fun networkRequestGoesOverWnsAndItsAnswerOrErrorComesBack() {
        openPage("Helloworld")
        val network = (PagerManager.getCurrentPager() as IPagerId).networkModule2
        // Slots filled by the callbacks; the wait below ends once neither array holds null, or
        // after 20 s.
        val answers = arrayOfNulls<ApiResult<JSONObject>>(2)
        // The backend counts a user's like of a topic once: the second like is refused.
        listOf("feed-1", "feed-1").forEachIndexed { i, topic ->
            val req = object : JsonSerializable {
                override fun toJson() = JSONObject().put("uid", 7).put("strTopicId", topic)
            }
            // Both likes are sent before any answer is awaited, so which one succeeds is not
            // fixed; the assertions count outcomes rather than index them.
            network.sendRequest(cmd, req, "valdanix.GenTopicLikeReq", "valdanix_GenTopicLikeReq") { answers[i] = it }
        }
        // Byte requests: a server error without a body, and a failed transfer, bring their codes back.
        Backend.register(byteCmd) { call -> if (call.uid == "1") Backend.Reply.error(7, "") else Backend.Reply(502, 0, "down", null) }
        val byteAnswers = arrayOfNulls<ApiResult<SearchAiRsp>>(2)
        listOf("1", "2").forEachIndexed { i, uid -> network.asyncByteCall(byteCmd, SearchAiReq(), uid, SearchAiRsp()) { byteAnswers[i] = it } }
        val deadline = System.currentTimeMillis() + 20000
        while ((answers.toList() + byteAnswers).contains(null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // Exactly one like comes back with unTotal 1, and exactly one as SERVER_ERROR with no
        // data.
        assertEquals(1, answers.count { it!!.data?.optLong("unTotal") == 1L })
        assertEquals(1, answers.count { it!!.errCode == Backend.SERVER_ERROR && it.data == null })
        assertEquals(7, byteAnswers[0]!!.errCode)
        assertEquals(502, byteAnswers[1]!!.errCode)
    }

    @Test
    fun debugScreenListsThePagesAndOpensTheTappedOne() {
        val screen = Robolectric.buildActivity(JalderelTestActivity::class.java).setup().get()
        val root = screen.window.decorView
        // Measures and lays out the window at 1080x4000 so the page list has created its entries
        // as views before their text is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        assertTrue(texts(root).containsAll(listOf("热重载开关", "Search", "SettingLanguage")))
        tap(root, "SettingLanguage")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(JalderelRenderActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("Key.JalderelRouterInfo")!!.contains("\"page_name\":\"SettingLanguage\""))
    }

    /** A page asking whether there is a network hears the device's own state. */
    @Test
    fun haveNetworkAnswersTheDevicesNetworkState() {
        val network = KKNetworkModule()
        // haveNetwork answers a string: 1 in the default connected state, 0 once the active
        // network info is null.
        assertEquals("1", network.call("haveNetwork", null, null))
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals("0", network.call("haveNetwork", null, null))
    }

    /** The video view tells its listeners of its surface's creation and end as they happen. */
    @Test
    fun theVideoViewPassesOnItsSurfacesLife() {
        val video = TPVideoViewImpl(RuntimeEnvironment.getApplication())
        val heard = mutableListOf<String>()
        video.addSurfaceListener(object : SurfaceStateListener {
            override fun onSurfaceCreated(surfaceOrHolder: Any) { heard.add("created") }
            override fun onSurfaceChanged(surfaceOrHolder: Any) { heard.add("changed") }
            override fun onSurfaceDestroyed(surfaceOrHolder: Any) { heard.add("destroyed") }
        })
        // The surface callbacks are driven by hand through the fake holder of the SurfaceView that
        // the video view holds as its first child.
        val holder = shadowOf(video.getChildAt(0) as SurfaceView).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        // No surfaceChanged call is made, so changed must not appear, and the order of the two
        // events must be kept.
        assertEquals(listOf("created", "destroyed"), heard)
    }
}
