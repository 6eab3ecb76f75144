/*
 * Applies ItemImageAttr, passing the page for scaling and the card item whose desc supplies the
 * image source.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView
import growth.GrowthCardInfo2

class ItemImageView(
    val page: IntimacyCenterPage,
    val item: GrowthCardInfo2,
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        it.attr(ItemImageAttr(page, item))
    }
}
