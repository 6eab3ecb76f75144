/*
 * Builds a horizontal row holding the intimacy icon and then its label, each built with the same
 * page context.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text

class IntimacyRow(private val ctx: IntimacyCenterPage) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(RowFlexAttr)
        // Children are added in call order, so the icon comes before the label.
        view.Image(
            IconImage(ctx = ctx)
        )
        view.Text(
            IntimacyLabel(ctx = ctx)
        )
    }
}
