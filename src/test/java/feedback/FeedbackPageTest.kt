/*
 * Walks a debug build through Robolectric from a view link to the feedback support page. The link
 * handler brings up the main screen with a test account signed in. Its Debug text opens the debug
 * screen, and clicking that screen's feedback row must start a page whose URL carries a Base64
 * data parameter. The test then waits for the remote allow-list and checks that the web container
 * stays open. started() drains the queue of started intents, so the calls must run in this order.
 */
package feedback

import account.AccountManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.debug.DebugActivity
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.aigc.android.main.MainActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity
import com.lordaren.virtual.idol.android.R
import app.wns.WnsConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feedback service's support page, opened from the debug screen's feedback entry in a debug run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class FeedbackPageTest {
    /**
     * Runs after each test and removes the account that the test signed in.
     */
    @After
    fun signOut() {
        AccountManager.getInstance().removeAccount("10001")
    }

    /**
     * Searches depth-first, visiting children in index order, for the first TextView whose text
     * matches exactly; it returns null if there is none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Pops intents until nextStartedActivity returns null, which empties the queue; single() then
     * fails on zero matches or on more than one.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    @Test
    fun theFeedbackEntryOpensTheSupportPageWithTheSealedParameters() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        AccountManager.getInstance().setAccount(Account("10001", 1))
        // The handler starts MainActivity through an intent, so the activity is built from the
        // intent that was caught.
        Robolectric.buildActivity(IntentHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/mineTab"))).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, started().single { it.component?.className == MainActivity::class.java.name }).setup().get()
        // Runs posted main-looper work so the Debug text exists before the search.
        shadowOf(Looper.getMainLooper()).idle()
        findText(main.window.decorView, "Debug")!!.performClick()
        val debug = Robolectric.buildActivity(DebugActivity::class.java, started().single { it.component?.className == DebugActivity::class.java.name }).setup().get()
        val list = debug.findViewById<RecyclerView>(R.id.recyclerView)!!
        val position = debug.items.indexOfFirst { it.title == "feedback" }
        // RecyclerView binds holders only for items it has laid out, so the test scrolls and then
        // lays out at a fixed 1920 square; otherwise findViewHolderForAdapterPosition returns
        // null.
        list.scrollToPosition(position)
        val size = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        list.measure(size, size); list.layout(0, 0, 1920, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val opened = started().single { it.getStringExtra("JUMP_BUNDLE_TAG_URL") != null }
        val url = opened.getStringExtra("JUMP_BUNDLE_TAG_URL")!!
        assertTrue(url, url.startsWith("https://support.example/activity/supportTreehole/index.html#/index?appId="))
        // Dropping '#' turns "index.html#/index?appId=…" into "index.html/index?appId=…", so data
        // reads as an ordinary query parameter.
        val data = Uri.parse(url.replace("#", "")).getQueryParameter("data")!!
        // The parameters go sealed with the site's 2048-bit key: whole 256-byte blocks, Base64.
        assertTrue(url, data.isNotEmpty() && android.util.Base64.decode(data, android.util.Base64.DEFAULT).size % 256 == 0)

        // The container opens it: the servers' config (taken a second after the start) lets its host through.
        for (i in 0 until 250) {
            // Polls 250 times at 20 ms, about five seconds; if the list never arrives the loop
            // ends quietly and the final assert decides.
            if (WnsConfig.getString("JsonConfig", "open_url_white_list", "").isNotEmpty()) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // isFinishing being false means the container accepted the URL rather than closing.
        assertFalse(Robolectric.buildActivity(WebViewContainerActivity::class.java, opened).setup().get().isFinishing)
    }
}
