/*
 * Exercises the chat screen end to end under Robolectric. Each test works under its own user id,
 * opens the chat through the link handler, acts through real views (clicks, long presses, or touch
 * events dispatched to the window), then polls the laid-out window until the expected reply,
 * toast, dialog or icon appears. The helpers share one approach: lay the window out at 1080×1920,
 * read its visible TextViews in tree order, and find chat rows by the text they show. A test sets
 * uid before anything signs in, and the @After step logs that same uid out and clears the speech
 * property that the voice tests set.
 */
package com.lordaren.karaoke_valmetia.module.chat

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.page.PageConfig
import app.text.LanguageTranslator
import backend.Backend
import com.google.gson.JsonObject
import com.lordaren.aigc.android.StartApp
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.detail.robot.RobotDetailActivity
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.common.utils.AudioPlayerBusiness
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.module.chat.dialog.ReAnswerDialog
import com.lordaren.karaoke_valmetia.module.chat.dialog.ReAnswerEditDialog
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView
import com.lordaren.karaoke_valmetia.module.share.ScreenShotShareDialog
import com.lordaren.lib_base_im.internal.InternalMessageManager
import com.lordaren.virtual.idol.android.R
import com.qq.jce.wup.UniAttribute
import jalderel.bridge.JalderelNativeManager
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import talvonix.SilenceReq

