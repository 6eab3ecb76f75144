/*
 * Supplies the device fields that reports read through ReportEnv, answering each getter from
 * DeviceUtil or the device info string.
 */
package com.lordaren.rif.reporter.config

import com.lordaren.rif.reporter.util.DeviceUtil
import reportdevice.DeviceInfoProvider
import deviceinfo.DeviceInfo

class DefaultDeviceInfoProvider : DeviceInfoProvider {
    /**
     * Computed on first use and reused by every later call.
     */
    val info: String by lazy { DeviceInfo.info() }

    override fun getDeviceInfo(): String {
        return info
    }

    override fun getImei(): String {
        return DeviceUtil.getNetworkTypeCode()
    }

    override fun getOaid(): String {
        return DeviceUtil.getLocalIp()
    }

    override fun getMnc(): String {
        return DeviceUtil.getCarrierCode()
    }
}
