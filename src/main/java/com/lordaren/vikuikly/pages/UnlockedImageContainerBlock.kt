/*
 * Wraps the unlocked image in a div that fills its parent absolutely and centers it, so the image
 * covers the parent without taking up flow space.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class UnlockedImageContainerBlock(private val cardLayout: CardLayout) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(AbsoluteCenterAttr)
        view.Image(UnlockedImageBlock(cardLayout))
    }
}
