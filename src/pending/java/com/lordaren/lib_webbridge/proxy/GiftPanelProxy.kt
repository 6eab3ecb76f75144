package com.lordaren.lib_webbridge.proxy

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import org.json.JSONObject
import web.bridge.LifecycleListener

/**
 * Shows the panel in the given manager and sends results back through callback.
 */
interface GiftPanelProxy : LifecycleListener {
    /**
     * 显示礼物面板
     */
    fun showGiftPanel(data: Bundle, fragmentManager: FragmentManager, callback: (JSONObject) -> Unit)
}
