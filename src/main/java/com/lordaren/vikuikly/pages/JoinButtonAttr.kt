/*
 * Styles the join-group button with a scaled label, rounded corners, a two-stop horizontal
 * gradient and absolute placement.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ColorStop
import com.tencent.kuikly.core.base.Direction
import com.tencent.kuikly.core.views.compose.ButtonAttr

class JoinButtonAttr(
    private val page: GroupChatProfilePage) : (ButtonAttr) -> Unit {

    override fun invoke(attrCtx: ButtonAttr) {
        attrCtx.titleAttr(JoinTitleAttr(page))
        // Every length goes through page.scaleUtil().scaleValue, so radius, size and offsets all
        // scale together.
        attrCtx.borderRadius(page.scaleUtil().scaleValue(80f))
        attrCtx.size(page.scaleUtil().scaleValue(428f), page.scaleUtil().scaleValue(99f))
        // The gradient runs left to right, with the first color at offset 0 and the second at
        // offset 1.
        attrCtx.backgroundLinearGradient(
            Direction.TO_RIGHT,
            ColorStop(Color(0xFF599CFF), 0f),
            ColorStop(Color(0xFF33FFDA), 1f)
                                        )
        // Placed absolutely, 160 scaled units from both sides and 180 from the bottom of its
        // container.
        attrCtx.positionAbsolute()
        attrCtx.left(page.scaleUtil().scaleValue(160f))
        attrCtx.right(page.scaleUtil().scaleValue(160f))
        attrCtx.bottom(page.scaleUtil().scaleValue(180f))
    }
}
