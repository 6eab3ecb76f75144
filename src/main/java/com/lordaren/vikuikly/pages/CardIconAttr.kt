/*
 * Sets the button's icon to a fixed image from the page assets and makes it square, using the
 * layout's icon size for both sides.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardIconAttr(private val cardLayout: CardLayout) : (ImageAttr) -> Unit {
    override fun invoke(attr: ImageAttr) {
        attr.apply {
            src(ImageUri.pageAssets("intimacy_confirm_card_page_change.png"))
            size(cardLayout.iconSize, cardLayout.iconSize)
        }
    }
}
