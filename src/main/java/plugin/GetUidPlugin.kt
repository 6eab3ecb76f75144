/*
 * Hands back the current uid from LoginManager2, ignoring method, params and callback.
 */
package plugin

import app.log.KnLog
import jalderel.bridge.PluginContext
import login.LoginManager2

/***
 * 获取用户uid
 */
class GetUidPlugin : JsPlugin {
    override fun invoke(context: PluginContext, method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        KnLog.info(TAG, "[getUid]")
        return LoginManager2.get().currentUid
    }

    companion object {
        private const val TAG = "[Plugin]GetUidPlugin"
    }
}
