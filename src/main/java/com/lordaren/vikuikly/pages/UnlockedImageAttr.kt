/*
 * Loads the unlocked image from the page's bundled assets and sizes it to the layout's content
 * width and height.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class UnlockedImageAttr(private val cardLayout: CardLayout) : (ImageAttr) -> Unit {
    override fun invoke(attr: ImageAttr) {
        // The name is resolved through ImageUri.pageAssets, so this file must exist among the
        // page's assets.
        attr.src(ImageUri.pageAssets("intimacy_confirm_card_page_center_unlocked.png"))
        attr.size(cardLayout.contentWidth, cardLayout.contentHeight)
    }
}
