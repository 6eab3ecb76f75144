/*
 * Assembles the draw button by applying its styling and then its event handlers, both built from
 * the same page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonView

class DrawButtonView(
    private val page: IntimacyCenterPage,
) : (ButtonView) -> Unit {

    override fun invoke(button: ButtonView) {
        button.attr(DrawButtonAttr(page))
        button.event(DrawButtonEvent(page))
    }
}
