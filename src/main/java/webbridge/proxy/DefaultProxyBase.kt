/*
 * Inherits everything from NoopBridgeProxy and adds only an empty companion object.
 */
package webbridge.proxy

import app.gift.NoopBridgeProxy

class DefaultProxyBase : NoopBridgeProxy() {
    companion object
}
