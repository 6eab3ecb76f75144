/*
 * Builds the icon div that ends the nickname row, sized by RelationEditIconAttr.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView

internal class RelationEditIcon(
    private val dimens: RelationEditDimens
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(RelationEditIconAttr(dimens))
    }
}
