/*
 * Styles a mission row as a white horizontal strip with equal page-scaled top and bottom padding
 * and the card's corner radius, with children spread to both ends by space-between.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal class MissionRowAttr(
    private val page: IntimacyCenterPage,
    private val cardSizes: IntimacyCenterPage.CardSizes,
) : (DivAttr) -> Unit {
    override fun invoke(divAttr: DivAttr) {
        divAttr.flexDirectionRow()
        divAttr.marginTop(page.scaleValueOf(14f))
        divAttr.backgroundColor(0xFFFFFFFF)
        divAttr.paddingTop(page.scaleValueOf(31f))
        divAttr.paddingBottom(page.scaleValueOf(31f))
        divAttr.borderRadius(cardSizes.cardCornerRadius())
        divAttr.justifyContentSpaceBetween()
    }
}
