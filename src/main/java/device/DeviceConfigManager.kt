package device

import app.display2.Orientation
import app.display2.ScreenSize
import app.jalderel.model.AppEnvInfo

/**
 * The host's device facts as the pages last heard them: launch info, display metrics and
 * orientation.
 */
object DeviceConfigManager {
    var appEnvInfo: AppEnvInfo? = null
        private set
    var displayMetrics: ScreenSize? = null
        private set
    var orientation: Orientation? = null
        private set

    fun updateAppEnvInfo(info: AppEnvInfo?) {
        appEnvInfo = info
    }

    fun updateDisplayMetrics(metrics: ScreenSize?) {
        displayMetrics = metrics
    }

    fun updateOrientation(value: Orientation) {
        orientation = value
    }
}
