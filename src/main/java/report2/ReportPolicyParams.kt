/*
 * Report policy limits: batch sizes, database read bounds, intervals and data expiry, all times in
 * milliseconds.
 */
package report2

// 上报的策略参数
data class ReportPolicyParams(
    val memoryReportMaxCount : Int = 12,     // 上报的合并条数
    val dbReportMaxCount : Int = 12,         // 从db中上报的最大条数
    val dbReportMinCount: Int = 6,           // 从db中读取的最小条数
    val dbReportMinInterval: Int = 5 * 60 * 1000, // 定时从db中读取上报数据的间隔
    val loopReportInterval: Int = 5000,       // 一轮上报的间隔
    val dataExpiredMaxTime: Int = 7 * 24 * 60 * 60 * 1000 // 7天， 入库数据的过期时间
) {
    companion object {
        @JvmStatic
        fun create() : ReportPolicyParams {
            // The factory keeps every default except memoryReportMaxCount, which is set to 1
            // instead of 12.
            return ReportPolicyParams(memoryReportMaxCount = 1)
        }
    }
}
