package deviceinfo

import com.tencent.base.os.info.DeviceDash

/** The device description that the reports carry. */
object DeviceInfo {
    @JvmStatic
    fun info(): String = DeviceDash.getInstance().deviceInfo
}
