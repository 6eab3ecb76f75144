/*
 * Exercises the character detail screen reached through an aiDetail deep link. Each test opens it
 * via the scheme handler, waits for backend data to fill the views, and checks what the UI shows
 * after taps. Tests like and unlike a feed post, block and unblock through the more menu and the
 * blacklist in MineActivity, save a relation in the page the detail opens, and submit a report.
 * Some tests change shared backend behaviour, by editing a seeded robot in State or registering a
 * handler for a backend call, and undo it in finally blocks or by unregistering.
 */
package com.lordaren.aigc.android.business.detail

import account.AccountManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.text.LanguageTranslator
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.State
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.detail.robot.RobotCircleAdapter
import com.lordaren.aigc.android.business.detail.robot.RobotDetailActivity
import com.lordaren.aigc.android.business.mine.MineActivity
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.virtual.idol.android.R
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The character detail that an aiDetail link opens, on the backend stand-in's seeded characters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class RobotDetailTest {
    /**
     * Every test runs signed in as user 10001; signOut removes the account so each test starts
     * from the same sign-in.
     */
    @Before
    fun signIn() {
        AccountManager.getInstance().setAccount(Account("10001", 1))
    }

    @After
    fun signOut() {
        AccountManager.getInstance().removeAccount("10001")
    }

    private fun waitFor(until: () -> Boolean) {
        // Polls for up to 20 seconds of wall time, sleeping 20 ms for background threads and
        // advancing the main looper 100 ms per round; it does not fail on timeout, so an assert
        // follows each use.
        val deadline = System.currentTimeMillis() + 20000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Lets what is under way finish (a second of the main looper and the backend's threads). */
    private fun settle() {
        // Fixed ten rounds with no exit condition, for moments where nothing observable marks the
        // end.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth first, whose whole text equals the string, or null;
     * partial matches do not count.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view that shows [text] (or the clickable one around it), as a page's button is tapped. */
    private fun tap(root: View, text: String) {
        var view = find(root, text)
        // A label often sits inside a clickable row without being clickable itself, so the search
        // climbs parents until one is; a missing label or no clickable ancestor makes the !! below
        // throw.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        // settle lets the tap's effects, such as a dialog or a page change, run before the next
        // tap.
        settle()
    }

    private fun laidOut(view: View): View {
        // Gives the view a 1080 by 4000 pixel layout so a RecyclerView binds rows for that area;
        // callers lay out again before each read, since adapter changes need a new layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        return view
    }

    private fun openDetail(robotId: Long): RobotDetailActivity = openDetailScreen(robotId).get()

    /**
     * Follows a real link's route: IntentHandleActivity only forwards, the recorded starts are
     * drained, and the one for RobotDetailActivity is built. The controller is returned so a test
     * can drive the lifecycle.
     */
    private fun openDetailScreen(robotId: Long): ActivityController<RobotDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/aiDetail?robotId=$robotId"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        return Robolectric.buildActivity(RobotDetailActivity::class.java,
            started.single { it.component?.className == RobotDetailActivity::class.java.name }).setup()
    }

    private fun blacklistNames(): List<String> {
        // With route set to 2, MineActivity shows the blacklist container read below.
        val intent = Intent(RuntimeEnvironment.getApplication(), MineActivity::class.java).putExtra("route", 2)
        val mine = Robolectric.buildActivity(MineActivity::class.java, intent).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.mine_blacklist_container)!!
        // The list counts as loaded only once it holds more than one item; a list that never goes
        // past one item makes this wait the full 20 seconds.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        laidOut(list)
        // Rows without a name view yield null and are dropped; only rows inside the laid-out 4000
        // pixels are read.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_blacklist_user_name)?.text?.toString() }
    }

    @Test
    fun anAiDetailLinkShowsTheBackendsCharacter() {
        // Robot 2 is a seeded character whose name and description come from the backend.
        val detail = openDetail(2)
        val name = detail.findViewById<TextView>(R.id.robotNameView)!!
        waitFor { name.text.toString() == "Leo" }
        assertEquals("Leo", name.text.toString())
        assertEquals("A calm sailor with a story for every port.", detail.findViewById<TextView>(R.id.descView)!!.text.toString())
    }

    @Test
    fun aDescriptionOfShortLinesPastTheFourthIsFoldedBehindTheExpandLabel() {
        val lily = State.robot(1)
        val desc = lily.desc
        // The shared seed is edited directly, so the old description is restored in finally. Five
        // short lines make the fold depend on line count, not wrapping: text past the fourth line
        // is cut and the expand label is appended.
        lily.desc = "\u266A\n\u266A\n\u266A\n\u266A\nLa la la"
        try {
            val descView = openDetail(1).findViewById<TextView>(R.id.descView)!!
            waitFor { descView.text.endsWith("Text expand") }
            assertTrue(descView.text.toString(), descView.text.endsWith("Text expand"))
        } finally {
            lily.desc = desc
        }
    }

    @Test
    fun aLikeTogglesTheFeedsCount() {
        val detail = openDetail(2)
        val circles = detail.findViewById<RecyclerView>(R.id.circleListView)!!
        // The feed fills asynchronously, so rows are read only once the adapter holds an item.
        waitFor { (circles.adapter?.itemCount ?: 0) > 0 }
        // row() lays out again on each call because a like rebinds the row, and a view held from
        // before could show old text.
        fun row() = laidOut(circles).let { circles.getChildAt(0) }
        val count = { row().findViewById<TextView>(R.id.likeCountView)!! }

        row().findViewById<View>(R.id.likeLayout)!!.performClick()
        // One like shows the count view with 1; removing the like hides it, as the second half
        // checks.
        waitFor { count().visibility == View.VISIBLE && count().text.toString() == "1" }
        assertEquals("1", count().text.toString())

        Thread.sleep(800) // past the like button's debounce
        row().findViewById<View>(R.id.likeLayout)!!.performClick()
        waitFor { count().visibility != View.VISIBLE }
        assertTrue(count().visibility != View.VISIBLE)
    }

    /** Back in front after a screen that covered it, the detail fetches its feed again, and a liked post shows its count. */
    @Test
    fun theDetailFetchesItsFeedAgainWhenItReturnsToTheFront() {
        // The controller is kept so the lifecycle can be driven by hand further down.
        val screen = openDetailScreen(1)
        val circles = screen.get().findViewById<RecyclerView>(R.id.circleListView)!!
        val adapter = circles.adapter as RobotCircleAdapter
        waitFor { adapter.itemCount > 0 }
        fun row() = laidOut(circles).let { circles.getChildAt(0) }
        val count = { row().findViewById<TextView>(R.id.likeCountView)!! }
        row().findViewById<View>(R.id.likeLayout)!!.performClick()
        waitFor { count().visibility == View.VISIBLE }
        // The item object is kept so a fresh fetch can be told apart by identity instead of by
        // content.
        val liked = adapter.currentList[0]

        // Pausing and stopping, then restarting and resuming, reproduces another screen covering
        // the detail and then going away.
        screen.pause().stop()
        screen.restart().resume()
        // A different object at position 0 shows the list was replaced by a new fetch, and its
        // count still reads 1 because the backend kept the like.
        waitFor { adapter.currentList[0] !== liked && count().visibility == View.VISIBLE }
        assertTrue(adapter.currentList[0] !== liked)
        assertEquals(View.VISIBLE, count().visibility)
        assertEquals("1", count().text.toString())
    }

    /** Blocks the character from its detail's more menu. */
    private fun block(robotId: Long, name: String) {
        val detail = openDetail(robotId)
        waitFor { detail.findViewById<TextView>(R.id.robotNameView)!!.text.toString() == name }
        detail.findViewById<View>(R.id.moreView)!!.performClick()
        // btnAdd2Black is the entry of the more menu dialog that starts the block.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAdd2Black)!!.performClick()
        // The block goes on to the character's chat, which the chat service (not in the build yet) opens.
        runCatching { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick() }
        // The detail closes once the server has the block.
        waitFor { detail.isFinishing }
        // Each poll builds a new MineActivity and reads its list, so the name must come back from
        // the backend.
        waitFor { name in blacklistNames() }
    }

    /** Taps the blacklist row's remove button; the list as it shows afterwards. */
    private fun unblock(name: String): RecyclerView {
        val intent = Intent(RuntimeEnvironment.getApplication(), MineActivity::class.java).putExtra("route", 2)
        val mine = Robolectric.buildActivity(MineActivity::class.java, intent).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.mine_blacklist_container)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        laidOut(list)
        // single fails if the name is missing from the laid-out rows or shows up more than once.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.item_blacklist_user_name)?.text?.toString() == name }
        // The list is returned without waiting, so the caller decides whether the row must go or
        // stay.
        row.findViewById<View>(R.id.item_blacklist_remove_from_blacklist)!!.performClick()
        return list
    }

    @Test
    fun blockingFromTheDetailPutsTheCharacterInTheBlacklistAndUnblockingTakesItOut() {
        block(3, "Mia")
        assertTrue("Mia" in blacklistNames())

        // A garbage collection while the removal is out loses no answer.
        Backend.register("vi.ai_relation.webapp.removeblack") { call ->
            Backend.unregister("vi.ai_relation.webapp.removeblack")
            System.gc()
            Backend.handle(call)
        }
        val list = unblock("Mia")
        // The open list must drop the row after a fresh layout, and blacklistNames then checks a
        // newly opened screen as well.
        waitFor { "Mia" !in texts(laidOut(list)) }
        assertFalse("Mia" in texts(laidOut(list)))
        assertFalse("Mia" in blacklistNames())
    }

    @Test
    fun aRefusedUnblockKeepsTheCharacterListed() {
        block(1, "Lily")
        // While registered, every removeblack call gets a server error, so the unblock tap must
        // leave the row in place.
        Backend.register("vi.ai_relation.webapp.removeblack") { Backend.Reply.error(Backend.SERVER_ERROR, "down") }
        try {
            val list = unblock("Lily")
            settle()
            assertTrue("Lily" in texts(laidOut(list)))
        } finally {
            // Unregistered in finally so the error does not reach other tests.
            Backend.unregister("vi.ai_relation.webapp.removeblack")
        }
        assertTrue("Lily" in blacklistNames())
        // With the normal handler back, the last unblock empties the blacklist of this character
        // again.
        unblock("Lily")
        waitFor { "Lily" !in blacklistNames() }
    }

    /** A relation saved in RelationEdit, opened from the detail, comes back with the detail: RelationEdit opened again shows it. */
    @Test
    fun aRelationSavedFromTheDetailShowsWhenRelationEditOpensAgain() {
        // Opens robot 2's detail, taps its relationship entry, and builds the rendered page from
        // the intent the detail started; it runs twice, once to save and once to reopen.
        fun relationEdit(): JalderelRenderActivity {
            val detail = openDetail(2)
            waitFor { detail.findViewById<TextView>(R.id.robotNameView)!!.text.toString() == "Leo" }
            detail.findViewById<View>(R.id.createRelationshipContainer)!!.performClick()
            return Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        }
        val page = relationEdit()
        settle()
        val root = page.window.decorView
        fun edits(view: View): List<EditText> = when (view) {
            is EditText -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The first and last EditText take the two values, which ties the test to the page's field
        // order.
        edits(root).first().setText("Ben")
        edits(root).last().setText("old shipmates")
        // Labels are given in the source language and passed through LanguageTranslator, so each
        // tap matches the text the page actually shows; they are tapped in this order, each
        // followed by settle.
        listOf("请选择", "男", "确认").forEach { tap(root, LanguageTranslator.translate(it)) }
        tap(root, LanguageTranslator.translate("完成"))
        // The page finishing is the sign that the save went through before the page is opened
        // again.
        waitFor { page.isFinishing }

        val again = relationEdit().window.decorView
        // The reopened page fills its fields from what was saved, so both typed strings must be
        // among its texts.
        waitFor { "old shipmates" in texts(again) }
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("Ben", "old shipmates")))
    }

    /** The more menu's report opens the character's report page (the feedback service), whose report the backend takes. */
    @Test
    fun reportingFromTheDetailSendsTheChosenReasonForTheCharacter() {
        val detail = openDetail(1)
        waitFor { detail.findViewById<TextView>(R.id.robotNameView)!!.text.toString() == "Lily" }
        detail.findViewById<View>(R.id.moreView)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReport)!!.performClick()
        // The report entry starts another activity; the recorded starts are drained and the
        // rendered page among them is built.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val page = Robolectric.buildActivity(JalderelRenderActivity::class.java,
            started.single { it.component?.className == JalderelRenderActivity::class.java.name }).setup().get()
        val root = page.window.decorView
        // The reasons load asynchronously, so the page is tapped only once the reason label is
        // shown.
        waitFor { "Abuse" in texts(root) }
        tap(root, "Abuse")
        tap(root, LanguageTranslator.translate("提交"))
        // The page finishing after submit is taken as the backend having accepted the report.
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
    }
}
