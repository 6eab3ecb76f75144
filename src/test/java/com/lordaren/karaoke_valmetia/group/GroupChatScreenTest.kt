/*
 * Robolectric tests of the group chat screen reached through a groupChat deep link. @Before signs
 * in a fixed account and waits for the IM SDK to report it. Each test then makes a group with
 * makeGroup and opens it with open. It reads the screen through screen, which measures and lays
 * out the fragment on every call, so each read sees the latest rows. Text checks go through texts,
 * which skips any view that is not VISIBLE, so hidden labels never count. The tests cover sending
 * with replies, the more panel, sending to a disbanded group, and member removal in this group and
 * in another.
 */
package com.lordaren.karaoke_valmetia.group

import account.AccountManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.groupchat2.GroupChatHelper
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.virtual.idol.android.R
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import dravivik.GroupMemberBaseInfo
import login5.LoginManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The group chat screen, opened from a groupChat link, with a group made through the group service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class GroupChatScreenTest {
    private val uid = "10032"

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!until()) {
            // Fails with the named condition after 30 seconds of wall time. Between checks it
            // sleeps 20 ms and advances the main looper by 100 ms.
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * A view that is not VISIBLE drops its whole subtree, so GONE or INVISIBLE labels and their
     * children are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Before
    fun signIn() {
        // The account is set on AccountManager and also announced to LoginManager2, and the IM
        // sign-in is then awaited.
        AccountManager.getInstance().setAccount(Account(uid, 1))
        LoginManager2.getInstance().notifyAccountChanged(Account(uid, 1))
        waitFor("the IM sign-in") { V2TIMManager.getInstance().loginUser == uid }
    }

    @After
    fun signOut() {
        LoginManager2.getInstance().onLogout(uid, 1)
    }

    /** A group with Lily and Leo made through the group service: its IM group id. */
    private fun makeGroup(): String {
        val made = ArrayList<String>()
        // Catches the IM group-created event, because the service's callback reports only success
        // and gives no group id.
        val listener = object : V2TIMGroupListener() {
            override fun onGroupCreated(groupID: String?) {
                groupID?.let { made.add(it) }
            }
        }
        V2TIMManager.getInstance().addGroupListener(listener)
        var created: Boolean? = null
        IGroupChatService.getService().addGroupMemberInfos(
            listOf(GroupMemberBaseInfo(1, "1", "Lily"), GroupMemberBaseInfo(2, "2", "Leo"))
        ) { created = it }
        // The listener is removed right after the call. The group must therefore be created and
        // announced before addGroupMemberInfos returns, or made stays empty.
        V2TIMManager.getInstance().removeGroupListener(listener)
        assertTrue(created == true)
        // single() throws if no group, or more than one, was announced while the listener was
        // registered.
        return made.single()
    }

    /** Opens the group's groupChat link in the running app as an outside app does, and the screen it leads to. */
    private fun open(groupId: String): ActivityController<GroupChatMainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // MainActivity is set up first, so the link arrives with the app's main screen already
        // running.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The group id is URL-encoded as a query value, so any reserved characters in it survive
        // parsing.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(
            "exampleapp://mobileapp.example/page/groupChat?group_id=" + Uri.encode(groupId) + "&group_name=Friends"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        // Drains every intent the application started. Exactly one must target
        // GroupChatMainActivity, and that one is built with setup.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        return Robolectric.buildActivity(GroupChatMainActivity::class.java,
            started.single { it.component?.className == GroupChatMainActivity::class.java.name }).setup()
    }

    private fun screen(activity: GroupChatMainActivity): View {
        // Requires exactly one GroupChatFragment among the activity's fragments.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GroupChatFragment>().single()
        val view = fragment.requireView()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return view
    }

    /**
     * Returns one list of visible texts per row that has a child view after layout, in child
     * order.
     */
    private fun rows(view: View): List<List<String>> {
        val list = view.findViewById<RecyclerView>(R.id.groupChatRecyclerView)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun memberBar(view: View): List<String> = texts(view.findViewById(R.id.group_chat_input_top_ai_list))

    /**
     * Sets the input text directly, then clicks send.
     */
    private fun send(view: View, text: String) {
        view.findViewById<TextView>(R.id.valmetia_input_text).text = text
        view.findViewById<View>(R.id.valmetia_input_send).performClick()
    }

    @Test
    fun aGroupLinkOpensTheGroupAndATextGetsEachAiMembersReplyUnderItsName() {
        val groupId = makeGroup()
        val activity = open(groupId).get()

        // The name and members come from the group's info: the name cut to 12 characters, 3 members.
        waitFor("the group's name and member count") { texts(screen(activity)).contains("Group chat o(3)") }
        // The bar holds two names while the count reads 3, so the signed-in user is counted but
        // not listed in the bar.
        waitFor("the AI members in the member bar") { memberBar(screen(activity)) == listOf("Lily", "Leo") }

        send(screen(activity), "Hello")

        // The user's own row holds only the text, and each AI row holds its name followed by its
        // reply.
        waitFor("the text and both replies") {
            val rows = rows(screen(activity))
            rows.contains(listOf("Hello")) &&
                rows.contains(listOf("Lily", "Lily heard you: Hello")) &&
                rows.contains(listOf("Leo", "Leo heard you: Hello"))
        }
        // A successful send leaves the input empty.
        assertEquals("", activity.findViewById<TextView>(R.id.valmetia_input_text).text.toString())
    }

    @Test
    fun theMorePanelListsTheGroupChatsEntries() {
        val activity = open(makeGroup()).get()
        waitFor("the group's screen") { texts(screen(activity)).contains("Group chat o(3)") }

        activity.findViewById<View>(R.id.valmetia_input_function_more).performClick()
        waitFor("the entries") { texts(screen(activity)).containsAll(listOf("Share", "Feedback")) }
    }

    @Test
    fun aTextToADisbandedGroupFailsAndComesBackToTheInput() {
        val groupId = makeGroup()
        val activity = open(groupId).get()
        waitFor("the group's screen") { texts(screen(activity)).contains("Group chat o(3)") }

        var disbanded: Boolean? = null
        // The group is disbanded only after the screen has opened, so the screen still shows it
        // when the text is sent.
        GroupChatHelper.disbandGroup(groupId) { disbanded = it }
        assertTrue(disbanded == true)
        send(screen(activity), "Hello")

        // Four checks follow: the failure toast, the text back in the input, no row holding it,
        // and the dismissed notice on the screen.
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.group_chat_send_message_fail) }
        waitFor("the text back in the input") { activity.findViewById<TextView>(R.id.valmetia_input_text).text.toString() == "Hello" }
        assertFalse(rows(screen(activity)).flatten().contains("Hello"))
        assertTrue(texts(screen(activity)).contains(activity.getString(R.string.group_chat_be_dismissed)))
    }

    @Test
    fun aRemovedMemberLeavesTheMemberBar() {
        val groupId = makeGroup()
        val controller = open(groupId)
        val activity = controller.get()
        waitFor("both AI members in the member bar") { memberBar(screen(activity)) == listOf("Lily", "Leo") }

        var removed: Boolean? = null
        // Member "2" is removed while the screen is open, and the count in the title drops from 3
        // to 2 without a reload.
        IGroupChatService.getService().removeGroupMembers(groupId, listOf("2")) { removed = it }
        assertTrue(removed == true)
        waitFor("the member count down by one") { texts(screen(activity)).contains("Group chat o(2)") }

        // The member bar is loaded again when the screen comes back.
        controller.pause().stop().start().resume()
        waitFor("Leo gone from the member bar") { memberBar(screen(activity)) == listOf("Lily") }
    }

    @Test
    fun aMemberRemovedFromAnotherGroupLeavesThisGroupsCountAlone() {
        val activity = open(makeGroup()).get()
        waitFor("the group's name and member count") { texts(screen(activity)).contains("Group chat o(3)") }

        // A second group with the same members. Removing member "2" there must not touch the open
        // screen.
        val other = makeGroup()
        var removed: Boolean? = null
        IGroupChatService.getService().removeGroupMembers(other, listOf("2")) { removed = it }
        assertTrue(removed == true)
        // One simulated second lets any stray update arrive before the count is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts(screen(activity)).contains("Group chat o(3)"))
    }
}