/** The 1:1 chat screen, opened by the app's `chat` link for a backend character: text, mute, voice, and what it shows from the chat services (reply suggestions, more panel, background, medal). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class ChatScreenTest {
    private var uid = "10051"

    /**
     * Polls until the condition holds. Each round sleeps 20 ms of real time so background threads
     * can progress, then runs 100 ms of virtual time on the paused main looper so posted and
     * delayed UI work executes. Without that idle, a condition that reads views would never
     * change. The condition is checked before any wait, so one that is already true returns at
     * once.
     */
    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!until()) {
            // The deadline is only checked after a false condition, so the failure message names
            // what was still missing after 30 s of wall-clock time.
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Depth-first, in child-index order, so texts of earlier chat rows come before later ones, and
     * the ordering asserts depend on that. A subtree whose root is INVISIBLE or GONE is dropped
     * whole. Any TextView subclass counts, including the input field.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures and lays out the whole window before reading, so views sized by layout and rows
     * that the RecyclerView binds during layout are present in the list that is returned.
     */
    private fun shown(activity: android.app.Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    /**
     * Unlike texts, this ignores visibility and may return a hidden view. It needs an exact,
     * whole-text match and returns null when nothing matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(activity: android.app.Activity, text: String) {
        var view = find(activity.window.decorView, text)
        // Labels inside rows or panels may not be clickable themselves, so this climbs to the
        // nearest clickable ancestor. The !! then fails the test if no text matched or no ancestor
        // was clickable.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun signIn() {
        // The account change starts the chat context asynchronously, so tests must wait for it
        // before opening any chat.
        LoginManager2.getInstance().notifyAccountChanged(Account(uid, 1))
        waitFor("KIM") { EdenContext.isInitialized() }
    }

    /** Signs in (unless told it is done), opens `page/chat?robotId=1` as an outside app would and starts the chat screen it leads to. */
    private fun openChatWithLily(signIn: Boolean = true): EdenChatActivity {
        if (signIn) signIn()
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/chat?robotId=1"))
        // Only the link handler is built here. The activities it starts are recorded by the shadow
        // application and are not created.
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        // Drains every recorded start, so none is left for a later lookup. single fails if the
        // link started no chat screen or more than one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val chat = started.single { it.component?.className == EdenChatActivity::class.java.name }
        val activity = Robolectric.buildActivity(EdenChatActivity::class.java, chat).setup().get()
        val list = activity.findViewById<com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView>(R.id.valmetia_list)
        // The adapter being set is the first sign that the fragment has bound its list.
        waitFor("Lily's chat") { list.recyclerView.adapter != null }
        // KIM takes a text once the screen's chat has its session (a send before that sends nothing).
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<EdenChatFragment>().single()
        // The presenter is a private field read by reflection. It and its message manager may
        // still be null early, hence the nullable casts in the poll.
        val presenter = EdenChatFragment::class.java.getDeclaredField("presenter").apply { isAccessible = true }
        waitFor("the chat's session") {
            ((presenter.get(fragment) as EdenChatPresenter?)?.mMessageManager as InternalMessageManager?)?.sessionId != null
        }
        return activity
    }

    private fun muteTip(activity: EdenChatActivity): String? {
        // Formatting the tip with an empty argument gives the text that the shown tip starts with.
        // The returned text keeps what follows it, such as 01:00, and is null while no tip is
        // visible.
        val tip = activity.getString(R.string.chat_input_bar_mute_tips, "")
        return shown(activity).firstOrNull { it.startsWith(tip) }
    }

    /**
     * Destroys the main screen a test opened: left running, its chat tab's welcome page would fetch the
     * characters on a later test's sign-in or sign-out and bind them in the next test's set-up.
     */
    private fun close(main: org.robolectric.android.controller.ActivityController<MainActivity>) {
        // The controller drives the lifecycle in order, pause before stop before destroy, just as
        // a real finish would.
        main.pause().stop().destroy()
    }

    @After
    fun signOut() {
        // The voice tests put the words to be recognized here, and an unset property makes
        // recognition fail. Clearing it keeps them out of the next test.
        System.clearProperty("asr.speech")
        // Logs out whichever uid the test last set.
        LoginManager2.getInstance().onLogout(uid, 1)
    }

    @Test
    fun aTypedTextReachesTheCharacterAndItsReplyIsShown() {
        val activity = openChatWithLily()
        val input = activity.findViewById<TextView>(R.id.valmetia_input_text)
        input.text = "Hello"
        val send = activity.findViewById<View>(R.id.valmetia_input_send)
        // The send button shows only once the input holds text.
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()

        waitFor("the reply") { shown(activity).contains("Lily heard you: Hello") }
        val rows = shown(activity)
        // The user's text precedes the reply in tree order, so it sits above the reply in the
        // chat.
        assertTrue(rows.toString(), rows.indexOf("Hello") < rows.indexOf("Lily heard you: Hello"))
        // Sending clears the input.
        assertEquals("", input.text.toString())
    }

    @Test
    fun reAnsweringReplacesTheReply() {
        uid = "10053"
        val activity = openChatWithLily()
        activity.findViewById<TextView>(R.id.valmetia_input_text).text = "Hi"
        activity.findViewById<View>(R.id.valmetia_input_send).performClick()
        waitFor("the reply") { shown(activity).contains("Lily heard you: Hi") }

        val list = activity.findViewById<com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView>(R.id.valmetia_list)
        // Rows are searched from the last child backwards, so the newest reply with that text is
        // taken. Its regenerate icon asks for another answer.
        val rows = list.recyclerView
        (rows.childCount - 1 downTo 0).map { rows.getChildAt(it) }
            .first { texts(it).contains("Lily heard you: Hi") }
            .findViewById<View>(R.id.iv_interaction_regenerate).performClick()

        waitFor("the other answer") { shown(activity).contains("Lily heard you again (2): Hi") }
        // The regenerated answer replaces the old one rather than adding a row.
        assertFalse(shown(activity).contains("Lily heard you: Hi"))
    }

    @Test
    fun aLongPressOnAnEarlierReplyMovesTheInteractionBarToIt() {
        uid = "10094"
        val activity = openChatWithLily()
        for (text in listOf("Hello", "Hi")) {
            activity.findViewById<TextView>(R.id.valmetia_input_text).text = text
            activity.findViewById<View>(R.id.valmetia_input_send).performClick()
            waitFor("the reply") { shown(activity).contains("Lily heard you: $text") }
        }
        val rows = activity.findViewById<EdenChatListView>(R.id.valmetia_list).recyclerView
        // Defined as local functions so each call looks up the current row view instead of holding
        // one from before the long press.
        fun row(text: String) = (rows.childCount - 1 downTo 0).map { rows.getChildAt(it) }.first { texts(it).contains(text) }
        fun bar(text: String) = row(text).findViewById<View>(R.id.valmetia_item_interaction_layout).visibility
        // At first only the newest reply, Hi, shows its interaction bar.
        assertEquals(View.GONE, bar("Lily heard you: Hello"))

        row("Lily heard you: Hello").performLongClick()
        // Runs the work the long press posted before the bars are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, bar("Lily heard you: Hello"))
        // The bar moves: the later reply loses it.
        assertEquals(View.GONE, bar("Lily heard you: Hi"))
    }

    /** A finger's tap on the view: down and up at its centre, handed to the window, which gives them to the view under it. */
    private fun touch(activity: android.app.Activity, view: View) {
        // Lays out first, so the location and size are current. A view that was never laid out
        // reports zero size, and the touch would land on its corner.
        shown(activity)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        // Both events share the same down time. Given to the decor view, they reach whatever view
        // lies under the point, including any overlay.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, x, y, 0))
        // A View runs its click only after ACTION_UP posts it, so the idle is what actually fires
        // the handler.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sends the text and waits for Lily's reply; its row, which shows its interaction bar. */
    private fun sendAndGetReply(activity: EdenChatActivity, text: String): View {
        activity.findViewById<TextView>(R.id.valmetia_input_text).text = text
        activity.findViewById<View>(R.id.valmetia_input_send).performClick()
        waitFor("the reply") { shown(activity).contains("Lily heard you: $text") }
        val rows = activity.findViewById<EdenChatListView>(R.id.valmetia_list).recyclerView
        // Same backward search as elsewhere, so the newest matching reply row is returned.
        return (rows.childCount - 1 downTo 0).map { rows.getChildAt(it) }.first { texts(it).contains("Lily heard you: $text") }
    }

    /** Long-presses the chat's row that shows text and, with a finger, picks its menu's re-answer entry. */
    private fun reAnswer(activity: EdenChatActivity, text: String) {
        val rows = activity.findViewById<EdenChatListView>(R.id.valmetia_list).recyclerView
        fun row() = (rows.childCount - 1 downTo 0).map { rows.getChildAt(it) }.first { texts(it).contains(text) }
        // The long press moves the interaction bar onto this row, so its regenerate icon becomes
        // the one that is visible.
        row().performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        shown(activity)
        // The row is looked up again, since the long press may have rebound the list.
        touch(activity, row().findViewById(R.id.iv_interaction_regenerate))
    }

    /** The finger that goes down on the reply's Copy (which also closes the input) copies the reply. */
    @Test
    fun aFingerOnTheRepliesCopyCopiesIt() {
        uid = "10095"
        val activity = openChatWithLily()
        // The touch goes through the window, so it also reaches anything that watches touches
        // above the row.
        touch(activity, sendAndGetReply(activity, "Hello").findViewById(R.id.iv_interaction_copy))

        assertEquals(activity.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast())
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard holds the reply's text, not the user's message.
        assertEquals("Lily heard you: Hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The reply's Dislike offers the servers' reasons for a disliked text (not those for pictures or gifts). */
    @Test
    fun aDislikedReplyOffersTheReasonsForAText() {
        uid = "10096"
        val activity = openChatWithLily()
        touch(activity, sendAndGetReply(activity, "Hello").findViewById(R.id.iv_interaction_normal))

        // The shadow application records the most recent popup window shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // Empty strings come from TextViews without text in the popup's layout. Filtering them
        // leaves exactly the three reasons, in order.
        assertEquals(listOf("Off topic", "Out of character", "Too short"), texts(popup.contentView).filter { it.isNotEmpty() })

        // A picked reason is sent to the servers, which thank the user.
        find(popup.contentView, "Off topic")!!.performClick()
        // Picking a reason dismisses the popup at once; the thanks toast comes after the server
        // answers.
        assertFalse(popup.isShowing)
        waitFor("the thanks") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.chat_feedback_dislike_tips) }
    }

    /** Each reply to a text is a chat round: two raise the intimacy that the character's detail shows. */
    @Test
    fun twoTextsRaiseTheIntimacyOnTheCharactersDetail() {
        uid = "10097"
        val activity = openChatWithLily()
        sendAndGetReply(activity, "Hello")
        // Each call waits for its reply, so the two rounds are complete before the detail page
        // opens.
        sendAndGetReply(activity, "Hi")

        val app = RuntimeEnvironment.getApplication()
        // The detail page opens through the same link handler, with another page path, and its
        // started activity is picked from the recorded starts.
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/aiDetail?robotId=1"))).setup()
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java, generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == RobotDetailActivity::class.java.name }).setup().get()
        // The intimacy card should show 2/10 after the two rounds.
        waitFor("the intimacy card") { shown(detail).contains("2/10") }
    }

    /** The chat's More panel (in Chinese) makes a group of the user and the character, whose row on the chat tab tells the invitation. */
    @Test
    fun aGroupMadeFromTheMorePanelInvitesTheCharacter() {
        uid = "10098"
        // The language must be stored before the chat opens, because the More panel reads it when
        // built. commit writes synchronously, so the value is there when the panel reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_config_language", Context.MODE_PRIVATE).edit()
            .putString("user_config_language", "zh_Hans").commit()
        val activity = openChatWithLily()
        activity.findViewById<View>(R.id.valmetia_input_function_more).performClick()
        // The entries load asynchronously after the click.
        waitFor("the entries") { shown(activity).contains("Group chat") }
        tap(activity, "Group chat")

        // A fresh main screen whose chat tab lists the new group.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the group's row") { shown(controller.get()).contains("\"User $uid\" invited \"Lily\"") }
        // Closed so its tab does not bind data in later tests.
        close(controller)
    }

    /** Lily's reply to Hi answered again once, then the re-answer list that its menu opens with the earlier answer. */
    private fun reAnswerList(activity: EdenChatActivity): ReAnswerDialog {
        activity.findViewById<TextView>(R.id.valmetia_input_text).text = "Hi"
        activity.findViewById<View>(R.id.valmetia_input_send).performClick()
        waitFor("the reply") { shown(activity).contains("Lily heard you: Hi") }
        // The first re-answer goes through the long-press menu and yields the second answer.
        reAnswer(activity, "Lily heard you: Hi")
        waitFor("the other answer") { shown(activity).contains("Lily heard you again (2): Hi") }
        Thread.sleep(800) // the menu takes one re-answer per 800 ms
        // The second re-answer on a reply that already has two answers opens the list instead of
        // regenerating.
        reAnswer(activity, "Lily heard you again (2): Hi")
        // Polls the latest dialog by type, since other dialogs may be recorded first.
        waitFor("the re-answer list") { (ShadowDialog.getLatestDialog() as? ReAnswerDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as ReAnswerDialog
    }

    private fun tapIn(dialog: android.app.Dialog, text: String) {
        val root = dialog.window!!.decorView
        // Width is exact and height at most the screen, and the layout uses the measured height,
        // so the dialog's rows exist at their natural size before the search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        // performClick is called on the matching TextView itself, so only that view's own click
        // handling runs.
        find(root, text)!!.performClick()
    }

    @Test
    fun anAnswerPickedFromTheReAnswerListReplacesTheReply() {
        uid = "10091"
        val activity = openChatWithLily()
        val list = reAnswerList(activity)
        assertTrue(list.findViewById<TextView>(R.id.titleTv)!!.text.contains("Lily")) // the title names the character
        // Selects the earlier answer, and the right button confirms the choice.
        tapIn(list, "Lily heard you: Hi")
        list.findViewById<View>(R.id.rightButton)!!.performClick()

        waitFor("the picked answer") { shown(activity).contains("Lily heard you: Hi") }
        assertFalse(shown(activity).contains("Lily heard you again (2): Hi"))
        // Confirming closes the list.
        assertFalse(list.isShowing)
    }

    @Test
    fun anAnswerWrittenInTheReAnswerEditReplacesTheReply() {
        uid = "10092"
        val activity = openChatWithLily()
        val list = reAnswerList(activity)
        // The bottom entry of the list opens the edit dialog; the cast fails if the latest dialog
        // is anything else.
        tapIn(list, activity.getString(R.string.dialog_chat_re_answer_bottom))
        val edit = ShadowDialog.getLatestDialog() as ReAnswerEditDialog
        edit.findViewById<TextView>(R.id.contentEv)!!.text = "Tell me about the stars"
        edit.findViewById<View>(R.id.tvConfirm)!!.performClick()

        waitFor("the written answer") { shown(activity).contains("Tell me about the stars") }
        assertFalse(shown(activity).contains("Lily heard you again (2): Hi"))
        // Both dialogs close once the written answer is confirmed.
        assertFalse(list.isShowing || edit.isShowing)
    }

    @Test
    fun anEmptyTextIsNotSent() {
        uid = "10052"
        val activity = openChatWithLily()
        val before = shown(activity)
        val input = activity.findViewById<TextView>(R.id.valmetia_input_text)
        input.text = ""
        // Uses the keyboard's send action, because the send button is hidden while the input is
        // empty.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Two seconds of virtual time give any wrongly sent message time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(activity.getString(R.string.empty_input), ShadowToast.getTextOfLatestToast())
        // The window shows the same texts as before, so nothing was added.
        assertEquals(before, shown(activity))
        assertFalse(activity.findViewById<View>(R.id.valmetia_input_send).visibility == View.VISIBLE)
    }

    @Test
    fun threeRefusedTextsMuteTheInputWithACountDown() {
        uid = "10054"
        val activity = openChatWithLily()
        val input = activity.findViewById<TextView>(R.id.valmetia_input_text)
        // The three texts go out back to back, without waiting for any reply.
        for (n in 1..3) {
            input.text = "I hate you $n"
            activity.findViewById<View>(R.id.valmetia_input_send).performClick()
        }

        waitFor("the mute count-down") { muteTip(activity) != null }
        // Either value is accepted, since the one-minute count-down may already have ticked once
        // before the tip is read.
        assertTrue(muteTip(activity), muteTip(activity)!!.endsWith("01:00") || muteTip(activity)!!.endsWith("00:59"))
        // None of the refused texts gets a reply.
        assertFalse(shown(activity).any { it.startsWith("Lily heard you") })
    }

    @Test
    fun aMutedUserSeesTheCountDownOnOpeningUntilItRunsOut() {
        uid = "10055"
        // Three violations (refused texts) reported to the backend's safety service mute the user for a minute.
        for (n in 1..3) {
            // Encodes the request with the UniAttribute codec and UTF-8 names, then hands it
            // straight to the in-process backend under this user's id. Each of the three calls
            // must return bizCode 0.
            val body = UniAttribute().apply { setEncodeName("UTF-8"); put("ai_safe.webapp.silence", SilenceReq("refused-$n")) }.encode()
            assertEquals(0, Backend.handle(Backend.Call("vi.ai_safe.webapp.silence", uid, body)).bizCode)
        }
        // The mute is already in force on opening, so the tip shows without any text being sent.
        val activity = openChatWithLily()
        waitFor("the mute count-down") { muteTip(activity) != null }

        // Sixty-one seconds of virtual time carries the count-down one second past its minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(null, muteTip(activity))
        // The mute area hides along with the tip.
        assertFalse(activity.findViewById<View>(R.id.delete_mute_area).isShown)
    }

    /** Switches the input bar from text to voice: its voice button shows. */
    private fun voiceButton(activity: EdenChatActivity): View {
        // Microphone access is granted before the switch, so the voice mode opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.findViewById<View>(R.id.valmetia_voice_mode_change_click_field).performClick()
        return activity.findViewById<View>(R.id.valmetia_input_voice).also { assertTrue(it.isShown) }
    }

    /** Holds the button for the given time and lets go. */
    private fun hold(button: View, millis: Long) {
        val down = SystemClock.uptimeMillis()
        // Touches at a point inside the button. The up event's time is the down time plus millis,
        // so handlers that measure the press from event times see the whole hold, while the real
        // sleep lets other threads work during it.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        Thread.sleep(millis)
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun heldAndReleasedTheVoiceButtonSendsTheRecognizedWordsWhichTheCharacterAnswers() {
        uid = "10056"
        // The recognizer reports these words for the recording.
        System.setProperty("asr.speech", "Good night")
        val activity = openChatWithLily()
        hold(voiceButton(activity), 800)

        waitFor("the reply") { shown(activity).contains("Lily heard you: Good night") }
        val rows = shown(activity)
        // The recognized words are shown as the user's message, above the reply.
        assertTrue(rows.toString(), rows.indexOf("Good night") < rows.indexOf("Lily heard you: Good night"))
    }

    @Test
    fun aTooShortOrUnheardRecordingIsNotSent() {
        uid = "10057"
        System.setProperty("asr.speech", "Too quick")
        val activity = openChatWithLily()
        val button = voiceButton(activity)
        val before = shown(activity)
        // A zero-length hold counts as too short, so nothing is sent even though words are set.
        hold(button, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(before, shown(activity))

        // Nothing heard: the recognizer fails, and the screen says so.
        System.clearProperty("asr.speech")
        // One second of real time passes before the second recording.
        Thread.sleep(1000)
        hold(button, 800)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The failure toast shows, and no message is added.
        assertEquals(activity.getString(R.string.chat_voice_ars_failure), ShadowToast.getTextOfLatestToast())
        assertEquals(before, shown(activity))
    }

    @Test
    fun tappingTheRepliesVoiceButtonFetchesItsVoiceAndPlaysIt() {
        // The host's media engine: Robolectric's player plays any file for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        uid = "10058"
        val activity = openChatWithLily()
        activity.findViewById<TextView>(R.id.valmetia_input_text).text = "Sing"
        activity.findViewById<View>(R.id.valmetia_input_send).performClick()
        waitFor("the reply") { shown(activity).contains("Lily heard you: Sing") }

        val rows = activity.findViewById<EdenChatListView>(R.id.valmetia_list).recyclerView
        val reply = (rows.childCount - 1 downTo 0).map { rows.getChildAt(it) }.first { texts(it).contains("Lily heard you: Sing") }
        val voice = reply.findViewById<View>(R.id.valmetia_message_voice)
        // A reply row carries a voice button.
        assertEquals(View.VISIBLE, voice.visibility)
        voice.performClick()

        // The reply plays on the request's thread, which sets the state before the path.
        waitFor("the voice playing") { AudioPlayerBusiness.getPlayState() == 1 && !AudioPlayerBusiness.getPlayingPath().isNullOrEmpty() }
        // The fetched file's first four bytes are the RIFF header.
        assertTrue(File(AudioPlayerBusiness.getPlayingPath()!!).readBytes().copyOf(4).contentEquals("RIFF".toByteArray()))
        // While playing, the row's voice icon becomes an animation drawable.
        waitFor("the playing icon") { reply.findViewById<ImageView>(R.id.valmetia_item_voice_icon).drawable is AnimationDrawable }
    }

    /**
     * The input's suggestions (switched on by the servers' config) offer opening lines; a picked one is sent and
     * answered, and the suggestions then answer the character's reply.
     */
    @Test
    fun aPickedReplySuggestionIsSentToTheCharacterAndAnswered() {
        uid = "10071"
        val activity = openChatWithLily()
        val inspire = activity.findViewById<View>(R.id.valmetia_input_function_inspire)
        inspire.performClick()

        // These opening lines are offered before any message exists.
        waitFor("the suggestions") { shown(activity).containsAll(listOf("Hi Lily!", "Tell me about yourself.")) }
        // Picking a suggestion sends it as the user's text.
        tap(activity, "Hi Lily!")
        waitFor("the reply") { shown(activity).contains("Lily heard you: Hi Lily!") }

        inspire.performClick()
        // Two clicks on the button are needed here before the suggestions to the reply show.
        inspire.performClick()
        // The new suggestion quotes the character's last reply.
        waitFor("the suggestions to the reply") { shown(activity).contains("Why do you say \"Lily heard you: Hi Lily!\"?") }
    }

    /** A finger on the chat closes the open suggestions; the next tap on the input's suggestions opens them again. */
    @Test
    fun theSuggestionsOpenAgainAfterAFingerOnTheChatClosedThem() {
        uid = "10074"
        val activity = openChatWithLily()
        val inspire = activity.findViewById<View>(R.id.valmetia_input_function_inspire)
        inspire.performClick()
        waitFor("the suggestions") { shown(activity).contains("Hi Lily!") }

        // A touch on the view over the chat area closes the suggestions at once, with no wait.
        touch(activity, activity.findViewById(R.id.valmetia_top_touch_view))
        assertFalse(shown(activity).contains("Hi Lily!"))
        inspire.performClick()
        waitFor("the suggestions again") { shown(activity).contains("Hi Lily!") }
    }

    /** The more panel lists the chat's entries (the group chat entry only in Chinese); voice and video calls get quick icons. */
    @Test
    fun theMorePanelListsTheChatsEntries() {
        uid = "10072"
        val activity = openChatWithLily()
        // The quick icons appear asynchronously, so the video icon is checked only once the voice
        // icon shows.
        waitFor("the quick icons") { activity.findViewById<View>(R.id.valmetia_input_function_voice).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.valmetia_input_function_video).visibility)

        activity.findViewById<View>(R.id.valmetia_input_function_more).performClick()
        waitFor("the entries") { shown(activity).containsAll(listOf("Voice call", "Video call", "Share", "Reset chat", "Feedback")) }
        // The group entry is absent in the default language.
        assertFalse(shown(activity).contains("Group chat"))
    }

    /** A card set as the background on the intimacy card page is the chat's background; the header shows the bond's medal. */
    @Test
    fun theChatShowsTheBackgroundSetFromAnIntimacyCardAndTheMedal() {
        uid = "10073"
        signIn()
        // A plain host activity, used only as the context from which the page is routed.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "IntimacyConfirmCardPage"
            params = JsonObject().apply {
                addProperty("robotId", "1"); addProperty("robotTagEnName", "lily"); addProperty("robotGender", 1)
                addProperty("robotImageUrl", "lily.png"); addProperty("level", 1); addProperty("type", 2)
            }
        }
        // routeToPage returns true when it starts the page; the started intent is then built into
        // the render activity.
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        val card = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The label is translated to the current language, so the search matches the text the card
        // shows.
        val setBackground = LanguageTranslator.translate("设为背景")
        waitFor("the card") { shown(card).contains(setBackground) }
        tap(card, setBackground)
        // The card page finishes once the background is set.
        waitFor("the background set") { card.isFinishing }

        // Already signed in above, so a second sign-in is skipped.
        val activity = openChatWithLily(signIn = false)
        val cache = activity.getSharedPreferences("IChatService", Context.MODE_PRIVATE)
        // The chat caches the background path under a key for robot 1.
        waitFor("the background") { cache.getString("cache_robot_image1", "")!!.endsWith("/1-card1.png") }
        val medal = activity.findViewById<KKImageView>(R.id.valmetia_ai_name_level)
        // Compares the end of the image source that the medal view holds.
        waitFor("the medal") { medal.pendingSource?.toString()?.endsWith("/1-level1.png") == true }
    }

    /** A screenshot taken while the chat shows offers the chat as a picture to share; its save puts the picture into the album, and that picture offers nothing. */
    @Test
    fun aScreenshotOfTheChatOffersItsPictureWhoseSaveKeepsItInTheAlbum() {
        uid = "10081"
        val app = RuntimeEnvironment.getApplication()
        // A content provider built under the media authority, so MediaStore inserts land in it.
        val gallery = Robolectric.buildContentProvider(StartApp.Gallery::class.java).create("media").get()
        // Lets the app read the new screenshot's row.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = openChatWithLily()
        activity.findViewById<TextView>(R.id.valmetia_input_text).text = "Smile"
        activity.findViewById<View>(R.id.valmetia_input_send).performClick()
        waitFor("the reply") { shown(activity).contains("Lily heard you: Smile") }

        // The system's screenshot: its file under Screenshots gets a row in the media store.
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DATA, "/storage/emulated/0/Pictures/Screenshots/Screenshot_20261215-203000.png")
            // Taken now, so the screenshot counts as recent.
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        })
        waitFor("the share dialog") { ShadowDialog.getLatestDialog() is ScreenShotShareDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // Runs the dialog's posted rendering before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The shared picture shows both messages and a caption naming the character.
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Smile", "Lily heard you: Smile", "My chat with Lily")))

        var save = find(dialog.window!!.decorView, "Save")
        // Same climb as tap: from the Save label to its clickable ancestor.
        while (!save!!.isClickable) save = save.parent as View
        save.performClick()
        waitFor("the save") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.save_success) }
        assertFalse(dialog.isShowing)
        // The newest gallery row is a PNG whose file decodes to a bitmap with a height.
        assertEquals("image/png", gallery.pictures.last().getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(BitmapFactory.decodeFile(gallery.pictures.last().getAsString(MediaStore.MediaColumns.DATA)).height > 0)
        // Saving opened no further dialog for the saved picture, even though it is now in the
        // album.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    /** The chat tab's row of a character the user is close to (level 2) shows the bond's medal. */
    @Test
    fun theChatTabsRowShowsTheMedalAboveLevelOne() {
        uid = "10082"
        signIn()
        // Ten chat rounds on earlier days: the bond's intimacy reaches level 2.
        val bond = Class.forName("backend.Intimacy").getDeclaredMethod("bond", String::class.java, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, uid, 1L)
        bond.javaClass.getDeclaredField("intimacy").apply { isAccessible = true }.setInt(bond, 10)
        // A reply is needed so that Lily has a row on the chat tab.
        val chat = openChatWithLily(signIn = false)
        chat.findViewById<TextView>(R.id.valmetia_input_text).text = "Hi"
        chat.findViewById<View>(R.id.valmetia_input_send).performClick()
        waitFor("the reply") { shown(chat).contains("Lily heard you: Hi") }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor("Lily's row with the medal") {
            val medal = main.findViewById<KKImageView?>(R.id.eden_message_list_desc_icon)
            // The row must show the last reply, and its medal must be visible with the level 2
            // image.
            shown(main).contains("Lily heard you: Hi") && medal?.visibility == View.VISIBLE &&
                medal.pendingSource?.toString()?.endsWith("/1-level2.png") == true
        }
        // Closed so its tab does not bind data in later tests.
        close(controller)
    }
}
