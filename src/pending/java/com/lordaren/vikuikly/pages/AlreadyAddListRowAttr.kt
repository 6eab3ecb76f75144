package com.lordaren.vikuikly.pages

import attrext.applySpacing
import com.tencent.kuikly.core.views.DivAttr

internal class AlreadyAddListRowAttr(
    private val layout: AddGroupMembersPage.LayoutSizes
) : (DivAttr) -> Unit {

    /**
     * Wrapping row, so added members move to new lines instead of overflowing.
     */
    override fun invoke(attr: DivAttr): Unit = with(attr) {
        flexDirectionRow()
        applySpacing(layout.titleFontSize)
        flexWrapWrap()
    }
}
