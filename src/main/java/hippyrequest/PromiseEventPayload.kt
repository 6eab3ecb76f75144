package hippyrequest

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

/**
 * A page's request handed on with the promise that its subscriber settles.
 */
data class PromiseEventPayload(val request: HippyMap, val promise: Promise)
