/*
 * Builds one rights card inside a DivView. It sets the card attributes, adds a badge button and
 * two card sub-blocks, then adds a column with the icon and title of the third entry in the page's
 * current rank-card rights.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button

internal class MissionCardBlock(
    private val page: IntimacyCenterPage,
    private val cardSizes: IntimacyCenterPage.CardSizes,
) : (DivView) -> Unit {
    /**
     * Children render in call order, so the badge and both sub-blocks come before the rights
     * column.
     */
    override fun invoke(view: DivView) {
        view.attr(IntimacyRightsCardAttr(page, cardSizes))
        view.Button(IntimacyRightsBadgeButton(page, cardSizes))
        view.View(CardViewBlock(cardSizes, page))
        view.View(HintCardViewBlock(cardSizes, page))
        view.View {
            attr(IntimacyRightsColumnAttr)
            event(CardTipEvent)
            Image {
                attr {
                    // The icon is square, since width and height both use cardSizes.iconSize().
                    size(cardSizes.iconSize(), cardSizes.iconSize())
                    alignSelfCenter()
                    borderRadius(page.scaleValueOf(35f))

                    // Only shown when the rank card lists a third right
                    val rightsListSize = page.curIntimacyRankCardDataOf?.rights?.size ?: 0
                    // The size check keeps get(2) in range; with 0 to 2 rights, src is never set.
                    if (rightsListSize > 2) {
                        val src = page.curIntimacyRankCardDataOf?.rights?.get(2)?.levelImage ?: ""
                        src(src)
                    }
                }
            }
            Text {
                attr {
                    marginTop(page.scaleValueOf(2f))
                    val rightsListSize = page.curIntimacyRankCardDataOf?.rights?.size ?: 0
                    // This uses the same guard as the image: fewer than 3 rights leaves the text
                    // unset, though fontSize still applies.
                    if (rightsListSize > 2) {
                        text(page.curIntimacyRankCardDataOf?.rights?.get(2)?.title ?: "")
                    }
                    fontSize(page.scaleValueOf(22f))
                }
            }
        }
    }
}
