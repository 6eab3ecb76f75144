package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr

internal class IntimacyRightsCardAttr(
    private val ctx: IntimacyCenterPage,
    private val cardSizes: IntimacyCenterPage.CardSizes
) : Function1<DivAttr, Unit> {
    override fun invoke(receiver: DivAttr) {
        with(receiver) {
            flexDirectionRow()
            height(ctx.scaleValueOf(144f))
            // Follows the current card's bgColor and falls back to white when there is no card
            // data.
            backgroundColor(ctx.curIntimacyRankCardDataOf?.bgColor ?: Color.WHITE)
            justifyContentSpaceAround()
            borderRadius(cardSizes.cardRadius())
            marginTop(ctx.scaleValueOf(52f))
            paddingTop(ctx.scaleValueOf(20f))
            paddingBottom(ctx.scaleValueOf(20f))
        }
    }
}
