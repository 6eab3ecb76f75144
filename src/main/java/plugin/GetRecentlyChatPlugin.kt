/*
 * Returns the chat service's byte arrays, cut to the first 20 and turned into an array. A null
 * result from the service becomes an empty array.
 */
package plugin

import app.log.KnLog
import com.lordaren.aigc.android.component.service.chat.IChatService
import jalderel.bridge.PluginContext

/**
 * 获取最近聊天数据
 */
class GetRecentlyChatPlugin : JsPlugin {
    override fun invoke(context: PluginContext, method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        KnLog.info(TAG, "[getRecentlyChats]")

        // 只取前 20 条
        val chatState = IChatService.getService().getByteArrays() ?: emptyArray()
        var chatItemList = chatState.take(20)
        // With fewer than 20 entries, all of them are returned.
        val itemArray = chatItemList?.toTypedArray()

        return itemArray
    }

    companion object {
        private const val TAG = "[Plugin]GetRecentlyChatPlugin"
    }
}
