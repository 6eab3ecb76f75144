/*
 * Sets up the input modal by wiring its click event to close it and applying its position and
 * visibility attributes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ModalView

internal class RelationEditModal(private val ctx: RelationEditPage, private val dimens: RelationEditDimens) : (ModalView) -> Unit {
    override fun  invoke(modal: ModalView) {
        modal.event((RelationEditModalEvent(ctx)))
        modal.attr((RelationEditModalAttr(ctx, dimens)))
    }
}
