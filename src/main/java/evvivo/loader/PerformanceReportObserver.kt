/*
 * Callback that is handed IntimacyRankCardData performance data through one method.
 */
package evvivo.loader

import performance.IntimacyRankCardData

interface PerformanceReportObserver {
    /**
     * 性能数据回调
     * @param reportData 性能数据
     */
    fun onPerformanceReport(reportData: IntimacyRankCardData)
}
