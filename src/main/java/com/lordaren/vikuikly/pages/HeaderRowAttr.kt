package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

/**
 * Header row brick: layout the title column and icon in one horizontal row.
 */
internal class HeaderRowAttr(
    private val ctx: IntimacyCenterPage
) : Function1<DivAttr, Unit> {
    /**
     * Space-between puts the text column at the start of the row and the icon at the end.
     */
    override operator fun invoke(it: DivAttr) {
        it.flexDirectionRow()
        it.justifyContentSpaceBetween()
        it.marginTop(ctx.scaleValueOf(39f))
    }
}
