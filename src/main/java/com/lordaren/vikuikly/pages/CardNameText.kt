/*
 * Styles a card's title as black, weight-500 text on one line, with a scaled font size and
 * margins.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextView
import growth.GrowthCardInfo2

class CardNameText(private val item: GrowthCardInfo2, private val page: IntimacyCenterPage) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.attr {
            // A null cardName shows as empty text, and the one-line limit with maxWidth keeps long
            // names inside the card.
            text(item.cardName ?: "")
            color(Color.BLACK)
            fontSize(page.scaleValueOf(20f))
            fontWeight500()
            lines(1)
            maxWidth(page.scaleValueOf(145f))
            marginLeft(page.scaleValueOf(16f))
            marginTop(page.scaleValueOf(8f))
        }
    }
}
