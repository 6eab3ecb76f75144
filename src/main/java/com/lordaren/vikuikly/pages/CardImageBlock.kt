/*
 * Applies CardImageAttr to an image view, building a new attribute object on each call that
 * captures the sizes and page given here.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

internal class CardImageBlock(
    private val cardSizes: IntimacyCenterPage.CardSizes,
    private val ctx: IntimacyCenterPage,
) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        imageView.attr(CardImageAttr(cardSizes, ctx))
    }
}
