/*
 * Styles the remaining-chances badge as a small pill pinned at top 0 and right 0 of its parent.
 * Its scaled padding is 8 on each side and 2 above and below.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonAttr

class RemainingBadgeAttr(
    private val page: IntimacyCenterPage,
) : (ButtonAttr) -> Unit {
    override fun invoke(attr: ButtonAttr) {
        // Absolute positioning takes the badge out of the action bar's column flow, so top and
        // right place it at the corner.
        attr.positionAbsolute()
        attr.titleAttr(RemainingBadgeTitle(page))
        attr.backgroundColor(0xFFF1E5C6)
        attr.top(0f)
        attr.right(0f)
        attr.paddingLeft(scaleValueOf(page, 8f))
        attr.paddingRight(scaleValueOf(page, 8f))
        attr.paddingTop(scaleValueOf(page, 2f))
        attr.paddingBottom(scaleValueOf(page, 2f))
        attr.borderRadius(scaleValueOf(page, 40f))
    }
}
