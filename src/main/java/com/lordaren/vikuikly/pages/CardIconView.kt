/*
 * Applies the icon attributes to an image view, passing the shared card layout through to
 * CardIconAttr.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardIconView(private val cardLayout: CardLayout) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.attr(CardIconAttr(cardLayout))
    }
}
