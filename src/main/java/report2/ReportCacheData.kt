package report2

// 上报缓存数据
data class ReportCacheData(
    val id: String,         // 上报数据的id
    val ts: Long,           // 数据的时间戳
    val content: String     // 实际的数据
)
