/*
 * Styles an ImageView as a centred square rights icon sized by CardSizes, showing the level image
 * of the current card's first right.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

internal class IntimacyRightsIcon(
    private val cardSizes: IntimacyCenterPage.CardSizes,
    private val ctx: IntimacyCenterPage
) : Function1<ImageView, Unit> {
    override fun invoke(receiver: ImageView) {
        with(receiver) {
            this.attr {
                size(cardSizes.iconSize(), cardSizes.iconSize())
                alignSelfCenter()
                borderRadius(ctx.scaleValueOf(35f))
                // With no card data or an empty rights list the count falls to 0, so src stays
                // unset.
                if (ctx.curIntimacyRankCardDataOf?.rights?.size ?: 0 > 0) {
                    src(ctx.curIntimacyRankCardDataOf?.rights?.get(0)?.levelImage ?: "")
                }
            }
        }
    }
}
