/*
 * Handler that takes an optional map and an optional promise and returns a Boolean.
 */
package evvivo

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

interface PromiseHandler {
    fun handle(evvivoMap: HippyMap?, promise: Promise?): Boolean
}
