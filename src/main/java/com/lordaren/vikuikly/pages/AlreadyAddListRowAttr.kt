/*
 * Configures a row container to wrap its children onto new lines, with horizontal spacing taken
 * from titleFontSize.
 */
package com.lordaren.vikuikly.pages

import layout.AttrSizeUtil
import com.tencent.kuikly.core.views.DivAttr

internal class AlreadyAddListRowAttr(
    private val layout: LayoutSizes
) : (DivAttr) -> Unit {

    override fun invoke(attr: DivAttr): Unit = with(attr) {
        flexDirectionRow()
        AttrSizeUtil.applyHorizontalSpacing(this, layout.titleFontSize)
        flexWrapWrap()
    }
}
