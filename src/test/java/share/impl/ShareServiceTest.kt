/*
 * Drives the share flow of the started app under Robolectric. A page is routed from a bare host
 * activity and the routed intent is built into a JalderelRenderActivity. Its share control is
 * clicked, and the link share dialog's copy-link entry is then checked against the clipboard, the
 * toast and whether the dialog is still showing. find locates the share label, and the test climbs
 * from it to a clickable view.
 */
package share.impl

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.context2.AppContext
import app.page.PageConfig
import app.text.LanguageTranslator
import com.google.gson.JsonParser
import com.lordaren.aigc.android.StartTest
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.aigc.android.component.share.LinkShareDialog
import jalderel.bridge.JalderelNativeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The share service (/share/service) as the started app reaches it: a Kuikly page's share entry
 * opens the link share dialog, whose copy-link channel goes to ShareServiceImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.ReturningUser::class)
class ShareServiceTest {

    /**
     * Depth first in child order, returning the first TextView whose whole text equals the given
     * text; other leaf views never match.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aPagesGroupShareCopiesTheInviteLinkThroughTheShareService() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = PageConfig().apply {
            router = "openPage"; pageName = "AddGroupMembers"
            // A groupId holding '&' shows in the copied link percent-encoded as %26, so a raw
            // query join would fail the assertion.
            params = JsonParser.parseString("{\"groupId\":\"g&1\"}").asJsonObject
        }
        assertTrue(JalderelNativeManager.routeToPage(host, config))
        // routeToPage only starts an activity, so the test builds the recorded intent into the
        // render activity itself.
        val page = Robolectric.buildActivity(JalderelRenderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        var share = find(page.window.decorView, LanguageTranslator.translate("分享"))
        // The label's TextView may not take clicks itself; parents are walked until one does, and
        // a miss leaves null so the !! fails.
        while (share != null && !share.isClickable) share = share.parent as? View
        share!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as LinkShareDialog
        dialog.viewBinding.copyLinkLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(
            "https://static.share.example/html/land/index.html?_tde_id=17648&landPage=group&groupId=g%261",
            clipboard.primaryClip!!.getItemAt(0).text.toString()
        )
        assertEquals("Copy success", ShadowToast.getTextOfLatestToast())
        // Copying the link also closes the dialog.
        assertFalse(dialog.isShowing)
    }
}
