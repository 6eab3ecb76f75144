package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecycleListener;

/**
 * Declares no methods of its own and only inherits LifecycleListener's.
 */
public interface WebBridgeMarker extends LifecycleListener {
}
