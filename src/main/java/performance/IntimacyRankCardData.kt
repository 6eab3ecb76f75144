package performance

import monitor.LoaderEvent

/**
 * How long a Evvivo page took to load, step by step, as the loader reports it.
 */
class IntimacyRankCardData(
    val projectName: String,
    val jsVersion: String,
    val reportType: Int,
    val isAssetFile: Boolean,
    val loadTotalTime: Long,
    val timeCostMap: Map<String, LoaderEvent>
)
