package webbridge

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONObject
import web.bridge.BridgeHost

/**
 * A bridge host whose receiving side is looked up on each use, so a bridge can be created before
 * its host is set. Everything but the context goes to the current host, and does nothing while
 * there is none.
 */
interface WebBridgeProxy : BridgeHost {
    override fun getContext(): Context

    fun getBridgeHost(): BridgeHost?

    override fun callback(jsonObject: JSONObject?) {
        getBridgeHost()?.callback(jsonObject)
    }

    override fun callback(callbackId: String?, data: String?) {
        getBridgeHost()?.callback(callbackId, data)
    }

    override fun sendEvent(eventName: String?, params: String?): Boolean =
        getBridgeHost()?.sendEvent(eventName, params) ?: false

    override fun onBridgeInit() {
        getBridgeHost()?.onBridgeInit()
    }

    override fun onExtendModelAdd() {
        getBridgeHost()?.onExtendModelAdd()
    }

    override fun currentUrl(): String? = getBridgeHost()?.currentUrl()

    override fun getBaseFragment(): Fragment? = getBridgeHost()?.baseFragment

    override fun dealOnBackPressedReal(): Boolean = getBridgeHost()?.dealOnBackPressedReal() ?: false

    override fun attachKeyboardFragment(fragment: Fragment?) {
        getBridgeHost()?.attachKeyboardFragment(fragment)
    }

    override fun setWindow(windowName: String?, url: String?, jsonStr: String?) {
        getBridgeHost()?.setWindow(windowName, url, jsonStr)
    }

    override fun getKeyboardView(): View? = getBridgeHost()?.keyboardView

    override fun finish() {
        getBridgeHost()?.finish()
    }

    override fun setForbidSlip(forbid: Boolean) {
        getBridgeHost()?.setForbidSlip(forbid)
    }

    override fun getPlatform(): Int = getBridgeHost()?.platform ?: BridgeDefaults.getPlatform(this)
}
