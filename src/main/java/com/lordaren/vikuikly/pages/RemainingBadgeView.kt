/*
 * Builds the badge button from RemainingBadgeAttr alone. It registers no event here, so it has no
 * click handler.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonView

class RemainingBadgeView(
    private val page: IntimacyCenterPage,
) : (ButtonView) -> Unit {
    override fun invoke(button: ButtonView) {
        button.attr(RemainingBadgeAttr(page))
    }
}
