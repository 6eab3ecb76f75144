/*
 * Points at one cpuidle state of one core in sysfs and reads that state's name and accumulated
 * time.
 */
package com.tencent.tmachine.trace.cpu.sysfs

import fileutil.FileLongReader
import java.io.File

/**
 * idle状态
 */
class CpuIdleState(cpuIndex: Int, private val state: Int) {
    private val stateDir = "/sys/devices/system/cpu/cpu${cpuIndex}/cpuidle/state${state}"

    /** 获得状态名 */
    val stateName by lazy { File(stateDir, "name").readText() }

    /** 获得状态时间 */
    private val stateTimeFile by lazy { File(stateDir, "time") }

    /** 获得状态使用频率 */
    private val usageFile by lazy { File(stateDir, "usage") }

    fun getTimeFile() = stateTimeFile

    fun getState() = state

    /** 获得该idle状态的总时间 */
    fun getTime() = FileLongReader.getLongFrom(getTimeFile())
}
