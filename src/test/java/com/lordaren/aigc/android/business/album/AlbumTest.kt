/*
 * A Robolectric test of the local album screen: it is opened through the router, driven by its
 * insert, query-all and delete buttons, and checked through the text in its status view.
 * clickAndWait clicks a button and then polls that text, so each step waits for the database's
 * asynchronous answer before the next one.
 */
package com.lordaren.aigc.android.business.album

import android.os.Looper
import android.widget.TextView
import com.lordaren.aigc.android.StartTest
import com.lordaren.virtual.idol.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router

/** The local album keeps the images saved into it in its database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class AlbumTest {

    private fun clickAndWait(activity: AlbumActivity, button: Int, done: (String) -> Boolean): String {
        val status = activity.requireViewById<TextView>(R.id.statusView)
        // Clicks closer than the buttons' debounce time are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.requireViewById<android.view.View>(button).performClick()
        // Up to 250 rounds of 20 ms, about 5 seconds; on timeout the last text is returned, and
        // the caller's assertion shows it.
        for (i in 0 until 250) {
            if (done(status.text.toString())) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return status.text.toString()
    }

    @Test
    fun theAlbumListsTheImagesSavedIntoIt() {
        Router.getInstance().build("/business_album/list").navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val album = Robolectric.buildActivity(AlbumActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val inserted = clickAndWait(album, R.id.insertView) { it.startsWith("insert") }
        assertTrue(inserted, inserted.startsWith("insert\nImageDataWrapper(id=1, filePath=filePath:"))
        // Waits for id=2, since the status already starts with insert from the first click.
        clickAndWait(album, R.id.insertView) { it.contains("id=2") }

        val listed = clickAndWait(album, R.id.queryAllView) { it.startsWith("queryAll") }
        // Takes every id in the listed text, in order: id 1, then id 2.
        assertEquals(listOf(1, 2), Regex("id=(\\d+)").findAll(listed).map { it.groupValues[1].toInt() }.toList())

        // Deleting takes the last image away.
        assertEquals("deleteImage\n1", clickAndWait(album, R.id.deleteView) { it.startsWith("deleteImage") })
        // Only id 1 remains, so the delete took away id 2.
        val left = clickAndWait(album, R.id.queryAllView) { it.startsWith("queryAll") }
        assertEquals(listOf(1), Regex("id=(\\d+)").findAll(left).map { it.groupValues[1].toInt() }.toList())
    }
}
