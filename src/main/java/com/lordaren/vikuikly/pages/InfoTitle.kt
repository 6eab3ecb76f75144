/*
 * Configures the title text view by delegating every attribute to InfoTitleAttr with the same page
 * and card.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Title for the confirm card.
 */
internal class InfoTitle(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.attr(InfoTitleAttr(page, card))
    }
}
