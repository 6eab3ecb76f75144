package plugin

import app.log.KnLog
import app.wns.WnsConfig
import com.tencent.component.utils.LogUtil
import jalderel.bridge.PluginContext
import o6.n_2

class GetWnsConfigPlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]GetWnsConfigPlugin"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[GetWnsConfig]")
        params?.let {
            try {
                val jsonObject = n_2.c(params).c()
                val key = jsonObject.n("key")
                val secondaryKey = jsonObject.n("secondaryKey")
                return WnsConfig.getValue(key?.e(), secondaryKey?.e())
            } catch (e: Exception) {
                LogUtil.i(TAG, "params wrong $params")
                return null
            }
        }
        return null
    }
}
