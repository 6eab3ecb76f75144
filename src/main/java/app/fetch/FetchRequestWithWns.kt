/*
 * Tags a WNS request with its command details, its data and the Hippy promise to resolve.
 */
package app.fetch

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

data class FetchRequestWithWns (
    val cmd:String,
    val ns:String,
    val cmdName:String,
    val data:HippyMap,
    var promise:Promise? = null
)
