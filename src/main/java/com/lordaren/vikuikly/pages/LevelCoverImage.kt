/*
 * Fills the parent image view with a level background that is scaled to cover it, picking gold art
 * for cardId "SSS" and the plain art otherwise.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageView
import growth.GrowthCardInfo2
import com.lordaren.modular.common.base.util.StringUtils2

class LevelCoverImage(private val item: GrowthCardInfo2) :
    (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.attr {
            // All four edges are pinned to zero, so the image spans its whole parent.
            absolutePositionAllZero()
            resizeCover()
            if (StringUtils2.isEqual(item.cardId, "SSS")) {
                src(ImageUri.pageAssets("intimacy_card_level_cover_gold.png"))
            } else {
                src(ImageUri.pageAssets("intimacy_card_level_cover_0.png"))
            }
        }
    }
}
