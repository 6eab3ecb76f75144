package app.bridge2

import com.lordaren.lib_webbridge.api.qmkege.common.CommonApiProxyDefault

/**
 * The app's proxy for the common API actions; it answers them as the bridge's default does.
 */
open class CommonApiBridgeProxy : CommonApiProxyDefault()
