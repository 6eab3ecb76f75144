/*
 * Styles the divider below the switch section like DividerAttrConfig, with 40 scaled horizontal
 * spacing, a 0.5 height and the same color, but no bottom margin.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr
import layout.AttrSizeUtil

internal class SwitchDividerAttrConfig(
    private val page: GroupChatProfilePage,
) : ((DivAttr) -> Unit) {
    override fun invoke(attr: DivAttr) {
        AttrSizeUtil.applyHorizontalSpacing(attr, page.scaleUtil().scaleValue(40f))
        attr.height(.5f)
        attr.backgroundColor(Color(0xFFF1F1F5))
    }
}
