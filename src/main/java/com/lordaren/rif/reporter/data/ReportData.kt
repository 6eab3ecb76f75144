/*
 * Builds one report event as a string map, then turns it into a DataReportItem that is
 * WUP-serialized and Base64-encoded for sending. The map is either seeded with shared device and
 * app fields plus per-event values, or copied as-is from an existing map. The shared device fields
 * are read from ReportEnv once, when the first keyed event is built.
 */
package com.lordaren.rif.reporter.data

import android.os.Build
import android.util.Base64
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.util.DeviceUtil
import logging.NetworkLog
import com.tencent.wns.util.WupTool
import prirelor.DataReportItem

class ReportData {
    private val reportTable = HashMap<String, String>()
    var reported = false

    constructor(key: String?) {
        if (key == null) {
            NetworkLog.debug("ReportData", "key must not be null")
        }
        // A null key is logged and stored as an empty string.
        fillDefaults(key?:"")
    }

    /**
     * Copies the map without defaults, so getActId and getOpertime throw unless it holds "act_id"
     * and "opertime".
     */
    constructor(map: Map<String, String>) {
        reportTable.putAll(map)
    }

    fun fillDefaults(key: String) {
        reportTable.apply {
            // Shared fields go in first so the per-event puts below override any entry with the
            // same name.
            putAll(sDeviceInfo)
            put("uid", ReportEnv.getSharedInstance().appId)
            put("account_source", ReportEnv.getSharedInstance().platform.toString())
            put("userip", ReportEnv.getSharedInstance().deviceInfo.getOaid())
            put("device_info", ReportEnv.getSharedInstance().deviceInfo.getDeviceInfo())
            put("mnc", ReportEnv.getSharedInstance().deviceInfo.getMnc())
            put("mobile_type", ReportEnv.getSharedInstance().deviceInfo.getMnc())
            put("network_type", ReportEnv.getSharedInstance().deviceInfo.getImei())
            put("act_id", DeviceUtil.generateRequestId())
            // Whole seconds, truncated: 12345 ms gives "12".
            put("opertime", (System.currentTimeMillis() / 1000).toString()) // second
            put("key", key)
        }
    }

    /**
     * Later entries overwrite defaults that have the same key; a null map is ignored.
     */
    fun putAll(map: Map<String, String>?) {
        map?.let {
            reportTable.putAll(it)
        }
    }

    fun getActId(): String = reportTable["act_id"]!!

    fun getOpertime(): Long = reportTable["opertime"]!!.toLong()

    fun toBase64(): String {
        return Base64.encodeToString(WupTool.encodeWup(toDataReportItem()), Base64.DEFAULT)
    }

    fun isReported(): Boolean = reported

    fun toDataReportItem(): DataReportItem {
        return DataReportItem(reportTable)
    }

    companion object {
        /**
         * Built once on first use, so later changes to ReportEnv config or storage do not reach
         * events created afterwards.
         */
        private val sDeviceInfo: HashMap<String, String> by lazy {
            HashMap<String, String>()
                .apply {
                    put("os_version", Build.VERSION.SDK_INT.toString())
                    ReportEnv.getSharedInstance().config.apply {
                        put("app_version", appVersion)
                        put("platform", platform.toString())
                        put("qua", qua)
                        put("channelid", channelId)
                    }
                    ReportEnv.getSharedInstance().storage.apply {
                        put("imei", imei)
                        put("udid", udid)
                        put("oaid", oaid)
                        put("vaid", vaid)
                        put("aaid", aaid)
                    }
                }
        }
    }
}
