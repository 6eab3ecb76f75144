/*
 * Turns loading timings, bundle download results, load result codes, exceptions and engine events
 * into string-keyed maps, and sends each map through hubbleReport under a fixed event key. Most
 * public reporters run their body inside reportAndCatchEx, which rethrows failures in debug builds
 * and only logs them otherwise. The speed path goes from evvivoSpeedReport, which filters by
 * report type, to firstFrameReport, which sends its own event and then calls dataSpeedReport when
 * a show-data timing is present. Timings absent from timeCostMap are written as 0 in the
 * first-frame event and as -1 in the data-speed event.
 */
package com.lordaren.modular.component.evvivo

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import performance.IntimacyRankCardData
import appconfig.AppConfig2
import imageloader.LoadResult
import image.ImageReport
import web.bridge.BridgeReporter
import org.json.JSONObject

/**
 * Has no instance state; callers use the companion functions directly.
 */
class EvvivoReporter {

    companion object {

        /**
         * Runs one report so that its failure stays local. In debug builds (AppConfig2 isDebug)
         * the caught Throwable is rethrown to the caller. Otherwise it is logged under the
         * EvvivoReporter tag and the caller carries on. Because Throwable is caught, errors are
         * swallowed as well as exceptions outside debug.
         */
        fun reportAndCatchEx(reportAction: () -> Unit) {
            try {
                reportAction()
            } catch (e: Throwable) {
                if (AppConfig2.getInstance().isDebug) {
                    throw e
                }
                LogUtil.e("EvvivoReporter", "reportAndCatchEx:", e)
            }
        }

        /**
         * hippy第一次加载速度上报
         * 通过hubble上报，key: karaoke_evvivo_speed
         */
        fun evvivoSpeedReport(telriRenPerformanceReportData: IntimacyRankCardData) {

            // The type is logged before filtering, so any type other than 10 or 20 leaves only
            // this log line and sends nothing. firstFrameReport wraps its own body.
            LogUtil.i("EvvivoReporter", "evvivoSpeedReport telriRenPerformanceReportData.reportType = " + telriRenPerformanceReportData.reportType)

            // 仅上报类型 10 和 20
            when (telriRenPerformanceReportData.reportType) {
                10,
                20 -> {
                    firstFrameReport(telriRenPerformanceReportData)
                }
            }

        }
        
        /**
         * 加载数据的速度上报
         * 通过hubble上报，key：karaoke_evvivo_data_speed
         */
        fun dataSpeedReport(telriRenPerformanceReportData: IntimacyRankCardData) {
            reportAndCatchEx {
                LogUtil.i("EvvivoReporter", "dataSpeedReport")

                // Without a createViewTime entry the event is skipped. return@reportAndCatchEx
                // leaves only the lambda, so the wrapper finishes normally.
                if (!telriRenPerformanceReportData.timeCostMap.containsKey("createViewTime")) {
                    LogUtil.e("EvvivoReporter", "no create view time!")
                    return@reportAndCatchEx
                }

                // -1 marks a missing timing. If either the show-data time or the first-frame time
                // is missing, nothing is sent.
                val showDataTime = telriRenPerformanceReportData.timeCostMap["showDataTime"]?.costTime ?: -1 //to show data time

                val firstDataTime = telriRenPerformanceReportData.timeCostMap["firstFrameTime"]?.costTime ?: -1 // to first frame time
                if (showDataTime == -1L || firstDataTime == -1L) {
                    return@reportAndCatchEx
                }

                val beaconReportData = HashMap<String, String>()
                beaconReportData["project"] = telriRenPerformanceReportData.projectName
                // loadTotalTime is the larger of the two times. For example, showDataTime 850 and
                // firstFrameTime 600 give "850". Equal values give the same number either way.
                if (showDataTime > firstDataTime) {
                    beaconReportData["loadTotalTime"] = showDataTime.toString()
                } else {
                    beaconReportData["loadTotalTime"] = firstDataTime.toString()
                }
                beaconReportData["showDataTime"] = showDataTime.toString()
                beaconReportData["firstFrameTime"] = firstDataTime.toString()
                // The remaining timings keep -1 for a missing entry, unlike the 0 used by
                // firstFrameReport, so the two events mark absence differently.
                beaconReportData["engineTime"] = (telriRenPerformanceReportData.timeCostMap["createEngineTime"]?.costTime
                    ?: -1).toString()
                beaconReportData["downloadTime"] = (telriRenPerformanceReportData.timeCostMap["downloadBundleTime"]?.costTime
                    ?: -1).toString()

                beaconReportData["jsLoadTime"] = (telriRenPerformanceReportData.timeCostMap["firstLoadBundleTime"]?.costTime
                    ?: -1).toString()

                beaconReportData["secondJsLoadTime"] = (telriRenPerformanceReportData.timeCostMap["secondLoadBundleTime"]?.costTime
                    ?: -1).toString()

                beaconReportData["viewCreateTime"] = (telriRenPerformanceReportData.timeCostMap["createViewTime"]?.costTime
                    ?: -1).toString()

                beaconReportData["jsVersion"] = telriRenPerformanceReportData.jsVersion
                beaconReportData["isAssetFile"] = telriRenPerformanceReportData.isAssetFile.toString()

                hubbleReport("karaoke_evvivo_data_speed", beaconReportData)
            }
        }

        /**
         * hippy第一次加载速度上报
         * 通过hubble上报，key: karaoke_evvivo_speed
         */
        fun firstFrameReport(telriRenPerformanceReportData: IntimacyRankCardData) {

            reportAndCatchEx {
                LogUtil.i("EvvivoReporter", "firstFrameReport")

                val beaconReportData = HashMap<String, String>()

                beaconReportData["project"] = telriRenPerformanceReportData.projectName
                // Unlike in dataSpeedReport, the total is read directly from loadTotalTime and is
                // not derived from the timing map.
                beaconReportData["loadTotalTime"] = telriRenPerformanceReportData.loadTotalTime.toString()
                // Missing timings are sent as 0 in this event.
                beaconReportData["engineTime"] = (telriRenPerformanceReportData.timeCostMap["createEngineTime"]?.costTime
                    ?: 0).toString()

                beaconReportData["downloadTime"] = (telriRenPerformanceReportData.timeCostMap["downloadBundleTime"]?.costTime
                    ?: 0).toString()

                beaconReportData["jsLoadTime"] = (telriRenPerformanceReportData.timeCostMap["firstLoadBundleTime"]?.costTime
                    ?: 0).toString()
                // Gives "1" only when the firstLoadBundleTime entry exists and its flag is true. A
                // missing entry gives "0".
                beaconReportData["isLoadCacheCode"] = if (telriRenPerformanceReportData.timeCostMap["firstLoadBundleTime"]?.isLoadCacheCode == true) {
                    "1"
                } else {
                    "0"
                }

                beaconReportData["secondJsLoadTime"] = (telriRenPerformanceReportData.timeCostMap["secondLoadBundleTime"]?.costTime
                    ?: 0).toString()
                // The same rule applies to the second bundle load.
                beaconReportData["isLoadCacheCodeSecond"] = if (telriRenPerformanceReportData.timeCostMap["secondLoadBundleTime"]?.isLoadCacheCode == true) {
                    "1"
                } else {
                    "0"
                }

                beaconReportData["viewCreateTime"] = (telriRenPerformanceReportData.timeCostMap["createViewTime"]?.costTime
                    ?: 0).toString()

                beaconReportData["jsVersion"] = telriRenPerformanceReportData.jsVersion
                beaconReportData["isAssetFile"] = telriRenPerformanceReportData.isAssetFile.toString()

                LogUtil.i("EvvivoReporter", "beaconReportData = $beaconReportData")

                hubbleReport("karaoke_evvivo_speed", beaconReportData)

                // When showDataTime exists, one load sends both the first-frame event and then the
                // data-speed event. dataSpeedReport runs its own wrapper and can still drop its
                // event when createViewTime or firstFrameTime is missing.
                if (telriRenPerformanceReportData.timeCostMap.containsKey("showDataTime")) {
                    //说明有展示数据时间时，需要报
                    LogUtil.e("EvvivoReporter", "there is VIEW_TO_SHOW_DATA time")
                    dataSpeedReport(telriRenPerformanceReportData)
                }

            }

        }

        /**
         * 下载 bundle 结果上报
         * 通过hubble上报，key：karaoke_evvivo_download
         */
        fun evvivoDownloadBundleReport(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, code: Int?, httpCode: Int?, downloadUrl: String?, costTime: Long?, fileSize: Long?) {
            reportAndCatchEx {

                val project = evvivoBusinessBundleInfo.projectName
                LogUtil.i(
                    "EvvivoReporter",
                    "evvivoDownloadBundleReport project = $project, code = $code, httpCode = $httpCode, downloadUrl = $downloadUrl, costTime = $costTime，type = ${evvivoBusinessBundleInfo.engineName}"
                )
                // Nullable Int and Long values go through Kotlin's nullable toString, so a null
                // code, httpCode or costTime is sent as the text "null". A null URL becomes an
                // empty string.
                val reportData = HashMap<String, String>().apply {
                    put("name", project)
                    put("httpCode", httpCode.toString())
                    put("code", code.toString())
                    put("url", downloadUrl ?: "")
                    put("costTime", costTime.toString())
                    put("type", evvivoBusinessBundleInfo.engineName)
                }

                hubbleReport("karaoke_evvivo_download", reportData)
            }
        }

        /**
         * evvivo 加载结果上报
         * 通过hubble上报，key：karaoke_evvivo_load
         */
        fun evvivoLoadResultReport(
            code: Int, projectInfo: EvvivoBusinessBundleInfo?
        ) {
            // Read outside the wrapper with safe calls, so a null projectInfo is reported as
            // project "unknown" with an empty version.
            val project = projectInfo?.projectName
            val version = projectInfo?.version

            reportAndCatchEx {
                // buildReportMap supplies project and code, and version is added to the same map.
                val reportData = buildReportMap(code, project ?: "unknown")
                reportData["version"] = version ?: ""

                hubbleReport("karaoke_evvivo_load", reportData)

                LogUtil.i("EvvivoReporter", "evvivoLoadResultReport code = $code, project = $project, version = $version")

            }

        }

        fun evvivoExceptionReport(project: EvvivoBusinessBundleInfo, nativeException: Boolean, e: Exception) {
            reportAndCatchEx {
                //上报崩溃
                val projectName = project.projectName
                val version = project.version

                LogUtil.i("EvvivoReporter", "reportEvvivoLoadResult projectName = $projectName, version = $version, nativeException = $nativeException")
                // Both name and version must be non-empty for the event to be sent. Otherwise only
                // an error log with the project's debug string is written.
                if (projectName.isNotEmpty() && version.isNotEmpty()) {
                    val reportData = HashMap<String, String>().apply {
                        put("project", projectName)
                        put("version", version)
                        // A null exception message is sent as an empty string.
                        put("exception", e.message ?: "")
                        put("errorType", if (nativeException) "-10002" else "-10001")
                    }
                    hubbleReport("karaoke_evvivo_exception", reportData)
                } else {
                    LogUtil.e("EvvivoReporter", "evvivo exception error, jsOrNativeError = $nativeException,  ${project.toDebugString()}")
                }

            }
        }

        /**
         * Returns a new mutable map on each call, so callers can add keys without touching other
         * reports.
         */
        private fun buildReportMap(errorCode: Int, projectName: String): HashMap<String, String> {
            return HashMap<String, String>().apply {
                put("project", projectName)
                put("code", errorCode.toString())
            }
        }

        /**
         * 引擎加载hubble打点
         */
        fun evvivoMonitorEngineReport(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, eventData: HashMap<String, String>) {
            reportAndCatchEx {
                // Writes into the caller's map and overwrites any existing project or jsVersion
                // entry. jsVersion takes the bundle's version.
                eventData["project"] = evvivoBusinessBundleInfo.projectName
                eventData["jsVersion"] = evvivoBusinessBundleInfo.version
                hubbleReport("karaoke_monitor_engine", eventData)
            }
        }

        /**
         * 引擎加载hubble打点
         */
        fun evvivoMonitorLoadReport(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, eventData: HashMap<String, String>) {
            reportAndCatchEx {
                // Same as evvivoMonitorEngineReport but under a different key. The caller's map is
                // modified here too.
                eventData["project"] = evvivoBusinessBundleInfo.projectName
                eventData["jsVersion"] = evvivoBusinessBundleInfo.version
                hubbleReport("karaoke_monitor_load", eventData)
            }
        }

        /**
         * 上报
         *  @key        hubble，上报key
         *  @reportData hubble，上报数据
         * */
        fun hubbleReport(key: String, reportData: Map<String, String>) {
            // This method does not wrap itself in reportAndCatchEx, so a direct caller receives
            // any exception. The public reporters above always call it inside the wrapper.
            // Sent through the app's bridge reporter, the one report channel the app sets up.
            BridgeReporter.report2(key, reportData)

            // Logged after sending, so a failure in report2 skips this line. JSONObject renders
            // the map as JSON text for the log.
            LogUtil.i("EvvivoReporter", "hubbleReport key = $key, reportData = ${JSONObject(reportData)}")
        }

        /**
         * 图片加载结果，debug 下打印日志
         */
        /**
         * An image load as a page's image loader reports it: the same image result.
         */
        fun report(drawable: HippyDrawable?, project: EvvivoBusinessBundleInfo, report: ImageReport) =
            reportEvvivoImage(drawable, project, LoadResult(report.code, report.cost, drawable?.bitmap?.byteCount?.toLong() ?: 0L, 0L))

        /**
         * Only logs in debug builds and works out whether the load succeeded. No hubble event is
         * sent from this method.
         */
        fun reportEvvivoImage(drawable: HippyDrawable?, project: EvvivoBusinessBundleInfo, loadResult: LoadResult) {
            reportAndCatchEx {

                // The load details are formatted and logged only in debug builds.
                if (AppConfig2.getInstance().isDebug) {
                    LogUtil.i("EvvivoReporter", "reportEvvivoImage project name = ${project.projectName}, loadResult = ${loadResult.baseSize} ${loadResult.loadTime} ${loadResult.size} ${loadResult.resultCode}")
                }

                //success
                val success = if (drawable == null || loadResult.resultCode != 0) {
                    // A null drawable counts as a failure even when resultCode is 0. Success needs
                    // both a drawable and resultCode 0.
                    false
                } else {
                    true
                }

                if (!AppConfig2.getInstance().isDebug && success) {
                    // 结果未使用
                    Math.random()
                }
            }
        }
    }
}
