/*
 * Builds the hint card as a column holding the second right's image and title. A tap shows the
 * daily count toast from CardHintClickHandler, and both children read the same page data at build
 * time.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text

internal class HintCardViewBlock(
    private val cardSizes: IntimacyCenterPage.CardSizes,
    private val ctx: IntimacyCenterPage,
) : (DivView) -> Unit {

    override fun invoke(view: DivView) {
        view.attr(CardFlexAttr)
        view.Image(CardImageBlock(cardSizes, ctx))
        view.event(CardHintEvent(ctx))
        view.Text(CardTitleText(ctx))
    }
}
