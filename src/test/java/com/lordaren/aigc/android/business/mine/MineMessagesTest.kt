/*
 * One Robolectric test opens MineActivity with route 1 for a signed-in account and checks its
 * message list. It polls until the adapter reports four items, then lays the RecyclerView out at
 * 1080x1920 so that its rows exist as child views. Finally it reads three message rows and the
 * footer by position. The account is removed in finally, so a failing assertion does not leave it
 * set for other tests.
 */
package com.lordaren.aigc.android.business.mine

import account.AccountManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordaren.aigc.android.StartTest
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.virtual.idol.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineMessagesTest {
    /**
     * An EXACTLY MeasureSpec of the given pixel size, used to force the list's measured size.
     */
    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    /** The mine screen opened for messages lists the user's messages, the starting characters' greetings, then the "no more" footer. */
    @Test
    @Config(application = StartTest.ReturningUser::class)
    fun theMessagesEntryListsTheServersMessages() {
        AccountManager.getInstance().setAccount(Account("10001", 1))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MineActivity::class.java).putExtra("route", 1)
            val mine = Robolectric.buildActivity(MineActivity::class.java, intent).setup().get()
            val list = mine.findViewById<RecyclerView>(R.id.mine_msg_container)!!
            val deadline = System.currentTimeMillis() + 20000
            // Four items are the three message rows plus the footer. The loop gives up after 20 s
            // of real time, each pass sleeping 20 ms and advancing the looper 100 ms.
            while (list.adapter?.itemCount != 4 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // Without a measure and layout pass the RecyclerView has no child views for getChildAt
            // to return.
            list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)

            // getChildAt counts only laid-out children, so all four rows must fit in the 1920 px
            // height.
            assertEquals(listOf("Mia", "Leo", "Lily"), (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.item_msg_user_name)!!.text.toString() })
            assertEquals("A cheerful singer who loves cats and rainy days.", list.getChildAt(2).findViewById<TextView>(R.id.item_msg_content)!!.text.toString())
            assertEquals(mine.getString(R.string.mine_msg_no_more), list.getChildAt(3).findViewById<TextView>(R.id.mine_msg_more)!!.text.toString())
        } finally {
            AccountManager.getInstance().removeAccount("10001")
        }
    }
}
