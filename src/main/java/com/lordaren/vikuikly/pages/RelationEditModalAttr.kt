/*
 * Shows the modal only while showInputModal is true, offset down by dimen4 plus dimen5, which is
 * 110 + 71 = 181 design units.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ContainerAttr

internal class RelationEditModalAttr(private val ctx: RelationEditPage, private val dimens: RelationEditDimens) : (ContainerAttr) ->
        Unit {
    override fun  invoke(attr: ContainerAttr) {
        attr.zIndex(1)
        attr.visibility(ctx.showInputModal)
        attr.marginTop(dimens.dimen4Value + dimens.dimen5Value)
    }
}
