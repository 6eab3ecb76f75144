package webbridge.proxy

import app.gift.PlaceholderBridgeProxy

/**
 * The app's proxy for the web view state slot; it keeps the default behaviour.
 */
class IdGenerator : PlaceholderBridgeProxy()
