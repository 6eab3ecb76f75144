package push

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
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

@RunWith(RobolectricTestRunner::class)
class PushTest {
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
        assertTrue(Backend.push(push.encode()) > 0)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0 until 500) {
            if (notifications.size() > 0) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = notifications.allNotifications.single()
        assertEquals("New message", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Hello from Aria", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(link, open.getStringExtra("url"))
        assertEquals(IntentHandleActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
    }
}
