package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.layout.FlexJustifyContent
import layout.AttrSizeUtil

/**
 * Title bar row with fixed height, padding and top margin. Children sit in a row, centered on both
 * axes.
 */
class TitleBarRowAttrLambda(
    private val thisWith: ListItemSizes
) : (com.tencent.kuikly.core.views.DivAttr) -> Unit {
    override fun invoke(`$this$invoke`: com.tencent.kuikly.core.views.DivAttr) {
        val `$this$common` = `$this$invoke`
        val `$this$with` = thisWith
        `$this$common`.height(`$this$with`.cardHeight)
        AttrSizeUtil.applyPadding(`$this$common`, `$this$with`.chipHeight)
        `$this$common`.marginTop(`$this$with`.cardWidth)
        `$this$common`.flexDirectionRow()
        `$this$common`.justifyContent(FlexJustifyContent.CENTER)
        `$this$common`.alignItemsCenter()
    }
}
