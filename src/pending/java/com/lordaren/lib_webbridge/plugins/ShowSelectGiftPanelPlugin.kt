package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.display.WebLog
import web.bridge.WebBridgePlugin

/**
 * 显示选择礼物面板
 */
class ShowSelectGiftPanelPlugin : WebBridgePlugin() {

    override fun onEvent(action: String, data: Bundle): Boolean {
        // Both action names open the same panel; getActionSet must list the same two names.
        if (ACTION == action || action == ACTION_ALIAS) {
            val fragment = baseFragment
            // Without a host fragment there is no child FragmentManager to show the panel in, so
            // the event is reported as not handled.
            if (fragment == null) {
                WebLog.error(TAG, "fragment is null")
                return false
            }

            showGiftPanel(data, fragment)
            return true
        }
        return false
    }

    fun showGiftPanel(data: Bundle, fragment: Fragment) {
        // The caller's callback command is added to each proxy result before it is sent back.
        proxy.getGiftPanelProxy().showGiftPanel(data, fragment.childFragmentManager) {
            it.put("callback", getCallBackCmd(data))
            callback(it)
        }
    }

    override fun getActionSet(): Set<String> {
        return setOf(ACTION, ACTION_ALIAS)
    }

    companion object {
        private const val TAG = "ShowSelectGiftPanelPlugin"
        private const val ACTION = "showGiftSelectPanel"
        private const val ACTION_ALIAS = "showPaidSongGiftPannel"
    }
}
