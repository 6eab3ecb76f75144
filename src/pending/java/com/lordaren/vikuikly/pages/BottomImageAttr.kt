/*
 * Sets an image's source from the page's bottom image URL, sizes it by the layout's bottom image
 * dimensions, and offsets it from the bottom by the layout's bottom offset.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class BottomImageAttr(
    private val page: IntimacyConfirmCardPage,
    private val cardLayout: CardLayout
) : (ImageAttr) -> Unit {

    override fun invoke(attr: ImageAttr) {
        // The URL and the sizes are computed again each time the block runs.
        attr.src(IntimacyConfirmCardPage.bottomImageUrl(page))
        attr.size(cardLayout.bottomImageWidth(), cardLayout.bottomImageHeight())
        attr.bottom(cardLayout.bottomOffset())
    }
}
