/*
 * Robolectric tests of the create-idol screen, which lists avatars fetched from the backend for a
 * style tag and gender and passes the chosen one to a container page. Each test opens the screen
 * through the router. awaitAvatars then runs the main looper until the avatar adapter reaches the
 * expected count, and lays the window out at 1080 by 1920 so rows exist to click. The backend's
 * avatar replies decide those counts. One test registers an error reply for the avatar command and
 * removes it in finally.
 */
package com.lordaren.aigc.android.business.create.idol

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.evvivo.EvvivoContainerActivity
import com.lordaren.virtual.idol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.Router
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class CreateIdolTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Exact specs make measure give the window a fixed size, whatever the screen configuration is.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun open(): CreateIdolActivity {
        Router.getInstance().build("/create/idol").navigation()
        // The router only records the start; the activity is built here from that recorded intent.
        return Robolectric.buildActivity(CreateIdolActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Runs the main looper until the avatar list holds [count] avatars, then lays the screen out. */
    private fun awaitAvatars(screen: CreateIdolActivity, count: Int): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.rv_show_avatar_image)!!
        // A 20-second wall-clock limit; each round sleeps 20 ms for background replies and moves
        // the looper's clock on 100 ms so delayed posts run.
        val deadline = System.currentTimeMillis() + 20000
        while (list.adapter?.itemCount != count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Asserted after the loop, so a timeout fails showing the count that was reached.
        assertEquals(count, list.adapter?.itemCount)
        // Without a layout pass RecyclerView has no child views, and the getChildAt calls in the
        // tests would return null.
        screen.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        return list
    }

    /** The avatars of the first style tag come from the backend; the chosen one goes on to the character's page. */
    @Test
    fun theChosenAvatarGoesOnToTheCharacterPage() {
        val screen = open()
        val list = awaitAvatars(screen, 3)
        val tags = screen.findViewById<RecyclerView>(R.id.choose_idol_second_label)!!
        // The first tag on screen, whose avatars the first wait counted.
        assertEquals("Anime", tags.getChildAt(0).findViewById<TextView>(R.id.second_label)!!.text.toString())

        // Child 1 is the second avatar, so the page's imageId below is avatar-2.
        list.getChildAt(1).findViewById<View>(R.id.item_idol_image)!!.performClick()
        screen.findViewById<View>(R.id.choose_idol_next)!!.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(EvvivoContainerActivity::class.java.name, started.component!!.className)
        val page = Uri.parse(started.getStringExtra("jumpUrl"))
        assertEquals("initAiAvatar", page.getQueryParameter("evvivo"))
        assertEquals("avatar-2", page.getQueryParameter("imageId"))
        assertEquals("1", page.getQueryParameter("gender"))
        assertEquals("Anime", page.getQueryParameter("strTagName"))
        assertEquals("http://localhost/avatar/anime-2.png", page.getQueryParameter("strUrl"))
    }

    /** Next goes nowhere until an avatar is chosen: it asks the user to choose one. */
    @Test
    fun nextStaysOffUntilAnAvatarIsChosen() {
        val screen = open()
        awaitAvatars(screen, 3)

        screen.findViewById<View>(R.id.choose_idol_next)!!.performClick()
        // Runs the toast the click posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // null: the click started no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(screen.getString(R.string.please_choose_idol), ShadowToast.getTextOfLatestToast())
    }

    /** Another style tag or gender asks the backend again and replaces the list with its avatars. */
    @Test
    fun aTagOrGenderSwitchReplacesTheAvatars() {
        val screen = open()
        awaitAvatars(screen, 3)
        val tags = screen.findViewById<RecyclerView>(R.id.choose_idol_second_label)!!

        tags.getChildAt(1).findViewById<View>(R.id.second_label)!!.performClick()
        // The second tag's reply holds 2 avatars.
        awaitAvatars(screen, 2)
        // The gender cycles from all to female: one realistic avatar is female.
        screen.findViewById<View>(R.id.gender_change)!!.performClick()
        val list = awaitAvatars(screen, 1)

        assertEquals(screen.getString(R.string.female_gender), screen.findViewById<TextView>(R.id.gender_change_type)!!.text.toString())
        // The only avatar left, whose id the page below carries as avatar-5.
        list.getChildAt(0).findViewById<View>(R.id.item_idol_image)!!.performClick()
        screen.findViewById<View>(R.id.choose_idol_next)!!.performClick()
        assertEquals("avatar-5", Uri.parse(shadowOf(app).nextStartedActivity.getStringExtra("jumpUrl")).getQueryParameter("imageId"))
    }

    /** A refused avatar request tells the user (the message names the server's code) and lists nothing. */
    @Test
    fun aRefusedAvatarRequestShowsTheServersMessage() {
        val cmd = "vi.ai_setting.avatar_webapp.gen_ai_offline_avatar_list"
        // Replaces this command's reply with an error, code -1, which the toast is expected to end
        // with.
        Backend.register(cmd) { Backend.Reply.error(-1, "no avatars today") }
        try {
            val screen = open()
            val deadline = System.currentTimeMillis() + 20000
            // Waits for a toast instead of a list count, since the error leaves the list empty;
            // the limit is 20 seconds.
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith("-1"))
            // A zero count also needs the adapter to be set, since a null count is not equal to 0.
            assertEquals(0, screen.findViewById<RecyclerView>(R.id.rv_show_avatar_image)!!.adapter?.itemCount)
        } finally {
            // Removed even when an assertion fails, so that later tests get the backend's usual
            // avatar reply.
            Backend.unregister(cmd)
        }
    }
}
