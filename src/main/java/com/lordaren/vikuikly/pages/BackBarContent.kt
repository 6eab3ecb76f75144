/*
 * Fills the back bar's inner div with a click event that closes the page, the icon row's layout
 * and the back icon image.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image

internal class BackBarContent(
    private val page: IntimacyCenterPage,
    private val sizes: IntimacyCenterPage.CardSizes
) : Function1<DivView, Unit> {
    override fun invoke(view: DivView) {
        view.event(BackBarEvent(page))
        view.attr(BackIconRowAttr(sizes))
        view.Image(BackIconView(sizes))
    }
}
