/*
 * Drives the web page's picture actions and the two crop screens end to end under Robolectric.
 * openPage starts the profile page through the web view service, builds the container activity
 * from the started intent and returns its web view. postMessage then feeds bridge calls to it as
 * page script would. The tests read the page's answers from the shadow web view: loaded URLs for
 * callbacks and evaluated script for the crop event. picture writes blank PNGs into the cache
 * folder for the crop screens, and idleUntil pumps the main looper while decoding catches up.
 */
package com.lordaren.modular.component.upload

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.webkit.WebView
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.business.image_crop.ImageCropActivity
import com.lordaren.modular.component.service.webview.IWebViewService
import com.lordaren.modular.component.upload.imagecropview.CommonContainerActivity
import com.lordaren.modular.component.webview.business.JavaScriptInterface
import com.lordaren.modular.component.webview.ui.KaraWebView
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity
import com.lordaren.virtual.idol.android.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/** Pictures are cropped on the crop screens that the web pages open, and saved for the pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class PageImageTest {

    /**
     * Writes a transparent width by height PNG. PNG is lossless, so the quality of 100 has no
     * effect, and opening the stream replaces any earlier file of the same name.
     */
    private fun picture(name: String, width: Int, height: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Polls done up to 250 times, idling the main looper and sleeping 20 ms between polls, so it
     * waits about five seconds at most. It returns quietly on timeout and leaves the failure to
     * the caller's assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Wraps the call as an outer JSON object with action and data, as page script sends it, then
     * idles the main looper so an answer posted there has run before the caller checks.
     */
    private fun postMessage(webView: WebView, action: String, data: JSONObject) {
        val bridge = shadowOf(webView).getJavascriptInterface("kg_postmessage_bridge") as JavaScriptInterface
        bridge.postMessage(JSONObject().put("action", action).put("data", data).toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The started intent is taken from the shadow's queue here, so nothing else may start an
     * activity between startUrl and this read.
     */
    private fun openPage(): WebView {
        IWebViewService.getService().startUrl("https://static.app.example/html/profile/index.html")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val container = Robolectric.buildActivity(WebViewContainerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The page is the fragment in the activity's content view, and its proxy holds the
        // platform web view that the bridge object is attached to.
        return (container.supportFragmentManager.findFragmentById(android.R.id.content) as KaraWebView).mWebViewProxy.webView as WebView
    }

    /** The gallery's media store: it keeps the rows of the inserted pictures. */
    class Gallery : ContentProvider() {
        /**
         * Copies of each inserted row in insertion order; copying keeps later changes to the
         * caller's values out of the record.
         */
        val pictures = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            pictures.add(ContentValues(values))
            // Ids count up from 1, so the first picture gets a URI ending in /1. When the app
            // inserts into the external images table, that is the URI whose output stream the save
            // test registers.
            return ContentUris.withAppendedId(uri, pictures.size.toLong())
        }
        /**
         * Reports one row updated without storing anything, so an update after the write succeeds
         * but leaves the recorded row unchanged.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aPictureThePageSendsIsSavedIntoTheGallery() {
        val gallery = Robolectric.buildContentProvider(Gallery::class.java).create("media").get()
        val written = java.io.ByteArrayOutputStream()
        // Bytes the app writes into the first inserted picture's URI land in written, which the
        // last assertion decodes.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(Uri.parse("content://media/external/images/media/1"), written)
        val webView = openPage()
        val png = java.io.ByteArrayOutputStream()
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // A data URL carrying a 40 by 30 PNG as base64 without line breaks, the inline form in
        // which a page hands over a picture.
        val picture = "data:image/png;base64," + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP)

        postMessage(webView, "saveImage", JSONObject().put("callback", "save1").put("url", picture))
        val saved = "javascript:window.kgbridge && window.kgbridge.execEventCallback(\"save1\",{\"code\":0,\"data\":{}})"
        // The answer can arrive after postMessage has returned, so the test polls for it instead
        // of asserting at once.
        idleUntil { shadowOf(webView).lastLoadedUrl == saved }
        assertEquals(saved, shadowOf(webView).lastLoadedUrl)
        assertEquals("image/png", gallery.pictures.single().getAsString("mime_type"))
        // Decoding the written bytes proves that the picture itself reached the stream and not
        // just a media row: its width must still be 40.
        assertEquals(40, BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size()).width)
    }

    /**
     * Registers the page for the crop event, then asks for the crop of the file. The returned crop
     * activity is built, shown and waited on until its image view has a drawable, which means the
     * picture has been decoded.
     */
    private fun openCropFromPage(webView: WebView, picture: File): ImageCropActivity {
        postMessage(webView, "registerimageCropEvent", JSONObject().put("callback", "crop1"))
        postMessage(webView, "openImageCrop", JSONObject().put("callback", "open1").put("image_url", picture.path))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImageCropActivity::class.java.name, started.component!!.className)
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, started).setup().visible().get()
        val cropView = crop.requireViewById<android.widget.ImageView>(R.id.image_crop_view)
        idleUntil { cropView.drawable != null }
        return crop
    }

    /** The imageCropEvent's data that the page got last. */
    private fun cropEvent(webView: WebView): JSONObject {
        // The crop result reaches the page as evaluated script, unlike the answers to plain calls,
        // which are read as loaded URLs.
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:window.kgbridge && window.kgbridge.execEventCallback(\"imageCropEvent\","))
        // Everything after the first comma, which follows the event name, is the answer's JSON
        // once the closing parenthesis is removed; its data object holds has_crop and image_url.
        return JSONObject(answer.substringAfter(",").removeSuffix(")")).getJSONObject("data")
    }

    @Test
    fun thePageGetsTheCropOfThePictureItOpenedTheCropScreenWith() {
        val webView = openPage()
        val picture = picture("wide.png", 400, 300)
        val crop = openCropFromPage(webView, picture)
        crop.requireViewById<android.view.View>(R.id.save_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The frame fits the picture's height and stands in its middle.
        val data = cropEvent(webView)
        assertEquals(true, data.getBoolean("has_crop"))
        // Worked example: the picture is 400 by 300, so the square frame is 300 by 300 with its
        // left edge at (400 - 300) / 2 = 50 and its top at 0. The page gets the original path with
        // a cut suffix in width x height x left x top order.
        assertEquals("${picture.path}?imageMogr2/cut/300x300x50x0", data.getString("image_url"))
        assertTrue(crop.isFinishing)
    }

    @Test
    fun backingOutOfTheCropGivesThePageTheUncroppedPicture() {
        val webView = openPage()
        val picture = picture("wide.png", 400, 300)
        val crop = openCropFromPage(webView, picture)
        // Backing out still answers the page instead of leaving it waiting: has_crop is false and
        // the path comes back without a cut suffix.
        crop.requireViewById<android.view.View>(R.id.backImg).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val data = cropEvent(webView)
        assertEquals(false, data.getBoolean("has_crop"))
        assertEquals(picture.path, data.getString("image_url"))
        assertTrue(crop.isFinishing)
    }

    @Test
    fun aPhotographIsCroppedToASquareFileOfTheCropSize() {
        val photo = picture("photo.png", 900, 1200)
        // This crop screen is opened directly with a captured file's path, with no page involved.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonContainerActivity::class.java)
            .putExtra(CommonContainerActivity.KEY_CAPTURE_PATH, photo.path)
        val crop = Robolectric.buildActivity(CommonContainerActivity::class.java, intent).setup().visible().get()
        val cropView = crop.requireViewById<com.lordaren.modular.common.ui.imagecropview.ImageCropView>(R.id.image_crop_view)
        // The crop view wraps an image view, whose drawable appears once the 900 by 1200 photo is
        // decoded.
        idleUntil { cropView.imageView.drawable != null }
        crop.requireViewById<android.view.View>(R.id.crop_confirm).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val cropped = shadowOf(crop).resultIntent.getStringExtra("path")!!
        // Reads only the saved file's dimensions into size, without decoding its pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped, size)
        // The expected side is the shorter side of the display, not of the photo: on a 1080 by
        // 1920 display the file would be 1080 by 1080 whatever the photo's size.
        val side = minOf(crop.resources.displayMetrics.widthPixels, crop.resources.displayMetrics.heightPixels)
        assertEquals(side to side, size.outWidth to size.outHeight)
        assertTrue(crop.isFinishing)
    }

    @Test
    fun aPhotographUnder100PixelsIsRefused() {
        // The width of 60 is under 100 even though the height of 200 is not, so one short side is
        // enough to refuse the photo.
        val photo = picture("small.png", 60, 200)
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonContainerActivity::class.java)
            .putExtra(CommonContainerActivity.KEY_CAPTURE_PATH, photo.path)
        val crop = Robolectric.buildActivity(CommonContainerActivity::class.java, intent).setup().visible().get()
        // The refusal is an alert dialog, and pressing its positive button closes the screen.
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The screen finishes with this result code, which is neither RESULT_OK nor
        // RESULT_CANCELED.
        assertEquals(-2, shadowOf(crop).resultCode)
        assertTrue(crop.isFinishing)
    }
}
