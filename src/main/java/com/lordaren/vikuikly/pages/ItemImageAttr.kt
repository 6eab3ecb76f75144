/*
 * Sizes a card footer's small image at a scaled 52 by 39 and fits it inside that box. The image
 * source comes from the item's desc field.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageAttr
import growth.GrowthCardInfo2

class ItemImageAttr(
    val page: IntimacyCenterPage,
    val item: GrowthCardInfo2,
) : (ImageAttr) -> Unit {

    override fun invoke(it: ImageAttr) {
        it.size(scaleValueOf(page, 52f), scaleValueOf(page, 39f))
        it.marginRight(scaleValueOf(page, 12f))
        it.resizeContain()
        // A null desc falls back to an empty source string instead of failing.
        it.src(
            item.desc ?: ""
        )
    }
}
