/*
 * Robolectric tests of how the started app turns pushes into notifications and what a tap on one
 * opens. The first test encodes a server push as a UniAttribute and hands it to Backend.push,
 * which delivers it to each connected PushSink. It then checks the notification's title, text and
 * the activity its tap resolves to. The second waits for the app to schedule an alarm for a local
 * push and moves the main looper's clock up to it. It then fires the alarm itself and follows the
 * tap into the web view. Both read the posted notification through notification().
 */
package push

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity
import backend.Backend
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.qq.jce.wup.UniAttribute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /** Waits for the app's one notification, letting the main looper run, and returns it. */
    private fun notification(): Notification {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Polls at most 500 times at 20 ms, about 10 seconds, because the notification can be
        // posted from another thread; idling the main looper runs whatever that work posted to it.
        for (i in 0 until 500) {
            if (notifications.size() > 0) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails the test when nothing, or more than one notification, was posted.
        return notifications.allNotifications.single()
    }

    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aServerPushShowsANotificationThatOpensTheLinkHandler() {
        val app = RuntimeEnvironment.getApplication()
        val link = "exampleapp://mobileapp.example/page/chatTab"
        val push = UniAttribute().apply {
            setEncodeName("utf-8")
            put("type", "1")
            put("date", "1700000000")
            put("uid", "10001")
            put("title", "New message")
            put("content", "Hello from Aria")
            put("url", link)
        }
        // Backend.push returns how many PushSinks are connected, so a count above zero shows the
        // app's push client connected before this call.
        assertTrue(Backend.push(push.encode()) > 0)

        val shown = notification()
        assertEquals("New message", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Hello from Aria", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent inside the PendingIntent; resolving it through the package
        // manager checks which activity a tap would start without sending it.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(link, open.getStringExtra("url"))
        assertEquals(IntentHandleActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
    }

    /** The server's local pushes are kept until due; the due one is shown, and its tap opens its link. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun aLocalPushFromTheServersListIsShownWhenDueAndItsTapOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits about 10 seconds at most for the app's first alarm, without idling the looper.
        for (i in 0 until 500) {
            if (alarms.peekNextScheduledAlarm() != null) break
            Thread.sleep(20)
        }
        val alarm = alarms.nextScheduledAlarm!!
        // The trigger time is measured on elapsedRealtime, so the remaining gap is idled; a
        // trigger at 65000 ms with the clock at 5000 ms idles 60000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(alarm.triggerAtMs - SystemClock.elapsedRealtime()))
        assertEquals(0, notifications.size())
        // The shadow AlarmManager fires nothing when the clock passes the trigger time, which is
        // why nothing is shown yet; sending the operation delivers the alarm.
        alarm.operation!!.send()
        val shown = notification()
        assertEquals("Lily misses you", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        shown.contentIntent.send()
        // Idling lets the started activity be recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebViewContainerActivity::class.java.name, opened.component?.className)
        assertEquals("https://www.app.example/", opened.getStringExtra("JUMP_BUNDLE_TAG_URL"))
    }
}
