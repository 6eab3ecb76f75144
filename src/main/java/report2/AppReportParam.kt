package report2

import java.util.UUID

// app自己的上报参数
data class AppReportParam(
    // 版本名
    val appVersion: String,
    val qua: String,
    val platform: Long,
    val channelId: String,
    // 一轮统计的唯一id，默认随机生成
    var traceID: String = UUID.randomUUID().toString()
)
