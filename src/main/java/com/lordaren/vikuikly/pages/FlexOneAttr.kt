/*
 * Makes a div take the remaining space in its flex container.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

object FlexOneAttr : (DivAttr) -> Unit {

    override fun invoke(
        attrCtx: DivAttr) {
        attrCtx.flex(1f)
    }
}
