/*
 * Styles the card container as a white column with rounded corners, taking its top margin, padding
 * and corner radius from the dimens object.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr

internal class RelationEditCardAttr(
    private val dimens: RelationEditDimens
) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionColumn()
        attr.marginTop(dimens.topMargin())
        attr.padding(dimens.padding())
        attr.borderRadius(dimens.cardRadius())
        attr.backgroundColor(Color.WHITE)
    }
}
