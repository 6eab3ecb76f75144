package plugin

import app.log.KnLog
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtils
import jalderel.bridge.PluginContext
import o6.n_2

class ToastPlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]ToastPlugin"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[Toast] params $params")
        params?.let {
            try {
                val content = n_2.c(params).c().n("content").e()
                ToastUtils.showTextToast(content)
            } catch (e: Exception) {
                LogUtil.i(TAG, "params wrong $params")
            }
        }
        return null
    }
}
