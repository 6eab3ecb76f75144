package com.lordaren.vikuikly.pages

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.drawing.DrawingQueryRequest
import app.drawing.DrawingQueryResult
import app.drawing.IntimacyCardRequest
import app.drawing.IntimacyCardResponse
import app.drawing.GrowthAbsRsp
import app.drawing.IntimacyLevelListRequest
import growth.GrowthCardInfo2
import growth.GrowthRightInfo2
import medal.MedalInfo
import proto.mission.GetMissionListReq
import proto.mission.GetMissionListRsp
import proto.mission.Mission
import app.drawing.SubmitDrawingRequest
import app.drawing.SubmitDrawingRsp
import chatbackground.SetChatBackgroundRequest
import chatbackground.SetChatBackgroundResponse
import wire.Message2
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

    /**
     * IntimacyCenter asks the growth and mission services about the character: it shows the rounds to the next
     * card, the level cards, today's mission and the drawn cards; its draw button opens IntimacyConfirmCardPage.
     */
    @Test
    fun intimacyCenterShowsTheLevelsTheMissionAndTheDrawnCardsAndDraws() {
        val robots = ArrayList<IntimacyCardRequest>()
        val services = listOf("growth.webapp.get_growth_card", "growth.webapp.get_growth_abs", "mission.webapp.get_mission_list")
        serve(services[0], IntimacyCardRequest(), robots) {
            IntimacyCardResponse().apply {
                cardNum = 2; roundList = listOf(3, 5, 7)
                cardList = listOf(GrowthCardInfo2().apply { cardName = "Seaside"; iconUrl = "seaside.png" })
            }
        }
        serve(services[1], IntimacyLevelListRequest(), ArrayList()) {
            GrowthAbsRsp().apply {
                currentMedalId = 1; curIntimacy = 6; growthRightInfos = mapOf(1 to GrowthRightInfo2().apply { rightName = "Own card" })
                medalInfos = listOf(1, 2).map { MedalInfo().apply { medalId = it; level = 10 * it; iconUrl = "level$it.png"; description = "Level $it" } }
            }
        }
        serve(services[2], GetMissionListReq(0, 0), ArrayList()) {
            GetMissionListRsp().apply { missionList = listOf(Mission().apply { missionId = 5; state = 3 }) }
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
            val mission = LanguageTranslator.translate("每日聊天(%s/%s)").format(5, 3)
            waitFor { texts(root).containsAll(listOf(rounds, mission, "Level 1")) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf(LanguageTranslator.translate("亲密印迹"), rounds, "Level 1", "LV.1", mission, "Seaside")))
            assertTrue(images(root).toString(), images(root).containsAll(listOf("level1.png", "seaside.png")))
            assertEquals(42L, robots.first().robotId)

            tap(root, LanguageTranslator.translate("抽一次"))
            val next = shadowOf(page).nextStartedActivity.getStringExtra("Key.JalderelRouterInfo")!!
            assertTrue(next, next.contains("\"page_name\":\"IntimacyConfirmCardPage\"") && next.contains("\"robotId\":\"42\""))
            // The unlocked level's own card, not yet claimed, opens the same page for that level.
            tap(root, "Own card")
            val claim = shadowOf(page).nextStartedActivity.getStringExtra("Key.JalderelRouterInfo")!!
            assertTrue(claim, claim.contains("\"level\":1") && claim.contains("\"type\":1"))
        } finally {
            services.forEach { Backend.unregister("vi.$it") }
        }
    }

    private fun images(view: View): List<String> = when (view) {
        is ImageView -> listOfNotNull(view.contentDescription?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Message2> serve(cmd: String, sample: T, received: MutableList<T>, answer: () -> Message2) = Backend.register("vi.$cmd") { call ->
        received.add(ProtoReader(MapEncoder().apply { decode(call.body) }.getBytes(cmd)!!).readMessage(sample, 0, true)!!)
        Backend.Reply.ok(ProtoWriter().apply { writeMap(mapOf(cmd to answer().encode()), 0) }.toByteArray())
    }

    private val drawing = listOf("growth.webapp.submit_drawing", "growth.webapp.drawing_query", "ai_chat.webapp.set_chat_background")

    /** Opens IntimacyConfirmCardPage through the host with the params its openers pass. */
    private fun openConfirmCard(): android.app.Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "IntimacyConfirmCardPage"
            params = JsonObject().apply {
                addProperty("robotId", "42"); addProperty("robotTagEnName", "lily"); addProperty("robotGender", 1)
                addProperty("robotImageUrl", "lily.png"); addProperty("level", 3); addProperty("type", 2)
            }
        }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        return Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun tap(root: View, text: String) {
        var button: View? = find(root, text)
        while (button != null && !button.isClickable) button = button.parent as? View
        button!!.performClick()
    }

    /**
     * IntimacyConfirmCardPage submits the drawing of the opener's card, polls the task until it is
     * done and shows the card; "set as background" sends the card to the chat background service.
     */
    @Test
    fun intimacyConfirmCardDrawsTheCardAndSetsItAsTheChatBackground() {
        val submits = ArrayList<SubmitDrawingRequest>()
        val queries = ArrayList<DrawingQueryRequest>()
        val backgrounds = ArrayList<SetChatBackgroundRequest>()
        serve(drawing[0], SubmitDrawingRequest(), submits) { SubmitDrawingRsp().apply { payload = "task-7" } }
        serve(drawing[1], DrawingQueryRequest(), queries) {
            DrawingQueryResult(status = 1, resultUrl = "https://cdn.example/card.png", progress = 100, resultId = "ssr.png", extraInfo = "SSR")
        }
        serve(drawing[2], SetChatBackgroundRequest(), backgrounds) { SetChatBackgroundResponse() }
        try {
            val page = openConfirmCard()
            val root = page.window.decorView
            val setBackground = LanguageTranslator.translate("设为背景")
            waitFor { texts(root).contains("SSR") }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("SSR", setBackground)))
            assertTrue(images(root).toString(), images(root).containsAll(listOf("https://cdn.example/card.png", "ssr.png")))
            assertEquals(listOf(42L, 2, 3, false), submits.map { listOf(it.robotId, it.type, it.level, it.isChange) }.single())
            assertEquals("task-7", queries.single().taskId)

            tap(root, setBackground)
            waitFor { page.isFinishing }
            assertEquals("https://cdn.example/card.png", backgrounds.single().background?.staticPic)
            assertEquals(42L, backgrounds.single().robotId)
            assertTrue(page.isFinishing)
        } finally {
            drawing.forEach { Backend.unregister("vi.$it") }
        }
    }

    /** A failed drawing shows the failure and its retry, which submits the drawing again. */
    @Test
    fun intimacyConfirmCardShowsAFailedDrawingAndRetries() {
        val submits = ArrayList<SubmitDrawingRequest>()
        var status = 2
        serve(drawing[0], SubmitDrawingRequest(), submits) { SubmitDrawingRsp().apply { payload = "task-${submits.size}" } }
        serve(drawing[1], DrawingQueryRequest(), ArrayList()) { DrawingQueryResult(status = status, resultUrl = "sr.png", progress = 100, extraInfo = "SR") }
        try {
            val root = openConfirmCard().window.decorView
            val failed = LanguageTranslator.translate("生成失败")
            val retry = LanguageTranslator.translate("重新生成")
            waitFor { texts(root).contains(failed) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf(failed, retry)))
            assertTrue(!texts(root).contains("SR"))

            status = 1
            tap(root, retry)
            waitFor { texts(root).contains("SR") }
            assertEquals(2, submits.size)
            assertTrue(texts(root).toString(), texts(root).contains("SR") && !texts(root).contains(failed))
        } finally {
            drawing.forEach { Backend.unregister("vi.$it") }
        }
    }

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
