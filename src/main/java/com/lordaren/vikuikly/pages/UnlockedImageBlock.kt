/*
 * Applies the unlocked image styling to an image view, with the size taken from the shared card
 * layout.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class UnlockedImageBlock(private val cardLayout: CardLayout) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.attr(UnlockedImageAttr(cardLayout))
    }
}
