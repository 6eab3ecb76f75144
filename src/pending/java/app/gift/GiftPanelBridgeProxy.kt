package app.gift

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.display.WebLog
import com.lordaren.lib_webbridge.proxy.GiftPanelProxy
import org.json.JSONObject
import web.bridge.ActivityResultDispatcher
import web.bridge.BridgeContext

class GiftPanelBridgeProxy : GiftPanelProxy {
    /**
     * This only logs an error and never invokes callback, so a caller waiting on it gets no
     * result.
     */
    override fun showGiftPanel(data: Bundle, fragmentManager: FragmentManager, callback: (JSONObject) -> Unit) {
        WebLog.error("BridgeProxyShowSelectGiftPanelDefault", "showSelectGiftPanel err")
    }

    override fun onCreate(bridgeContext: BridgeContext?) {
    }

    override fun onResume(bridgeContext: BridgeContext?) {
    }

    override fun onPause(bridgeContext: BridgeContext?) {
    }

    override fun onDestroy(bridgeContext: BridgeContext?) {
    }

    /**
     * Activity and permission results are forwarded to ActivityResultDispatcher with this proxy as
     * the target.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>?,
        grantResults: IntArray?
    ) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults)
    }

    companion object
}
