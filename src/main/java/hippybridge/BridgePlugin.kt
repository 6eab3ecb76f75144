package hippybridge

import com.lordaren.modular.component.webview.ITownWebViewEnv
import com.tencent.mtt.hippy.HippyAPIProvider

/**
 * The evvivo pages' side of the town bridge: besides joining the web bridge's proxies, it hands
 * the Hippy engines their API providers (modules and view controllers).
 */
interface BridgePlugin : ITownWebViewEnv {
    fun getApiProviders(): List<HippyAPIProvider>

    fun canHandle(cmd: String): Boolean
}
