/*
 * Applies the unlock title styling to a text view, passing the card layout that supplies its
 * metrics.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class UnlockTextBlock(private val cardLayout: CardLayout) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.attr(UnlockTextAttr(cardLayout))
    }
}
