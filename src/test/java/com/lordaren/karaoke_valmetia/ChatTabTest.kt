/*
 * Robolectric tests of the main screen's chat tab as a signed-in user's sessions change. Each test
 * signs in through LoginManager2 and polls until the IM SDK reports that user. It then builds
 * MainActivity and reads the child fragment that ChatFacadeFragment holds in fl_root: the welcome
 * fragment before any session exists, and the session list after. The first test creates sessions
 * through the IM service's chat client, tied to a test-owned lifecycle, and through the group
 * service. It then checks the rows, the tap into a chat, and that destroying one chat's lifecycle
 * cancels only that chat's coroutine scope. uid is shared with the @After sign-out, so a test that
 * changes it must do so before signing in.
 */
package com.lordaren.karaoke_valmetia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.im.model.MessageSendModel
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.karaoke_valmetia.module.chat.EdenChatActivity
import com.lordaren.karaoke_valmetia.module.facade.ChatFacadeFragment
import com.lordaren.karaoke_valmetia.module.session.EdenSessionFragment
import com.lordaren.karaoke_valmetia.module.welcome.ChatWelcomeFragment
import com.lordaren.lib_base_im.internal.InternalMessageManager
import com.lordaren.virtual.idol.android.R
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import dravivik.GroupMemberBaseInfo
import login5.LoginManager2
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
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/** The main screen's chat tab for a user who signs in: the welcome screen, then the sessions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class ChatTabTest {
    /**
     * var so the second test can switch accounts; signOut reads it after every test.
     */
    private var uid = "10031"

    /**
     * Fails the test, naming the awaited condition, once 30 seconds of wall time pass. Each turn
     * sleeps 20 ms, then advances the main looper by 100 ms.
     */
    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!until()) {
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Collects the text of every TextView depth-first in child order, hidden views included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the given text exactly, or null
     * if none does.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Returns null while the main fragment is not the chat facade or fl_root is still empty, so
     * the waits simply poll again.
     */
    private fun shownChild(main: MainActivity): Fragment? {
        val facade = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? ChatFacadeFragment
        return facade?.childFragmentManager?.findFragmentById(R.id.fl_root)
    }

    @After
    fun signOut() {
        // Logs the account out after each test, so the next test's sign-in starts from a
        // signed-out state.
        LoginManager2.getInstance().onLogout(uid, 1)
    }

    @Test
    fun theChatTabWelcomesThenListsTheSessionsAfterAMessage() {
        LoginManager2.getInstance().notifyAccountChanged(Account(uid, 1))
        // The IM sign-in completes asynchronously after the account change, so MainActivity is
        // built only once the SDK reports this uid.
        waitFor("the IM sign-in") { V2TIMManager.getInstance().loginUser == uid }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the welcome screen") { shownChild(main) is ChatWelcomeFragment }

        // A text to Lily through KIM, and a group with Leo made through the group service.
        val screen = Screen()
        // Runs the main-thread work already posted before the chat client is created.
        shadowOf(Looper.getMainLooper()).idle()
        val chat = EdenContext.imService.observeUser(screen, 1)
        // The lifecycle moves to CREATED only after observeUser has the client follow it, so the
        // client sees that transition.
        screen.registry.currentState = Lifecycle.State.CREATED
        // Retried because a send before the chat has its session gives null. Each get waits up to
        // 10000 ms.
        waitFor("the chat's session") { chat.send(MessageSendModel(mContentText = "Hello")).get(10000) != null }
        waitFor("the session list") { shownChild(main) is EdenSessionFragment }
        val list = shownChild(main)!!.requireView()
        // Lays the list out at 1080 by 1920 before every read, so rows that arrived since the last
        // read get views.
        val shows = { text: String ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            texts(list).contains(text)
        }
        waitFor("Lily's row with her reply") { shows("Lily") && shows("Lily heard you: Hello") }

        // A tap on her row opens her chat under her name.
        var row = find(list, "Lily")!!
        // Walks up from the name's TextView to the first clickable ancestor, the row itself.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the started intents from both the activity's and the application's shadows until
        // each returns null. Exactly one of them must open EdenChatActivity.
        val started = generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            .single { it.component?.className == EdenChatActivity::class.java.name }
        assertEquals("Lily", started.getStringExtra("ROBOT_NAME"))
        val opened = Robolectric.buildActivity(EdenChatActivity::class.java, started).setup().get()
        assertEquals("Lily", opened.findViewById<TextView>(R.id.valmetia_ai_name).text.toString())

        // created is asserted straight after the call, so the test needs the callback to run
        // before addGroupMemberInfos returns.
        var created: Boolean? = null
        IGroupChatService.getService().addGroupMemberInfos(listOf(GroupMemberBaseInfo(2, "2", "Leo"))) { created = it }
        assertTrue(created == true)
        waitFor("the group's row") { shows("Group chat of Leo") }
        // A text in the group: its row follows with the group's last message, Leo's reply.
        V2TIMManager.getConversationManager().getConversationList(0, 10, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                V2TIMManager.getInstance().sendGroupTextMessage("Hi all", t.conversationList.single().groupID, 0, null)
            }
            override fun onError(code: Int, desc: String?) {}
        })
        waitFor("the group's last message") { shows("Leo : Leo heard you: Hi all") }

        // Closing a chat ends that chat's work only: the next chat opened still sends.
        screen.registry.currentState = Lifecycle.State.DESTROYED
        // Reads the client's private scope field by reflection, so chat must be an
        // InternalMessageManager for the get to succeed.
        val closed = InternalMessageManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(chat) as CoroutineScope
        waitFor("the closed chat's end") { closed.coroutineContext.job.isCancelled }
        val next = Screen()
        // A second client, for chat 2, on a new lifecycle. Its send succeeding shows that the
        // first client's cancellation did not end the shared service.
        val again = EdenContext.imService.observeUser(next, 2)
        next.registry.currentState = Lifecycle.State.CREATED
        waitFor("the next chat's send") { again.send(MessageSendModel(mContentText = "Hi")).get(10000) != null }
        next.registry.currentState = Lifecycle.State.DESTROYED
    }

    /** A chat screen's lifecycle, as KIM's message client follows it. */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theChatTabListsTheSessionsThatTheBackendHoldsOnSignIn() {
        // Set before sign-in, so signOut logs out this same account.
        uid = "10061"
        LoginManager2.getInstance().notifyAccountChanged(Account(uid, 1))
        waitFor("the IM sign-in") { V2TIMManager.getInstance().loginUser == uid }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No message is sent here, so the session list and Lily's row must come from what the
        // backend already holds for this account.
        waitFor("the session list") { shownChild(main) is EdenSessionFragment }
        val list = shownChild(main)!!.requireView()
        waitFor("Lily's row") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            texts(list).contains("Lily")
        }
    }
}
