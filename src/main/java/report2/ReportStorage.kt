package report2

/**
 * The device identifiers a report carries; each is "" when unknown.
 */
data class ReportStorage(
    val imei: String,
    val udid: String,
    val oaid: String,
    val vaid: String,
    val aaid: String
)
