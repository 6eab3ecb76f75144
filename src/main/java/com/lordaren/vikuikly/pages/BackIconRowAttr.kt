/*
 * Makes the icon row take up the remaining space (flex 1) at the sizes' row height, laying out its
 * children in a row centred on the cross axis.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal class BackIconRowAttr(
    private val sizes: IntimacyCenterPage.CardSizes
) : Function1<DivAttr, Unit> {
    override fun invoke(attr: DivAttr) {
        attr.flex(1.0f)
        attr.height(sizes.rowHeight())
        attr.flexDirectionRow()
        attr.alignItemsCenter()
    }
}
