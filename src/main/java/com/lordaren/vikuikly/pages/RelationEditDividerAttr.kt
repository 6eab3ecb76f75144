/*
 * Styles a divider line one unit high in a fixed color, with vertical spacing from
 * dimens.padding() and zero horizontal spacing.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr
import layout.AttrSizeUtil

internal class RelationEditDividerAttr(
    private val dimens: RelationEditDimens
) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        AttrSizeUtil.applyVerticalSpacing(attr, dimens.padding())
        AttrSizeUtil.applyHorizontalSpacing(attr, 0f)
        attr.height(1f)
        attr.backgroundColor(Color(0x1A212121L))
    }
}
