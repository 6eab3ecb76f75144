/*
 * Handles page open and close requests from the render layer. openPage packs the page name, a
 * router value and the page data into a PageConfig, serializes it to JSON, and starts
 * JalderelRenderActivity from the Activity behind the context.
 */
package jalderel.adapter

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import app.log.KnLog
import app.page.PageConfig
import com.tencent.kuikly.core.render.android.adapter.IKRRouterAdapter
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import org.json.JSONObject
import util.fromJsonObject

object RouterAdapter : IKRRouterAdapter {

    /**
     * Unwraps only one ContextThemeWrapper layer; any other context gives null, and openPage then
     * does nothing.
     */
    private fun Context.asActivity(): Activity? {
        val activity = when (this) {
            is Activity -> this
            // from ContextThemeWrapper.
            is ContextThemeWrapper -> baseContext as? Activity
            else -> null
        }
        return activity
    }

    override fun closePage(context: Context) {
        // Finishes only when the context is itself an Activity, so a wrapped Activity stays open.
        KnLog.info("KRRouterAdapter", "closePage")
        (context as? Activity)?.finish()
    }

    override fun openPage(context: Context, pageName: String, pageData: JSONObject, hotReloadIp: String) {
        KnLog.info("KRRouterAdapter", "openPage with $pageName and $pageData")
        val config = PageConfig().apply {
            // router defaults to openPage when pageData has no router key.
            router = pageData.optString("router", "openPage")
            this.pageName = pageName
            params = pageData.fromJsonObject()
        }
        context.asActivity()?.apply {
            val routerInfo = try {
                GsonProvider.gson.toJson(config)
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "toJson failed!", e)
                null
            }
            // If serialization failed, the activity is still started, with an empty router string.
            JalderelRenderActivity.startWithRouterInfo(this, routerInfo ?: "")
        }
    }
}
