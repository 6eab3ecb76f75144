/*
 * Builds a card's footer: the shared CardFooterAttr styling, then the card's name text, followed
 * by its image.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import growth.GrowthCardInfo2

class ItemRowFooter(
    val item: GrowthCardInfo2,
    val page: IntimacyCenterPage,
) : (DivView) -> Unit {

    override fun invoke(it: DivView) {
        it.attr(CardFooterAttr)
        // The two children take page and item in opposite argument orders.
        it.Text(CardNameText(item,page))
        it.Image(ItemImageView(page,item))
    }
}
