/*
 * Styles a ButtonView as a 57 by 30 scaled badge pinned to the top-left corner of its parent. It
 * shows the translated rights label, centred in dark red on a light beige background, with corners
 * rounded to the card radius.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.views.compose.ButtonView

internal class IntimacyRightsBadgeButton(
    private val ctx: IntimacyCenterPage,
    private val cardSizes: IntimacyCenterPage.CardSizes
) : Function1<ButtonView, Unit> {
    override fun invoke(receiver: ButtonView) {
        with(receiver) {
            this.attr {
                size(ctx.scaleValueOf(57f), ctx.scaleValueOf(30f))
                positionAbsolute()
                borderRadius(cardSizes.cardRadius())
                titleAttr {
                    text(LanguageTranslator.translate("权益"))
                    color(0xFF4F0000L)
                    textAlignCenter()
                    fontSize(ctx.scaleValueOf(18f))
                }
                backgroundColor(0xFFF1E5C6L)
                top(0f)
                left(0f)
            }
        }
    }
}
