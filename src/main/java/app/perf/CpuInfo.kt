/*
 * Immutable snapshot pairing system, process and main-thread CPU percentages with a timestamp.
 */
package app.perf

data class CpuInfo(
    val sysCpuUsagePercent: Float,
    val procCpuUsagePercent: Float,
    val mainThreadRunningPercent: Float,
    val timeStamp: Long,
)
