/*
 * Styles a row that centers its children on both axes. Its height, padding and top margin all come
 * from the given ListItemSizes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.layout.FlexJustifyContent
import layout.AttrSizeUtil

class TitleBarRowAttrLambda(
    private val sizes: ListItemSizes
) : (com.tencent.kuikly.core.views.DivAttr) -> Unit {
    override fun invoke(rowAttr: com.tencent.kuikly.core.views.DivAttr) {
        rowAttr.height(sizes.cardHeight)
        // AttrSizeUtil sets the padding, using chipHeight as the value.
        AttrSizeUtil.applyPadding(rowAttr, sizes.chipHeight)
        rowAttr.marginTop(sizes.cardWidth)
        rowAttr.flexDirectionRow()
        rowAttr.justifyContent(FlexJustifyContent.CENTER)
        rowAttr.alignItemsCenter()
    }
}
