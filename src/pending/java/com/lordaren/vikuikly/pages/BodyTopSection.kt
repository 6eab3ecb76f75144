/*
 * Assembles the top of the page body from the shared topAttr and a fixed order of child views:
 * title, an optional rank header, level, tip, rank, bar and footer. Each child is built by a
 * helper that gets the page and, where needed, the card sizes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View

private class BodyTopSection(
    private val cardSizes: IntimacyCenterPage.CardSizes,
    private val page: IntimacyCenterPage,
) : (DivView) -> Unit {

    override fun invoke(view: DivView) {
        view.attr(cardSizes.topAttr)

        view.View { titleView(this, page) }
        // The rank header is present only while page.hasRankData holds.
        view.vif(page::hasRankData) { rankHeaderView(this) }
        view.View { levelView(this, cardSizes, page) }
        view.View { tipView(this, page) }
        view.View {
            rankView(
                view = this,
                page = page,
                cardSizes = cardSizes,
            )
        }
        view.View { barView(this, page, cardSizes) }
        view.View { footerView(this, page) }
    }
}
