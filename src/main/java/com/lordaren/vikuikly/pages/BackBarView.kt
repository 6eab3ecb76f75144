/*
 * Builds the back bar by applying BackBarAttr's outer row layout to the div, then nesting one
 * child div that BackBarContent fills with the clickable icon.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View

internal class BackBarView(
    private val sizes: IntimacyCenterPage.CardSizes,
    private val page: IntimacyCenterPage
) : Function1<DivView, Unit> {
    override fun invoke(view: DivView) {
        view.attr(BackBarAttr(sizes))
        view.View(BackBarContent(page, sizes))
    }
}
