/*
 * Wraps GoldGradientBackgroundAttr as a view builder, so a div draws the gradient that depends on
 * rankCardIndex.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView

internal class GoldGradientBackgroundView(
    private val page: IntimacyCenterPage
) : Function1<DivView, Unit> {
    override fun invoke(view: DivView) {
        view.attr(GoldGradientBackgroundAttr(page))
    }
}
