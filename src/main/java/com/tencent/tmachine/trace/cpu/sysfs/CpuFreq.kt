/*
 * Maps one CPU core to its Linux cpufreq sysfs files and reads frequency values from them through
 * FileLongReader; each File object is created on first use.
 */
package com.tencent.tmachine.trace.cpu.sysfs

import fileutil.FileLongReader
import java.io.File

class CpuFreq(cpuIndex: Int) {
    /**
     * Built for any index without checking that the core or directory exists.
     */
    private val cpufreqDir = File("/sys/devices/system/cpu/cpu${cpuIndex}/cpufreq")

    /** 当前频率文件 */
    private val scalingCurFile by lazy { File(cpufreqDir, "scaling_cur_freq") }

    /** 设置的最大频率 */
    private val scalingMaxFile by lazy { File(cpufreqDir, "scaling_max_freq") }

    /** 设置的最小频率 */
    private val scalingMinFile by lazy { File(cpufreqDir, "scaling_min_freq") }

    /** 最大频率文件 */
    private val cpuinfoMaxFile by lazy { File(cpufreqDir, "cpuinfo_max_freq") }

    /** 最小频率文件 */
    private val cpuinfoMinFile by lazy { File(cpufreqDir, "cpuinfo_min_freq") }

    /**
     * Hardware maximum of the core, unlike scaling_max_freq, which holds the current policy cap.
     */
    fun getCpuinfoMaxFreqFile() = cpuinfoMaxFile

    fun getScalingCurFreqFile() = scalingCurFile

    fun getScalingMaxFreqFile() = scalingMaxFile

    /** 获得最大频率 */
    fun getCpuinfoMaxFreq() = FileLongReader.getLongFrom(getCpuinfoMaxFreqFile())

    /** 获得当前频率 */
    fun getScalingCurFreq() = FileLongReader.getLongFrom(getScalingCurFreqFile())

    /** 获得设置的最大频率 */
    fun getScalingMaxFreq() = FileLongReader.getLongFrom(getScalingMaxFreqFile())
}
