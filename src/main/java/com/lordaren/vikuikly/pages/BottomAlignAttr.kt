/*
 * Makes a div fill its parent absolutely as a flexible column that stacks its children against the
 * bottom edge and centers them horizontally.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object BottomAlignAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.absolutePositionAllZero()
        attr.flexDirectionColumn()
        attr.flex(1f)
        // In a column, flex-end on the main axis pushes children to the bottom.
        attr.justifyContentFlexEnd()
        attr.alignItemsCenter()
    }
}
