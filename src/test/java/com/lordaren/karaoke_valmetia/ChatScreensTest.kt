/*
 * Robolectric tests of three chat screens, each built inside a plain host activity: the welcome
 * fragment's character list, the photo viewer and the mute countdown dialog. Background work is
 * waited out by waitFor. Each turn it sleeps briefly in real time, then advances the paused main
 * looper by 100 ms, so both worker threads and posted UI callbacks make progress. The photo test
 * serves its own PNG from a local HTTP server, so the viewer loads a real image. The dialog test
 * moves time forward only through the main looper's clock.
 */
package com.lordaren.karaoke_valmetia

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.State
import com.lordaren.aigc.android.StartTest
import com.lordaren.karaoke_valmetia.module.chat.dialog.MuteCountDownDialog
import com.lordaren.karaoke_valmetia.module.picture.DragLargeImageView
import com.lordaren.karaoke_valmetia.module.picture.ImageShowActivity
import com.lordaren.karaoke_valmetia.module.picture.ImgOptionEntity
import com.lordaren.karaoke_valmetia.module.welcome.ChatWelcomeFragment
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.virtual.idol.android.R
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class ChatScreensTest {
    /**
     * Builds an EXACTLY measure spec so the test can measure and lay out a view by hand. Without
     * that pass the RecyclerView creates no child views to read.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Polls for up to 20 seconds of wall time and, unlike the other tests' helpers, does not fail
     * on timeout, so the caller's own assertions report what went wrong.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Runs main-looper tasks due within the next 100 ms of simulated time, after 20 ms of
            // real sleep that gives worker threads a turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The chat tab's welcome screen offers the backend's AI characters to a signed-out user. */
    @Test
    fun theWelcomeScreenOffersTheBackendsCharacters() {
        // setup() takes the host through create, start and resume, so the fragment can be added
        // and shown at once with commitNow.
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val host = controller.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatWelcomeFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.robotListView)!!
        // A missing adapter counts as 0 items, so the loop keeps polling until the backend's
        // characters have filled the list.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // With only 600 px of height, just the rows that fit are bound. The shown names can
        // therefore be a subset, which is why the check below uses containsAll rather than
        // equality.
        list.measure(exactly(1080), exactly(600)); list.layout(0, 0, 1080, 600)

        val names = State.robots().map { it.name }
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameTextView)!!.text.toString() }
        assertTrue(shown.isNotEmpty())
        // The message argument prints the shown names if any of them is not among the backend's
        // characters.
        assertTrue(shown.toString(), names.containsAll(shown))
        assertEquals(host.getString(R.string.chat_welcome_login), host.findViewById<TextView>(R.id.guideView)!!.text.toString())
        controller.destroy()
    }

    /** The photo viewer fetches the picture from its address and shows it in the draggable view. */
    @Test
    fun thePhotoViewerShowsThePicture() {
        val png = ByteArrayOutputStream()
        // An 8 by 6 px bitmap encoded as PNG; its width of 8 is checked at the end as the
        // drawable's intrinsic width.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // Port 0 lets the system pick a free port on the loopback address, and a backlog of 0
        // takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/photo.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size().toLong())
            exchange.responseBody.use { it.write(png.toByteArray()) }
        }
        server.start()
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // The nanoTime query gives each run a distinct address, so a result cached under an
            // earlier address does not match.
            val url = "http://localhost:${server.address.port}/photo.png?t=${System.nanoTime()}"
            ImageShowActivity.start(host, url, ImgOptionEntity().apply { width = 80; height = 60 })
            // start() only records the intent on the host's shadow. The viewer is then built from
            // that recorded intent, so it receives the same extras.
            val started = shadowOf(host).nextStartedActivity
            val viewerController = Robolectric.buildActivity(ImageShowActivity::class.java, started).setup()
            val viewer = viewerController.get()
            val big = viewer.findViewById<DragLargeImageView>(R.id.anim_large_image_real)!!
            waitFor { big.visibility == View.VISIBLE }

            assertEquals(View.VISIBLE, big.visibility)
            assertNotNull(big.drawable)
            assertEquals(8, big.drawable.intrinsicWidth)
            viewerController.destroy()
        } finally {
            // Stopped in finally with no delay, so a failed assertion does not leave the server
            // running.
            server.stop(0)
        }
    }

    /** The mute dialog counts the time left down each second and closes itself when it runs out. */
    @Test
    fun theMuteDialogCountsDownAndCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 65 000 ms is 1 minute 5 seconds, shown as 01:05 right after show().
        val dialog = MuteCountDownDialog("3", 65_000, host)
        dialog.show()
        val content = dialog.findViewById<TextView>(R.id.contentTv)!!
        assertTrue(content.text.toString(), content.text.contains("01:05"))

        // After two simulated seconds the text reads 01:03, or 01:02 if the ticks land one second
        // further, and both are accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(content.text.toString(), content.text.contains("01:03") || content.text.contains("01:02"))

        // Another 64 seconds takes the total to 66, past the 65 the dialog started with, so it
        // must have closed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64))
        assertFalse(dialog.isShowing)
    }
}
