/*
 * Stores a GrowthRightItem on a gallery item's attributes and applies that item's own scale and
 * horizontal shift.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Scale
import com.tencent.kuikly.core.base.Translate

class GalleryItemAttrConfigurator(private val item: unnamed.GrowthRightItem) : (unnamed.GalleryItemAttr) -> Unit {
    override fun invoke(attr: unnamed.GalleryItemAttr) {
        applyItemTransform(attr)
    }

    private fun applyItemTransform(attr: unnamed.GalleryItemAttr) {
        // The item data is set first. The card is then scaled equally on both axes by
        // transformScale, so 0.8 gives 0.8 by 0.8, and shifted by transformTranslateX.
        attr.galleryItemData = item
        // Rotation, anchor and skew keep their defaults
        attr.transform(
            scale = Scale(item.transformScale, item.transformScale),
            translate = Translate(item.transformTranslateX)
        )
    }
}
