package com.lordaren.karaoke_valmetia.module.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.page.PageConfig
import app.text.LanguageTranslator
import com.google.gson.JsonObject
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.virtual.idol.android.R
import jalderel.bridge.JalderelNativeManager
import kk.design.KKImageView
import login5.LoginManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** What the 1:1 chat screen shows from the chat services: reply suggestions, the more panel, the background and medal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class ChatPanelsTest {
    private var uid = "10061"

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!until()) {
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(activity: android.app.Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(activity: android.app.Activity, text: String) {
        var view = find(activity.window.decorView, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun signIn() {
        LoginManager2.getInstance().notifyAccountChanged(Account(uid, 1))
        waitFor("KIM") { EdenContext.isInitialized() }
    }

    /** Opens `page/chat?robotId=1` as an outside app would and starts the chat screen it leads to. */
    private fun openChatWithLily(): EdenChatActivity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/chat?robotId=1"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val chat = started.single { it.component?.className == EdenChatActivity::class.java.name }
        val activity = Robolectric.buildActivity(EdenChatActivity::class.java, chat).setup().get()
        val list = activity.findViewById<com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView>(R.id.valmetia_list)
        waitFor("Lily's chat") { list.recyclerView.adapter != null }
        return activity
    }

    @After
    fun signOut() {
        LoginManager2.getInstance().onLogout(uid, 1)
    }

    /**
     * The input's suggestions (switched on by the servers' config) offer opening lines; a picked one is sent and
     * answered, and the suggestions then answer the character's reply.
     */
    @Test
    fun aPickedReplySuggestionIsSentToTheCharacterAndAnswered() {
        signIn()
        val activity = openChatWithLily()
        val inspire = activity.findViewById<View>(R.id.valmetia_input_function_inspire)
        inspire.performClick()

        waitFor("the suggestions") { shown(activity).containsAll(listOf("Hi Lily!", "Tell me about yourself.")) }
        tap(activity, "Hi Lily!")
        waitFor("the reply") { shown(activity).contains("Lily heard you: Hi Lily!") }

        inspire.performClick()
        inspire.performClick()
        waitFor("the suggestions to the reply") { shown(activity).contains("Why do you say \"Lily heard you: Hi Lily!\"?") }
    }

    /** The more panel lists the chat's entries (the group chat entry only in Chinese); voice and video calls get quick icons. */
    @Test
    fun theMorePanelListsTheChatsEntries() {
        uid = "10062"
        signIn()
        val activity = openChatWithLily()
        waitFor("the quick icons") { activity.findViewById<View>(R.id.valmetia_input_function_voice).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.valmetia_input_function_video).visibility)

        activity.findViewById<View>(R.id.valmetia_input_function_more).performClick()
        waitFor("the entries") { shown(activity).containsAll(listOf("Voice call", "Video call", "Share", "Reset chat", "Feedback")) }
        assertFalse(shown(activity).contains("Group chat"))
    }

    /** A card set as the background on the intimacy card page is the chat's background; the header shows the bond's medal. */
    @Test
    fun theChatShowsTheBackgroundSetFromAnIntimacyCardAndTheMedal() {
        uid = "10063"
        signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "IntimacyConfirmCardPage"
            params = JsonObject().apply {
                addProperty("robotId", "1"); addProperty("robotTagEnName", "lily"); addProperty("robotGender", 1)
                addProperty("robotImageUrl", "lily.png"); addProperty("level", 1); addProperty("type", 2)
            }
        }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        val card = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val setBackground = LanguageTranslator.translate("设为背景")
        waitFor("the card") { shown(card).contains(setBackground) }
        tap(card, setBackground)
        waitFor("the background set") { card.isFinishing }

        val activity = openChatWithLily()
        val cache = activity.getSharedPreferences("IChatService", Context.MODE_PRIVATE)
        waitFor("the background") { cache.getString("cache_robot_image1", "")!!.endsWith("/1-card1.png") }
        val medal = activity.findViewById<KKImageView>(R.id.valmetia_ai_name_level)
        waitFor("the medal") { medal.pendingSource?.toString()?.endsWith("/1-level1.png") == true }
    }
}
