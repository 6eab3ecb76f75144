/*
 * Describes one download request; type and error count can change, and wifiOnly and needSpeedLimit
 * default to false.
 */
package evvivo

import com.tencent.mtt.hippy.modules.Promise

data class EvvivoDownloadInfo(
    val url: String, val project: String, val version: String, var type: String,
    var downloadErrorTimes: Int, val promise: Promise?,
    val wifiOnly: Boolean? = false,
    val needSpeedLimit: Boolean? = false  //缺省不限速
)
