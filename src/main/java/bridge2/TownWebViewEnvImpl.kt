/*
 * Web-view environment hook that registers WebBridgeSetup's proxies on the bridge once it
 * initializes.
 */
package bridge2

import com.lordaren.modular.component.webview.ITownWebViewEnv
import webbridge.WebBridgeImpl

class TownWebViewEnvImpl : ITownWebViewEnv {
    override fun onBridgeInit(libWebBridge: WebBridgeImpl) {
        WebBridgeSetup.registerProxies(libWebBridge)
    }
}
