/*
 * Drives the circle feed detail end to end under Robolectric. Each test signs in a fixed account
 * and opens a pgcProfile deep link through the scheme handler. It then builds the detail activity
 * from the intent the handler started and takes that activity's comment list fragment. Comments
 * are typed into the edit dialog that the detail's input view opens. The list is checked by
 * measuring and laying out its RecyclerView and collecting every TextView's text. Backend answers
 * come from other threads, so each wait alternates real sleeps with advancing the main looper
 * until the main thread sees the change.
 */
package com.lordaren.aigc.android.business.detail

import account.AccountManager
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.detail.robot.circle.RobotCircleDetailActivity
import com.lordaren.aigc.android.business.detail.robot.circle.RobotCircleDetailFragment
import com.lordaren.aigc.android.business.detail.robot.comment.CommentEditDialog
import com.lordaren.aigc.android.business.detail.robot.comment.RobotCircleCommentListFragment
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The circle feed that a pgcProfile link opens, on the backend stand-in's seeded feed of Lily (robot 1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class RobotCircleTest {
    /**
     * Every test acts as user 10001, so a comment it sends counts as that user's own and offers
     * delete; signOut removes the account again so no test inherits it.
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
        // Polls until the condition holds or 20 seconds of wall time pass, and returns quietly on
        // timeout, so callers assert afterwards to get a failure message. Each round sleeps 20 ms
        // for background threads, then advances the main looper's clock by 100 ms so posted and
        // delayed work runs.
        val deadline = System.currentTimeMillis() + 20000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Lets what is under way finish (a second of the main looper and the backend's threads). */
    private fun settle() {
        // Used where no condition marks the end, such as checking that a refresh leaves something
        // unchanged, since a wait on an absence would pass at once.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Collects, depth first and in child order, the text of every TextView under the view;
     * EditText and Button are TextViews, so their text is included as well.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openCircle(feedId: String): RobotCircleDetailFragment {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/pgcProfile?robotCircleId=$feedId"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        // The scheme handler only starts another activity, which Robolectric records instead of
        // launching. generateSequence drains the recorded starts until nextStartedActivity returns
        // null, and single fails unless exactly one of them targets RobotCircleDetailActivity.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val circle = Robolectric.buildActivity(RobotCircleDetailActivity::class.java,
            started.single { it.component?.className == RobotCircleDetailActivity::class.java.name }).setup().get()
        // Idling the main looper lets the new activity attach its fragment, so the lookup below
        // finds exactly one RobotCircleDetailFragment.
        shadowOf(Looper.getMainLooper()).idle()
        return circle.supportFragmentManager.fragments.filterIsInstance<RobotCircleDetailFragment>().single()
    }

    private fun commentList(circle: RobotCircleDetailFragment) =
        circle.childFragmentManager.fragments.filterIsInstance<RobotCircleCommentListFragment>().single()

    private fun shownTexts(list: RobotCircleCommentListFragment): List<String> {
        val view = list.viewBinding.commentListView
        // RecyclerView only creates rows for the area it has been laid out in, so it gets a 1080
        // by 4000 pixel layout before reading; rows below that height would not be read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        return texts(view)
    }

    private fun send(circle: RobotCircleDetailFragment, text: String): CommentEditDialog {
        // Goes through the UI: tapping the input view shows a CommentEditDialog, taken as the
        // latest dialog, which is filled and sent with its send button. The dialog is returned so
        // callers can inspect it.
        circle.requireView().findViewById<View>(R.id.showInputView)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommentEditDialog
        dialog.editText.setText(text)
        dialog.findViewById<View>(R.id.sendView)!!.performClick()
        return dialog
    }

    @Test
    fun aPgcProfileLinkOpensTheFeedWithItsBackendText() {
        val circle = openCircle("1-1")
        val list = commentList(circle)
        waitFor { shownTexts(list).any { it.startsWith("Rain again") } }
        // waitFor does not fail by itself, so the check is repeated here with the shown texts as
        // the failure message.
        assertTrue(shownTexts(list).toString(), shownTexts(list).any { it.startsWith("Rain again") })
    }

    @Test
    fun anAddedCommentAppearsAndItsDeleteRemovesIt() {
        val circle = openCircle("1-1")
        val list = commentList(circle)
        // hasMore turning false means the list has loaded all pages, so the comment sent next is
        // not confused with rows still arriving.
        waitFor { list.viewModel.getListState().value.hasMore.not() }

        send(circle, "Lovely song")
        waitFor { "Lovely song" in shownTexts(list) }
        assertTrue("Lovely song" in shownTexts(list))

        // The user's own comment offers delete in its menu.
        val row = list.viewBinding.commentListView.findViewHolderForAdapterPosition(2)!!.itemView
        row.performClick()
        val menu = ShadowDialog.getLatestDialog() as Dialog
        val delete = circle.getString(R.string.delete_comment)
        // The menu dialog is searched by text rather than by id: the first TextView in its window
        // whose text equals the delete string is tapped.
        fun find(view: View): View? = if (view is TextView && view.text == delete) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(menu.window!!.decorView)!!.performClick()
        waitFor { "Lovely song" !in shownTexts(list) }
        assertFalse("Lovely song" in shownTexts(list))

        // A fresh load from the backend no longer has it either.
        list.viewModel.refresh()
        // refresh reloads from the backend, and settle gives it time, since the check is that the
        // deleted comment does not return.
        settle()
        assertFalse("Lovely song" in shownTexts(list))
    }

    @Test
    fun aCommentLoadedFromTheBackendShowsTodaysTime() {
        val circle = openCircle("1-1")
        val list = commentList(circle)
        waitFor { list.viewModel.getListState().value.hasMore.not() }

        send(circle, "Sunny later")
        waitFor { "Sunny later" in shownTexts(list) }

        // Loaded again from the backend, the comment made just now shows today's hour and minute.
        list.viewModel.refresh()
        settle()
        assertTrue("Sunny later" in shownTexts(list))
        val view = list.viewBinding.commentListView
        val row = (0 until view.childCount).map { view.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.contentView)?.text?.toString() == "Sunny later" }
        val time = row.findViewById<TextView>(R.id.timeView)!!.text.toString()
        // Only the shape is checked, two digits, a colon, two digits, for example 09:05, which is
        // the form a comment from today shows.
        assertTrue(time, Regex("\\d{2}:\\d{2}").matches(time))

        // The comment is deleted again, as the user's own.
        row.performClick()
        val menu = ShadowDialog.getLatestDialog() as Dialog
        val delete = circle.getString(R.string.delete_comment)
        fun find(view: View): View? = if (view is TextView && view.text == delete) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(menu.window!!.decorView)!!.performClick()
        waitFor { "Sunny later" !in shownTexts(list) }
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val circle = openCircle("1-1")
        val list = commentList(circle)
        waitFor { list.viewModel.getListState().value.hasMore.not() }
        // The total before the attempt is kept so that an equal total after a reload shows nothing
        // reached the backend.
        val before = list.viewModel.robotCommentTotalCount.value

        circle.requireView().findViewById<View>(R.id.showInputView)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommentEditDialog
        dialog.editText.setText("   ")
        // Whitespace alone counts as empty, so the send button is disabled; the keyboard's send
        // action is tried as well because it is a second way to send.
        assertFalse(dialog.findViewById<View>(R.id.sendView)!!.isEnabled)
        dialog.editText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle()

        // The dialog staying open shows the send action was refused in the app.
        assertTrue(dialog.isShowing)
        list.viewModel.refresh()
        settle()
        assertEquals(before, list.viewModel.robotCommentTotalCount.value)
    }
}
