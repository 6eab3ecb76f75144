/*
 * Builds the unlocked content area, a div of content height that holds an absolutely centered
 * unlocked image and then the title text.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class UnlockTextContainerBlock(private val cardLayout: CardLayout) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(ContentHeightAttr(cardLayout))
        view.View(UnlockedImageContainerBlock(cardLayout))
        // The image container is positioned absolutely, so the title is the only in-flow child and
        // the div's centering applies to it.
        view.Text(UnlockTextBlock(cardLayout))
    }
}
