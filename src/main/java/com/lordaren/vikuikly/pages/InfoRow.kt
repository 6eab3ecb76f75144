/*
 * Lays out the title and an optional stage badge side by side in one row.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Row with title and stage badge.
 */
internal class InfoRow(
    private val card: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(InfoRowAttr(card))
        view.Text(InfoTitle(page, card))
        // vif builds the badge only while StageIsTwo returns true, that is page.type == 2; for any
        // other type the row holds the title alone.
        view.vif(StageIsTwo(page), StageCondition(page, card))
    }
}
