package com.lordaren.vikuikly.pages

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.drawing.IntimacyCardRequest
import app.drawing.IntimacyCardResponse
import app.page.PageConfig
import app.schema.codegen.MapEncoder
import app.text.LanguageTranslator
import backend.Backend
import com.google.gson.JsonObject
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.vikuikly.utils.format
import jalderel.bridge.JalderelNativeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wire.ProtoReader
import wire.ProtoWriter

/** The intimacy pages, opened through JalderelNativeManager's route in the render activity of the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class IntimacyPagesTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** IntimacyCenter asks the growth service for the drawn cards of the character and shows the rounds to the next draw. */
    @Test
    fun intimacyCenterShowsTheRoundsToTheNextCardFromTheServer() {
        val cmd = "growth.webapp.get_growth_card"
        val robots = ArrayList<Long>()
        Backend.register("vi.$cmd") { call ->
            val packet = MapEncoder().apply { decode(call.body) }
            robots.add(ProtoReader(packet.getBytes(cmd)!!).readMessage(IntimacyCardRequest(), 0, true)!!.robotId)
            val rsp = IntimacyCardResponse().apply { cardNum = 2; roundList = listOf(3, 5, 7) }
            Backend.Reply.ok(ProtoWriter().apply { writeMap(mapOf(cmd to rsp.encode()), 0) }.toByteArray())
        }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val config = PageConfig().apply {
                router = "openPage"; pageName = "IntimacyCenter"
                params = JsonObject().apply { addProperty("robotId", 42L); addProperty("robotHead", "lily.png") }
            }
            assertTrue(JalderelNativeManager.routeToPage(host, config))
            val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = page.window.decorView
            val rounds = LanguageTranslator.translate("每天聊%s轮获抽卡1次").format("3/5/7")
            val deadline = System.currentTimeMillis() + 5000
            while (!texts(root).contains(rounds) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf(LanguageTranslator.translate("亲密印迹"), rounds)))
            assertEquals(42L, robots.first())
        } finally {
            Backend.unregister("vi.$cmd")
        }
    }
}
