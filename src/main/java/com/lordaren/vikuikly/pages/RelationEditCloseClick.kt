/*
 * On click, clears showInputModal, which hides the input modal, then blurs both inputs.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams

internal class RelationEditCloseClick(private val ctx: RelationEditPage) : (ClickParams) -> Unit {
    override fun  invoke(params: ClickParams) {
        ctx.showInputModal = false
        ctx.blur()
    }
}
