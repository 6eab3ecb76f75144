package app.bridge2

import com.lordaren.lib_webbridge.api.tme.device.DeviceProxyDefault

/**
 * The app's base for the tme device actions; actions the app does not take over keep the bridge's
 * default answer.
 */
open class CommBridgeDeviceProxy : DeviceProxyDefault()
