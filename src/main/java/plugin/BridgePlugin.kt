package plugin

/** The plugins that name BridgePlugin implement the same plugin interface as the others. */
typealias BridgePlugin = JsPlugin
