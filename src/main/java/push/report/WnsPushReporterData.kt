/*
 * Holds push fields read from an Intent; all are null without an intent.
 */
package push.report

data class WnsPushReporterData(
        val pushId: String?,
        val sendTime: Long?,
        val clientTime: Long?,
        val tag: String?,
        val platform: Int?)
