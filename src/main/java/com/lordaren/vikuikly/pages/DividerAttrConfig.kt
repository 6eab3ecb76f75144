/*
 * Styles a divider line with 40 scaled horizontal spacing, a 20 scaled bottom margin, a fixed 0.5
 * height and a light fill.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr
import layout.AttrSizeUtil

internal class DividerAttrConfig(
    private val page: GroupChatProfilePage,
) : ((DivAttr) -> Unit) {
    override fun invoke(attr: DivAttr) {
        AttrSizeUtil.applyHorizontalSpacing(attr, page.scaleUtil().scaleValue(40f))
        attr.marginBottom(page.scaleUtil().scaleValue(20f))
        // The height is not passed through scaleValue, so the line stays 0.5 thick whatever the
        // scale.
        attr.height(.5f)
        attr.backgroundColor(Color(0xFFF1F1F5))
    }
}
