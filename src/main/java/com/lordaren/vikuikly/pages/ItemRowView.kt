/*
 * Builds one card cell. After the card styling, it adds the cover view, the level cover image and
 * the footer, in that order.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.View
import growth.GrowthCardInfo2

class ItemRowView(
    val page: IntimacyCenterPage,
    val item: GrowthCardInfo2,
) : (DivView) -> Unit {
    override fun invoke(it: DivView) {
        it.attr(CardItemAttr(page))
        it.View(CardCoverView(page,item))
        // LevelCoverImage is built from the item alone, without the page.
        it.Image(LevelCoverImage(item))
        it.View(ItemRowFooter(item,page))
    }
}
