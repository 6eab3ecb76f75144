/*
 * Makes the icon square, using dimens.iconSize() for both its width and height.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal class RelationEditIconAttr(
    private val dimens: RelationEditDimens
) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.size(dimens.iconSize(), dimens.iconSize())
    }
}
