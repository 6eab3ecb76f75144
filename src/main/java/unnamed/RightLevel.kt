/*
 * Observable title and image text for one right row inside a GrowthRightItem.
 */
package unnamed

import com.tencent.kuikly.core.base.BaseObject
import com.tencent.kuikly.core.reactive.handler.observable

class RightLevel : BaseObject() {
    var title: String? by observable("")
    var levelImage: String? by observable("https://images.example/level_default.jpeg")
}
