/*
 * Styles the back bar div as a row pushed down by the sizes' top margin, spacing its children
 * around and aligning them to the bottom.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal class BackBarAttr(
    private val sizes: IntimacyCenterPage.CardSizes
) : Function1<DivAttr, Unit> {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
        attr.marginTop(sizes.topMargin())
        attr.justifyContentSpaceAround()
        attr.alignItemsFlexEnd()
    }
}
