/*
 * Styles a divider as a 0.5-high line with a bottom margin and size taken from the page's scale
 * utility, so the spacing follows the device scale.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivView
import layout.AttrSizeUtil

internal class DividerBlock(private val page: GroupChatProfilePage) : (DivView) -> Unit {
    override fun invoke(divider: DivView) {
        divider.attr {
            AttrSizeUtil.applySize(this, page.scaleUtil().scaleValue(40f))
            marginBottom(page.scaleUtil().scaleValue(20f))
            height(0.5f)
            backgroundColor(Color(4294046197L))
        }
    }
}
