/*
 * Holds the observable state of one medal's card in the growth-rights list: its medal, three right
 * rows, colours, scale and offset, unlock and max-level flags, capped intimacy, percentage label
 * and draw-right flag, all filled by buildRightList.
 */
package unnamed

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.reactive.collection.ObservableList
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import medal.MedalInfo

class GrowthRightItem {
    var medalInfo: MedalInfo? by observable(null)
    var rights: ObservableList<RightLevel> by observableList()
    var bgColor: Color by observable(Color.WHITE)
    var transformScale by observable(0.9f)
    var transformTranslateX by observable(0.0f)
    var isUnLock: Boolean by observable(false)
    var curIntimacy: Int by observable(0)
    var progressColor: Color by observable(Color.WHITE)
    var robotHead: String by observable("")
    var unlockPercent: String by observable("")
    var isMaxLevel: Boolean by observable(false)

    var isGetDrawRight: Boolean by observable(false)
}
