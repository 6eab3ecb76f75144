/*
 * Builds the action bar: applies ActionBarAttr to the div, then adds the draw button and the
 * remaining-chances badge as two buttons.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.compose.Button

class ActionBarView(
    private val page: IntimacyCenterPage,
) : (DivView) -> Unit {
    override fun invoke(it: DivView) {
        it.attr(ActionBarAttr(page))
        it.Button(DrawButtonView(page))
        // RemainingBadgeAttr positions the badge absolutely, so it takes no slot in the column and
        // sits at the div's top-right corner.
        it.Button(RemainingBadgeView(page))
    }
}
