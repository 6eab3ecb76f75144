package plugin

import app.deviceutil.LanguageUtil
import app.log.KnLog
import com.tencent.component.utils.LogUtil
import jalderel.bridge.PluginContext
import o6.n_2

class SetLanguagePlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]SetLanguage"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[setLanguage] params $params")
        params?.let {
            try {
                val language = n_2.c(params).c().n("language").a()
                LanguageUtil.switchLanguage(language)
            } catch (e: Exception) {
                LogUtil.i(TAG, "params wrong $params")
            }
        }
        return null
    }
}
