package com.lordaren.vikuikly.pages

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.drawing.DrawingQueryResult
import app.page.PageConfig
import app.text.LanguageTranslator
import account.AccountManager
import backend.Backend
import com.lordaren.base.login.account_login.Data.Account
import com.google.gson.JsonObject
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.vikuikly.utils.format
import jalderel.bridge.JalderelNativeManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        AccountManager.getInstance().setAccount(Account("10004", 1))
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val config = PageConfig().apply {
                router = "openPage"; pageName = "IntimacyCenter"
                params = JsonObject().apply { addProperty("robotId", 1L); addProperty("robotHead", "lily.png") }
            }
            assertTrue(JalderelNativeManager.routeToPage(host, config))
            val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = page.window.decorView
            val rounds = LanguageTranslator.translate("每天聊%s轮获抽卡1次").format("3/5/7")
            // A new bond: no chat today yet, one draw chance to start with, level 1.
            val mission = LanguageTranslator.translate("每日聊天(%s/%s)").format(0, 5)
            waitFor { texts(root).containsAll(listOf(rounds, mission, "Level 1")) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf(LanguageTranslator.translate("亲密印迹"), rounds, "Level 1", "LV.1", mission)))
            assertTrue(images(root).toString(), images(root).any { it.endsWith("/1-level1.png") })
            // The level's icon and its card's picture load from the backend's file store.
            images(root).filter { it.startsWith("http") }.forEach { assertTrue(it, java.net.URL(it).readBytes().isNotEmpty()) }

            tap(root, LanguageTranslator.translate("抽一次"))
            val next = shadowOf(page).nextStartedActivity.getStringExtra("Key.JalderelRouterInfo")!!
            assertTrue(next, next.contains("\"page_name\":\"IntimacyConfirmCardPage\"") && next.contains("\"robotId\":\"1\""))
            // The unlocked level's own card, not yet claimed, opens the same page for that level.
            tap(root, "Level 1 card")
            val claim = shadowOf(page).nextStartedActivity.getStringExtra("Key.JalderelRouterInfo")!!
            assertTrue(claim, claim.contains("\"level\":1") && claim.contains("\"type\":1"))
        } finally {
            AccountManager.getInstance().removeAccount("10004")
        }
    }

    private fun images(view: View): List<String> = when (view) {
        is ImageView -> listOfNotNull(view.contentDescription?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val drawingQuery = "growth.webapp.drawing_query"

    /** Opens IntimacyConfirmCardPage through the host with the params its openers pass. */
    private fun openConfirmCard(): android.app.Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "IntimacyConfirmCardPage"
            params = JsonObject().apply {
                addProperty("robotId", "1"); addProperty("robotTagEnName", "lily"); addProperty("robotGender", 1)
                addProperty("robotImageUrl", "lily.png"); addProperty("level", 1); addProperty("type", 2)
            }
        }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        return Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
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
        // A new bond's draw chance buys an R card.
        AccountManager.getInstance().setAccount(Account("10005", 1))
        try {
            val page = openConfirmCard()
            val root = page.window.decorView
            val setBackground = LanguageTranslator.translate("设为背景")
            waitFor { texts(root).contains("R") }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("R", setBackground)))
            assertTrue(images(root).toString(), images(root).any { it.endsWith("/1-card1.png") } && images(root).any { it.endsWith("/1-R.png") })

            tap(root, setBackground)
            waitFor { page.isFinishing }
            assertTrue(page.isFinishing)
        } finally {
            AccountManager.getInstance().removeAccount("10005")
        }
    }

    /** A failed drawing shows the failure and its retry, which submits the drawing again. */
    @Test
    fun intimacyConfirmCardShowsAFailedDrawingAndRetries() {
        AccountManager.getInstance().setAccount(Account("10006", 1))
        // A failing drawing service.
        Backend.register("vi.$drawingQuery") {
            Backend.Reply.ok(ProtoWriter().apply { writeMap(mapOf(drawingQuery to DrawingQueryResult(status = 2).encode()), 0) }.toByteArray())
        }
        try {
            val root = openConfirmCard().window.decorView
            val failed = LanguageTranslator.translate("生成失败")
            val retry = LanguageTranslator.translate("重新生成")
            waitFor { texts(root).contains(failed) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf(failed, retry)))
            assertTrue(!texts(root).contains("R"))

            Backend.unregister("vi.$drawingQuery")
            tap(root, retry)
            waitFor { texts(root).contains("R") }
            assertTrue(texts(root).toString(), texts(root).contains("R") && !texts(root).contains(failed))
        } finally {
            Backend.unregister("vi.$drawingQuery")
            AccountManager.getInstance().removeAccount("10006")
        }
    }

    /** Change It takes one of the card's changes, not a draw chance: another card in its place, and the count goes down. */
    @Test
    fun intimacyConfirmCardChangesTheCardAndCountsDown() {
        // A new bond: its one draw chance buys the first card.
        AccountManager.getInstance().setAccount(Account("10007", 1))
        try {
            val root = openConfirmCard().window.decorView
            val change = LanguageTranslator.translate("换一换")
            waitFor { images(root).any { it.endsWith("/1-card1.png") } }
            tap(root, "$change (2)")
            waitFor { texts(root).contains("$change (1)") }
            assertTrue(texts(root).toString(), texts(root).contains("$change (1)") && !texts(root).contains(LanguageTranslator.translate("生成失败")))
            assertTrue(images(root).toString(), images(root).any { it.endsWith("/1-card1-2.png") })
        } finally {
            AccountManager.getInstance().removeAccount("10007")
        }
    }

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
