package com.lordaren.karaoke_valmetia.module.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.scheme.IntentHandleActivity
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherPictureViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherVideoViewHolder
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView
import com.lordaren.karaoke_valmetia.module.gift.GiftSendDialogHelper
import com.lordaren.karaoke_valmetia.module.gift.PrivateGiftDialog
import com.lordaren.karaoke_valmetia.module.picture.EdenChatBigPhotoDialog
import com.lordaren.karaoke_valmetia.module.picture.ImageShowActivity
import com.lordaren.karaoke_valmetia.module.video.EdenChatPlayVideoDialog
import com.lordaren.karaoke_valmetia.module.video.EdenChatVideoActivity
import com.tencent.thumbplayer.api.ITPPlayer
import com.lordaren.virtual.idol.android.R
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The media viewers, opened from Lily's photo and video in the chat that the seed file gives user 10061, her gift photo (user 10062's) and gift video (user 10063's). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaViewerTest {
    private var uid = "10061"
    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!until()) {
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun laidOut(activity: Activity): View = activity.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Signs in and opens Lily's chat through the `chat` link. */
    private fun openChat(): EdenChatActivity {
        LoginManager2.getInstance().notifyAccountChanged(Account(uid, 1))
        waitFor("KIM") { EdenContext.isInitialized() }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mobileapp.example/page/chat?robotId=1"))
        Robolectric.buildActivity(IntentHandleActivity::class.java, link).setup()
        val chat = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == EdenChatActivity::class.java.name }
        return Robolectric.buildActivity(EdenChatActivity::class.java, chat).setup().get()
    }

    /** Opens Lily's chat, taps the image of the row that the holder shows and starts the screen it opens. */
    private fun <T : Activity> tapRow(holder: Class<*>, screen: Class<T>): T {
        val activity = openChat()
        val rows = activity.findViewById<EdenChatListView>(R.id.valmetia_list).recyclerView
        var image: View? = null
        waitFor("the row") {
            laidOut(activity)
            image = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { holder.isInstance(rows.getChildViewHolder(it)) }
                ?.findViewById<View>(R.id.valmetia_item_image)?.takeIf { it.isShown }
            image != null
        }
        image!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList().single { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, opened).setup().get()
    }

    @After
    fun signOut() {
        GiftSendDialogHelper.clear() // as the chat screen does when it closes
        LoginManager2.getInstance().onLogout(uid, 1)
    }

    /** The photo opens big, as the backend's file; a tap closes it. */
    @Test
    fun theMediaViewerOpensOnAPhotoMessage() {
        val viewer = tapRow(EdenChatOtherPictureViewHolder::class.java, ImageShowActivity::class.java)
        assertTrue(viewer.intent.getStringExtra(ImageShowActivity.KEY_PICTURE_URL)!!.endsWith("/media/lily-photo.png"))
        val big = viewer.findViewById<View>(R.id.anim_large_image_real) as android.widget.ImageView
        waitFor("the big photo") { laidOut(viewer); big.isShown }
        assertEquals(listOf(300, 400), big.drawable.let { listOf(it.intrinsicWidth, it.intrinsicHeight) })
        // Fitted to the viewer: the portrait photo fills its width, centred.
        val photo = android.graphics.RectF(0f, 0f, 300f, 400f).also { big.imageMatrix.mapRect(it) }
        assertEquals(listOf(0f, big.width.toFloat()), listOf(photo.left, photo.right))
        assertEquals(big.height / 2f, photo.centerY(), 1f)

        big.performClick()
        waitFor("the viewer to close") { viewer.isFinishing }
    }

    /** A long press on the big photo offers the save; saving it puts the photo into the album and says so. */
    @Test
    fun aPhotoIsSavedFromTheViewer() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val viewer = tapRow(EdenChatOtherPictureViewHolder::class.java, ImageShowActivity::class.java)
        val big = viewer.findViewById<View>(R.id.anim_large_image_real)
        waitFor("the big photo") { laidOut(viewer); big.isShown }

        big.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save).performClick()
        waitFor("the save") { shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
        assertEquals(viewer.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
    }

    /** The video opens on its cover and its player prepares the backend's video; the close button closes it. */
    @Test
    fun theVideoViewerOpensOnAVideoMessage() {
        val viewer = tapRow(EdenChatOtherVideoViewHolder::class.java, EdenChatVideoActivity::class.java)
        assertTrue(viewer.intent.getStringExtra(EdenChatVideoActivity.KEY_VIDEO_URL)!!.endsWith("/media/lily-video.mp4"))
        assertTrue(viewer.intent.getStringExtra(EdenChatVideoActivity.KEY_PICTURE_URL)!!.endsWith("/media/lily-video.png"))
        waitFor("the video") { laidOut(viewer); viewer.prepared }
        assertTrue(viewer.viewBinding.videoPlayContainer.isShown)

        viewer.viewBinding.closeImage.performClick()
        waitFor("the viewer to close") { viewer.isFinishing }
    }

    /** A long press on the playing video offers the save; saving it copies the video to the camera folder and says so. */
    @Test
    fun aVideoIsSavedFromTheViewer() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val viewer = tapRow(EdenChatOtherVideoViewHolder::class.java, EdenChatVideoActivity::class.java)
        waitFor("the video") { laidOut(viewer); viewer.prepared }

        viewer.viewBinding.videoPlayContainer.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save).performClick()
        waitFor("the save") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(viewer.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
    }

    /** A gift photo shows in the gift dialog, whose photo opens the big photo dialog; a tap closes it. */
    @Test
    fun aGiftPhotoOpensTheBigPhoto() {
        uid = "10062"
        openChat()
        waitFor("the gift dialog") { (ShadowDialog.getLatestDialog() as? PrivateGiftDialog)?.isShowing == true }
        val gift = ShadowDialog.getLatestDialog()
        fun text(id: Int) = gift.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals(listOf("Valmetia gift notice: Valmetia gift pic", "Valmetia gift from Lily"), listOf(text(R.id.private_gift_title), text(R.id.private_gift_from)))
        gift.findViewById<View>(R.id.private_gift_pic).performClick()
        val bigPhoto = ShadowDialog.getLatestDialog() as EdenChatBigPhotoDialog
        val photo = bigPhoto.findViewById<android.widget.ImageView>(R.id.mail_preview_image_view)!!
        waitFor("the big photo") { photo.drawable != null }
        assertEquals(listOf(300, 400), photo.drawable.let { listOf(it.intrinsicWidth, it.intrinsicHeight) })

        photo.performClick()
        assertFalse(bigPhoto.isShowing)
    }

    /** A gift video shows its cover in the gift dialog, whose tap opens the play-video dialog; its player starts the backend's video. */
    @Test
    fun aGiftVideoPlaysInThePlayVideoDialog() {
        uid = "10063"
        openChat()
        waitFor("the gift dialog") { (ShadowDialog.getLatestDialog() as? PrivateGiftDialog)?.isShowing == true }
        val cover = ShadowDialog.getLatestDialog().findViewById<android.widget.ImageView>(R.id.private_gift_pic)
        waitFor("the cover in place of the placeholder") { cover.drawable is android.graphics.drawable.BitmapDrawable }
        // The video's length, as the backend tells it (15 s), and who gave it.
        assertEquals("00:15", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.private_gift_time).text.toString())
        assertEquals("Valmetia gift from Lily", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.private_gift_from).text.toString())

        cover.performClick()
        val play = ShadowDialog.getLatestDialog() as EdenChatPlayVideoDialog
        assertTrue(play.data.endsWith("/media/lily-video.mp4"))
        val player = EdenChatPlayVideoDialog::class.java.getDeclaredField("mMediaPlayer").apply { isAccessible = true }
        waitFor("the video to play") { (player.get(play) as ITPPlayer?)?.currentState == 5 }
    }
}
