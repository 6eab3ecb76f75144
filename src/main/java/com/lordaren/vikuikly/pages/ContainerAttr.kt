/*
 * Styles a DivAttr as a white, column-direction card whose height, top margin, padding and corner
 * radius all come from RelationEditDimens.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.RelationEditDimens

class ContainerAttr(private val dimens: RelationEditDimens) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.height(dimens.rowHeight)
        attr.flexDirectionColumn()
        attr.marginTop(dimens.marginTop)
        attr.padding(dimens.padding)
        attr.borderRadius(dimens.borderRadius)
        attr.backgroundColor(Color.WHITE)
    }
}
