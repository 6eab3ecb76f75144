/*
 * Paints a background over the whole parent whose gradient depends on the page's rankCardIndex.
 * The threshold of 6 is the same one IsMaxLevelProvider uses, so both agree on which cards count
 * as max level, and changing one threshold means changing the other.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ColorStop
import com.tencent.kuikly.core.base.Direction
import com.tencent.kuikly.core.views.DivAttr

internal class GoldGradientBackgroundAttr(
    private val page: IntimacyCenterPage
) : Function1<DivAttr, Unit> {
    override fun invoke(attr: DivAttr) {
        // Absolute position with every inset zero stretches the gradient to the parent's full
        // size.
        attr.positionAbsolute()
        attr.absolutePositionAllZero()
        // Levels below 6 use the translucent gradient, higher levels the golden one
        if (page.rankCardIndex < 6) {
            // Three stops, at the top, 30% of the way down and the bottom.
            attr.backgroundLinearGradient(
                Direction.TO_BOTTOM,
                ColorStop(Color(0x9979B6FF), 0.0f),
                ColorStop(Color(0x99F7DEFF), 0.3f),
                ColorStop(Color(0x99F2F2F5), 1.0f)
            )
        } else {
            // Only two stops, blending straight from top to bottom.
            attr.backgroundLinearGradient(
                Direction.TO_BOTTOM,
                ColorStop(Color(0xFFEAD6A7), 0.0f),
                ColorStop(Color(0xFFF2F2F5), 1.0f)
            )
        }
    }
}
