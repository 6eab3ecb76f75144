/*
 * Receives IntimacyRankCardData performance data to report through a single method.
 */
package evvivo.loader

import performance.IntimacyRankCardData

interface PerformanceReportListener {

    /**
     * 上报性能数据
     * @param reportData 性能数据
     */
    fun reportPerformance(reportData: IntimacyRankCardData)
}
