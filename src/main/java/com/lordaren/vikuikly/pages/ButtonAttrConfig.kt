/*
 * Styles a button bound to the page: scaled top and bottom margins, center alignment, a title set
 * by ButtonTitleAttrConfig, a 420 by 80 scaled size, a scaled corner radius and a solid border of
 * width 1.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Border
import com.tencent.kuikly.core.base.BorderStyle
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.compose.ButtonAttr

internal class ButtonAttrConfig(
    private val page: GroupChatProfilePage,
) : ((ButtonAttr) -> Unit) {
    override fun invoke(attr: ButtonAttr) {
        attr.marginTop(page.scaleUtil().scaleValue(80f))
        attr.marginBottom(page.scaleUtil().scaleValue(313f))
        attr.alignSelfCenter()
        attr.titleAttr(ButtonTitleAttrConfig(page))
        attr.size(page.scaleUtil().scaleValue(420f), page.scaleUtil().scaleValue(80f))
        // The radius and the height share the same 80 base, so they scale together.
        attr.borderRadius(page.scaleUtil().scaleValue(80f))
        attr.border(Border(1f, BorderStyle.SOLID, Color(0x21212133L)))
    }
}
