/*
 * Styles a row container with its children spread to both ends and a scaled width and top margin.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

class IntimacyRowAttr(private val ctx: IntimacyCenterPage) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
        attr.marginTop(ctx.scaleValueOf(12f))
        attr.justifyContentSpaceBetween()
        attr.width(ctx.scaleValueOf(424f))
        // Unlike the other sizes here, this padding is not scaled.
        attr.paddingBottom(10f)
    }
}
