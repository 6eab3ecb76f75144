/*
 * Lays out the page root as a column with a background colour, passing dimen1Value, 40 design
 * units before scaling, to AttrSizeUtil.applyInset.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ContainerAttr
import layout.AttrSizeUtil

internal class RelationEditRootAttr(private val dimens: RelationEditDimens) : (ContainerAttr) ->
        Unit {
    override fun  invoke(attr: ContainerAttr) {
        attr.flexDirectionColumn()
        AttrSizeUtil.applyInset(attr, dimens.dimen1Value)
        attr.backgroundColor(Color(4294243572L))
    }
}
