package reportdevice

/** The device values that each data report carries. */
interface DeviceInfoProvider {
    fun getDeviceInfo(): String

    fun getImei(): String

    fun getOaid(): String

    fun getMnc(): String
}
