package com.lordaren.modular.component.upload

import android.app.Activity
import android.content.Intent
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

/** Pictures are cropped on the crop screens that the web pages open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class ImageCropTest {

    private fun picture(name: String, width: Int, height: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun postMessage(webView: WebView, action: String, data: JSONObject) {
        val bridge = shadowOf(webView).getJavascriptInterface("kg_postmessage_bridge") as JavaScriptInterface
        bridge.postMessage(JSONObject().put("action", action).put("data", data).toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePageGetsTheCropOfThePictureItOpenedTheCropScreenWith() {
        val app = RuntimeEnvironment.getApplication()
        IWebViewService.getService().startUrl("https://static.app.example/html/profile/index.html")
        val container = Robolectric.buildActivity(WebViewContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = (container.supportFragmentManager.findFragmentById(android.R.id.content) as KaraWebView).mWebViewProxy.webView as WebView
        val picture = picture("wide.png", 400, 300)

        postMessage(webView, "registerimageCropEvent", JSONObject().put("callback", "crop1"))
        postMessage(webView, "openImageCrop", JSONObject().put("callback", "open1").put("image_url", picture.path))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ImageCropActivity::class.java.name, started.component!!.className)
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, started).setup().visible().get()
        val cropView = crop.requireViewById<android.widget.ImageView>(R.id.image_crop_view)
        idleUntil { cropView.drawable != null }
        crop.requireViewById<android.view.View>(R.id.save_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The frame fits the picture's height and stands in its middle.
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:window.kgbridge && window.kgbridge.execEventCallback(\"imageCropEvent\","))
        val data = JSONObject(answer.substringAfter(",").removeSuffix(")")).getJSONObject("data")
        assertEquals(true, data.getBoolean("has_crop"))
        assertEquals("${picture.path}?imageMogr2/cut/300x300x50x0", data.getString("image_url"))
        assertTrue(crop.isFinishing)
    }

    @Test
    fun aPhotographIsCroppedToASquareFileOfTheCropSize() {
        val photo = picture("photo.png", 900, 1200)
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonContainerActivity::class.java)
            .putExtra(CommonContainerActivity.KEY_CAPTURE_PATH, photo.path)
        val crop = Robolectric.buildActivity(CommonContainerActivity::class.java, intent).setup().visible().get()
        val cropView = crop.requireViewById<com.lordaren.modular.common.ui.imagecropview.ImageCropView>(R.id.image_crop_view)
        idleUntil { cropView.imageView.drawable != null }
        crop.requireViewById<android.view.View>(R.id.crop_confirm).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val cropped = shadowOf(crop).resultIntent.getStringExtra("path")!!
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped, size)
        val side = minOf(crop.resources.displayMetrics.widthPixels, crop.resources.displayMetrics.heightPixels)
        assertEquals(side to side, size.outWidth to size.outHeight)
        assertTrue(crop.isFinishing)
    }
}
