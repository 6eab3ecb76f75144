/*
 * Card attributes holding one observable item, null by default, that the card's bindings read.
 */
package unnamed

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.reactive.handler.observable
import unnamed.GrowthRightItem as IntimacyRankCardData

class GalleryItemAttr : ComposeAttr() {
    var galleryItemData by observable<IntimacyRankCardData?>(null)
}
