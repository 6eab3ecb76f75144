/*
 * Supplies two Hippy API providers, accepts every command, and passes the web bridge to
 * WebBridgeSetup for proxy registration on init.
 */
package bridge2

import app.torlalin.PlayerApiProvider
import com.tencent.mtt.hippy.HippyAPIProvider
import hippybridge.BridgePlugin
import webbridge.WebBridgeImpl
import webbridge.proxy.DimensionUtils

class EvvivoApiRegistry: BridgePlugin {
    override fun getApiProviders(): List<HippyAPIProvider> {
        return listOf(DimensionUtils(), PlayerApiProvider())
    }

    override fun canHandle(cmd: String): Boolean {
        // Accepts any command string unconditionally.
        return true
    }

    override fun onBridgeInit(bridge: WebBridgeImpl) {
        WebBridgeSetup.registerProxies(bridge)
    }
}
