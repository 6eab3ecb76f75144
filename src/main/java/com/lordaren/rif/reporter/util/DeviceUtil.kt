/*
 * Builds device and network values for reports: a request id, the local Wi-Fi IPv4 address as
 * text, and string codes for carrier and network type. Context, storage and appId come from the
 * ReportEnv shared instance.
 */
package com.lordaren.rif.reporter.util

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.tencent.base.os.info.ServiceProvider
import com.lordaren.rif.reporter.env.ReportEnv
import network.NetworkInfo.NetworkType
import network.NetworkMonitor
import java.util.Random

class DeviceUtil {
    companion object {
        /** 上次生成的时间戳，用于算法保证每次/每毫秒产生的rid不重复  */
        private val sequenceState = LongArray(2)

        /**
         * Read once on first use and kept, so later changes to storage or the shared instance are
         * not seen.
         */
        val IMEI: String by lazy { ReportEnv.getSharedInstance().storage.imei }

        val model: String by lazy { Build.MODEL }

        fun generateRequestId(): String {
            val idBuilder = StringBuilder()
            // An empty IMEI falls back to the appId as the prefix.
            if (!TextUtils.isEmpty(IMEI)) {
                idBuilder.append(IMEI)
                    .append("_")
            } else {
                idBuilder.append(ReportEnv.getSharedInstance().appId)
                    .append("_")
            }
            // sequenceState holds the last millisecond in slot 0 and a counter in slot 1; the lock
            // keeps reading and updating both atomic. Two calls in millisecond 1000 give
            // "…_1000_0" and "…_1000_1", and the next millisecond resets the counter.
            synchronized(sequenceState) {
                val now = System.currentTimeMillis()
                if (now != sequenceState[0]) {
                    // 新的毫秒, 序号从0开始
                    sequenceState[0] = now
                    sequenceState[1] = 0L
                    idBuilder.append(now)
                        .append("_")
                        .append(0)
                } else {
                    sequenceState[1] += 1L
                    idBuilder.append(now)
                        .append("_")
                        .append(sequenceState[1])
                }
            }
            // A random long, possibly negative, follows the counter.
            idBuilder.append("_")
                .append(Random().nextLong())
            return idBuilder.toString()
        }

        fun getLocalIp(): String {
            val context = ReportEnv.getSharedInstance().context
            // Returns "" when there is no context or no WifiManager.
            val wm = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
            val wi: WifiInfo? = try {
                wm.getConnectionInfo()
            } catch (exception: Exception) {
                null
            }
            if (wi == null) {
                return ""
            }
            val i = wi.ipAddress
            return String.format(
                "%d.%d.%d.%d",
                i and 0xff,
                i shr 8 and 0xff,
                i shr 16 and 0xff,
                i shr 24 and 0xff
            )
        }

        fun getCarrierCode(): String {
            val provider = NetworkMonitor.serviceProvider()
            // The three named providers map to "1" to "3"; any other value gives "0".
            return when (provider) {
                ServiceProvider.CHINA_MOBILE -> "1"
                ServiceProvider.CHINA_UNICOM -> "2"
                ServiceProvider.CHINA_TELECOM -> "3"
                else -> "0"
            }
        }

        fun getNetworkTypeCode(): String {
            val type = NetworkMonitor.networkType()
            // NONE and any unlisted type both give "0", so the code alone cannot tell them apart.
            return when (type) {
                NetworkType.NONE -> "0"
                NetworkType.WIFI -> "1"
                NetworkType.MOBILE_2G -> "3"
                NetworkType.MOBILE_3G -> "2"
                NetworkType.MOBILE_4G -> "4"
                else -> "0"
            }
        }
    }
}
