/*
 * Styles the hint card's square image, rounds its corners by the page's scaled 35, and takes its
 * source from the second right's levelImage.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageAttr

internal class CardImageAttr(
    private val cardSizes: IntimacyCenterPage.CardSizes,
    private val ctx: IntimacyCenterPage,
) : (ImageAttr) -> Unit {

    override fun invoke(attr: ImageAttr) {
        attr.size(cardSizes.imageSize, cardSizes.imageSize)
        attr.alignSelfCenter()
        attr.borderRadius(ctx.scaleValue(35f))
        val list = ctx.curIntimacyRankCardData?.rights
        val count = list?.size ?: 0
        // With fewer than two rights, the index 1 lookup is skipped and no source is set. A null
        // levelImage sets an empty source instead.
        if (count > 1) {
            attr.src(ctx.curIntimacyRankCardData?.rights?.get(1)?.levelImage ?: "")
        }
    }

}
