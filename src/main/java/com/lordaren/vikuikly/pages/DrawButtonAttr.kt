/*
 * Styles the draw button as a dark rounded bar, with a radius of 50 against a height of 100, both
 * scaled. DrawButtonTitle supplies the title styling.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonAttr

class DrawButtonAttr(
    private val page: IntimacyCenterPage,
) : (ButtonAttr) -> Unit {
    override fun invoke(attr: ButtonAttr) {
        attr.backgroundColor(0xFF212121)
        attr.size(
            scaleValueOf(page, 308F),
            scaleValueOf(page, 100f)
        )
        attr.titleAttr(DrawButtonTitle(page))
        attr.borderRadius(scaleValueOf(page, 50f))
    }
}
