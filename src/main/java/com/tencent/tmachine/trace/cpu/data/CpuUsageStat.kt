/*
 * Holds one sample of CPU time counters for the system, this process and its main thread, and
 * derives usage ratios from them, each computed on first read and then cached.
 */
package com.tencent.tmachine.trace.cpu.data

data class CpuUsageStat(
    private val wallTime: Long,
    private val interval: Int,
    private val cpuTime: Long,
    private val idleTime: Long,
    private val maxFreq: Long,
    private val curFreq: Long,
    private val procCpuTime: Long,
    private val mainThreadCpuTime: Long
) {
    /** 返回真实的区间 */
    private var realInterval: Int = interval

    /** 系统cpu占用 */
    val sysCpuUsagePercent by lazy { 1 - getIdleTime().toFloat() / getCpuTime() }

    /** 系统进程cpu占用(本进程) */
    val procCpuUsagePercent by lazy { getProcCpuTime().toFloat() / getCpuTime() }

    /** 系统进程主线程cpu占用(本进程) */
    val mainThreadRunningPercent by lazy { getMainThreadCpuTime().toFloat() / getProcCpuTime() }

    /**
     * Shared denominator of the system and process ratios; with idleTime 300 and cpuTime 1000,
     * system usage is 0.7. A zero value gives NaN or Infinity, not an exception.
     */
    fun getCpuTime() = cpuTime

    fun getIdleTime() = idleTime

    fun getMainThreadCpuTime() = mainThreadCpuTime

    /**
     * The main-thread share is measured against this value, not against total CPU time.
     */
    fun getProcCpuTime() = procCpuTime

    override fun toString(): String {
        return "CpuUsageStat(wallTime=$wallTime, interval=$interval, cpuTime=$cpuTime," +
                " idleTime=$idleTime, maxFreq=$maxFreq, curFreq=$curFreq," +
                " procCpuTime=$procCpuTime, mainThreadCpuTime=$mainThreadCpuTime," +
                " realInterval=$realInterval, sysCpuUsagePercent=$sysCpuUsagePercent," +
                " procCpuUsagePercent=$procCpuUsagePercent," +
                " mainThreadRunningPercent=$mainThreadRunningPercent)"
    }
}
