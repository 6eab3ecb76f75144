package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ContainerAttr

/**
 * Shown only while ctx.showLoadingModal is true, with the loading box centred.
 */
internal class RelationEditOverlayAttr(private val ctx: RelationEditPage) : (ContainerAttr) -> Unit {
    override fun  invoke(attr: ContainerAttr) {
        attr.zIndex(1)
        attr.visibility(ctx.showLoadingModal)
        attr.allCenter()
    }
}
