package com.lordaren.rif.reporter.data

import android.os.Build
import android.util.Base64
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.util.DeviceUtil
import reportlog.NetworkLog
import com.tencent.wns.util.WupTool
import prirelor.DataReportItem

/**
 * Holds report fields as string pairs. A later put replaces any earlier value under the same key.
 */
class ReportData {
    private val reportTable = HashMap<String, String>()
    var reported = false

    /**
     * A null key is logged and replaced with an empty string, so the defaults are always filled.
     */
    constructor(key: String?) {
        if (key == null) {
            NetworkLog.debug("ReportData", "key must not be null")
        }
        fillDefaults(key?:"")
    }

    /**
     * Takes the map as given, with no defaults, so act_id and opertime may be absent.
     */
    constructor(map: Map<String, String>) {
        reportTable.putAll(map)
    }

    /**
     * Shared device fields are written first, so the per-report values below replace any with the
     * same name.
     */
    fun fillDefaults(key: String) {
        reportTable.apply {
            putAll(sDeviceInfo)
            put("uid", ReportEnv.getInstance().getAppId())
            put("account_source", ReportEnv.getInstance().getPlatform().toString())
            put("userip", ReportEnv.getInstance().getDeviceInfo().getOaid())
            put("device_info", ReportEnv.getInstance().getDeviceInfo().getDeviceInfo())
            put("mnc", ReportEnv.getInstance().getDeviceInfo().getMnc())
            put("mobile_type", ReportEnv.getInstance().getDeviceInfo().getMnc())
            put("network_type", ReportEnv.getInstance().getDeviceInfo().getImei())
            put("act_id", DeviceUtil.getSequenceState())
            // Whole seconds, truncated: 12345678 ms gives 12345.
            put("opertime", (System.currentTimeMillis() / 1000).toString()) // second
            put("key", key)
        }
    }

    fun putAll(map: Map<String, String>?) {
        map?.let {
            reportTable.putAll(it)
        }
    }

    /**
     * Throws if the map constructor left act_id out. The same holds for opertime below.
     */
    fun getActId(): String = reportTable["act_id"]!!

    fun getOpertime(): Long = reportTable["opertime"]!!.toLong()

    fun toBase64(): String {
        return Base64.encodeToString(WupTool.encodeWup(toDataReportItem()), Base64.DEFAULT)
    }

    fun isReported(): Boolean = reported

    fun toDataReportItem(): DataReportItem {
        return DataReportItem(reportTable)
    }

    /**
     * Built once per process on first use, so later changes to config or storage are not picked
     * up.
     */
    companion object {
        private val sDeviceInfo: HashMap<String, String> by lazy {
            HashMap<String, String>()
                .apply {
                    put("os_version", Build.VERSION.SDK_INT.toString())
                    ReportEnv.getInstance().getConfig().apply {
                        put("app_version", getAppVersion())
                        put("platform", getPlatform().toString())
                        put("qua", getQua())
                        put("channelid", getChannelId())
                    }
                    ReportEnv.getInstance().getStorage().apply {
                        put("imei", getImei())
                        put("udid", getUdid())
                        put("oaid", getOaid())
                        put("vaid", getVaid())
                        put("aaid", getAaid())
                    }
                }
        }
    }
}
