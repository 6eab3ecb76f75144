package web.plugin

import android.os.Bundle
import app.display.WebLog
import com.lordaren.lib_webbridge.core.WebEventBridge
import util.SetUtil
import web.bridge.WebBridgePlugin

/**
 通过bridge调用显示礼物面板
 */
class SendGiftPanelPlugin : WebBridgePlugin() {

    companion object {
        private const val TAG = "SendGiftPanelPlugin-web"
        private const val ACTION_EVENT_SHOW_SEND_GIFT_CONTAINER = "showSendGiftContainer"
    }

    override fun onDestroy() {
        super.onDestroy()
        WebLog.info(TAG, "onDestroy")
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        var isConsume = false
        when (action) {
            ACTION_EVENT_SHOW_SEND_GIFT_CONTAINER -> {
                // contentView is read once, so the null check and the panel call use the same
                // view.
                val parentView = contentView
                // Without a content view the action is reported as not consumed, and no panel is
                // shown.
                if (parentView == null) {
                    WebLog.info(TAG, "onEvent view is null")
                    isConsume = false
                } else {
                    //显示礼物面板
                    isConsume = true
                    proxy.giftProxy().showSendGiftPanel(data, parentView, PluginListener(this))
                }
            }
            else -> isConsume = false
        }
        return isConsume
    }

    override fun getActionSet(): Set<String> = SetUtil.setOf(ACTION_EVENT_SHOW_SEND_GIFT_CONTAINER)

    override fun onRegister(bridge: WebEventBridge) {
        super.onRegister(bridge)
        WebLog.info(TAG, "onRegister")
    }
}
