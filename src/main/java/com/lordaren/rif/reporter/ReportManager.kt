/*
 * Accepts report events and forwards them to one lazily created scheduler, which queues them,
 * saves its cache and retries cached reports. Every entry point except a null report first checks
 * that ReportEnv has been set up.
 */
package com.lordaren.rif.reporter

import com.lordaren.rif.reporter.data.ReportData
import com.lordaren.rif.reporter.env.ReportEnv
import app.report.ReportEnvStub
import logging.NetworkLog
import report5.ReportManager as TrackScheduleManager

object ReportManager {
    val trackScheduleManager by lazy { TrackScheduleManager(1) }

    fun checkInit(isInit: Boolean) {
        // Missing setup throws only when debug is enabled; otherwise the call goes on with the
        // stub environment.
        if (!isInit && ReportEnv.getSharedInstance().isDebugEnabled) {
            throw IllegalStateException("please call ReportEnv.init first!")
        }
    }

    fun report(data: ReportData?) {
        if (data == null) {
            NetworkLog.debug("ReportManager", "report -> data is null.")
            return
        }
        checkEnv()
        trackScheduleManager.addReport(data)
    }

    fun flush() {
        checkEnv()
        trackScheduleManager.saveAllCache()
    }

    fun sync() {
        checkEnv()
        trackScheduleManager.tryReportCache()
    }

    // A stub environment means ReportEnv was never initialized
    fun checkEnv() {
        checkInit(ReportEnv.getSharedInstance() !is ReportEnvStub)
    }
}
