/*
 * Identifies one patch from an old to a new bundle version, with mutable retry, status, timing and
 * size fields kept beside it.
 */
package evvivo

import com.tencent.mtt.hippy.modules.Promise

data class EvvivoPatchInfo(
    val projectName: String, val url: String,
    val oldVersion: String, val newVersion: String, val oldBundleSource: String,
    val promise: Promise
) {
    var retryCount = 0
    var status = 0
    var startTime = 0L
    var endTime = 0L
    var fileSize = 0L

    /**
     * Matches on the five string fields only; the generated data-class equals also compares
     * promise, and neither one looks at the body vars.
     */
    fun isSameAs(otherPatchInfo: EvvivoPatchInfo): Boolean {
        if (projectName == otherPatchInfo.projectName && this.url == otherPatchInfo?.url &&
            this.oldVersion == otherPatchInfo.oldVersion && this.newVersion == otherPatchInfo.newVersion &&
            this.oldBundleSource == otherPatchInfo.oldBundleSource
        ) {
            return true
        }
        return false
    }

}
