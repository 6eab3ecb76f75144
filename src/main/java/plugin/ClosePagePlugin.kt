/*
 * Closes the calling page. The JSON params are parsed into a PageRoute. When its router is
 * "openHalf", the dialog fragment named by pageName is dismissed; otherwise the activity is
 * finished. Without an activity it returns at once, and every path returns null.
 */
package plugin

import android.app.Activity
import app.log.KnLog
import app.page.PageRoute
import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegatorDelegate
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import jalderel.bridge.JalderelNativeManager
import jalderel.bridge.PluginContext

class ClosePagePlugin : JsPlugin {
    override fun invoke(context: PluginContext, method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        KnLog.info(TAG, "[closePage] params $params")
        val activity = context.activity
        if (activity == null) {
            KnLog.info(TAG, "[closePage] activity invalid")
            return null
        }
        var info: PageRoute? = null
        if (params != null) {
            try {
                // A parse failure is only logged: info stays null and the call falls through to
                // finishActivity.
                info = GsonProvider.gson.fromJson(params, PageRoute::class.java)
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
            }
        }
        KnLog.info(TAG, "[closePage] info: $info")
        if (info?.router == "openHalf") {
            dismissDialog(activity, info?.pageName)
        } else {
            finishActivity(activity)
        }
        return null
    }

    fun dismissDialog(activity: Activity, pageName: String?) {
        KnLog.info(TAG, "[dismissDialog] pageName: $pageName")
        // A null pageName is looked up as an empty string, and nothing happens when no fragment is
        // found.
        val dialogFragment = JalderelNativeManager.findDialogFragment(activity, pageName ?: "")
        dialogFragment?.dismiss()
    }

    fun finishActivity(activity: Activity) {
        KnLog.info(TAG, "[finishActivity] activity: $activity")
        // Activities that do not implement KuiklyRenderViewDelegatorDelegate are left open.
        if (activity is KuiklyRenderViewDelegatorDelegate) {
            activity.finish()
        }
    }

    companion object {
        private const val TAG = "[Plugin]ClosePage"
    }

}
