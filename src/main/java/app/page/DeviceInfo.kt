/*
 * Collects device state for serialization under snake_case JSON keys. Callers assign exeMode and
 * uuid. firstBoot, displayMetrics and orientation are computed once, when the object is
 * constructed, from JalderelNativeManager and AppContextHolder's context, so they keep those
 * values afterwards.
 */
package app.page

import app.context2.AppContextHolder
import com.google.gson.annotations.SerializedName
import device.ScreenMetrics
import device.ScreenOrientation
import jalderel.bridge.JalderelNativeManager

/**
 * @description: DeviceInfo
 */
class DeviceInfo {
    @SerializedName("exe_mode")
    var exeMode: String = ""

    @SerializedName("uuid")
    var uuid: String = ""

    @SerializedName("first_boot")
    private val firstBoot: Int = queryFirstBoot()

    @SerializedName("display_metrics")
    private var displayMetrics: ScreenMetrics = ScreenMetrics.fromContext(AppContextHolder.getContext())

    @SerializedName("orientation")
    private var orientation: ScreenOrientation = ScreenOrientation.fromContext(AppContextHolder.getContext())


    companion object {
        @JvmStatic
        fun queryFirstBoot(): Int {
            // Maps readiness to an integer: ready gives 1, not ready gives 0.
            return if (JalderelNativeManager.isReady) 1 else 0
        }
    }

    override fun toString(): String {
        // Values are printed unquoted, for example {'uuid': abc, 'exe_mode': x, ...}.
        var result = ""

        result += "'uuid': $uuid"
        result += ", 'exe_mode': $exeMode"
        result += ", 'first_boot': $firstBoot"
        result += ", 'display': $displayMetrics"
        result += ", 'orientation': $orientation"

        result = "{$result}"

        return result
    }
}
