/*
 * Builds a divider div by applying RelationEditDividerAttr with the same dimens.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView

internal class RelationEditDivider(
    private val dimens: RelationEditDimens
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(RelationEditDividerAttr(dimens))
    }
}
