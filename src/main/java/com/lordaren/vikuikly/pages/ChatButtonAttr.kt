/*
 * Applies the chat button's attributes: a right margin, title styling from MissionTitleAttr, size,
 * black background, centered alignment and rounded corners.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.compose.ButtonAttr

/**
 * ButtonAttr brick: set button geometry, style, and title attrs.
 */
internal class ChatButtonAttr(
    private val ctx: IntimacyCenterPage
) : Function1<ButtonAttr, Unit> {
    override operator fun invoke(it: ButtonAttr) {
        it.marginRight(ctx.scaleValueOf(30f))
        it.titleAttr(MissionTitleAttr(ctx))
        // Every dimension goes through ctx.scaleValueOf, so the 146 by 63 base size follows the
        // page scale.
        it.size(ctx.scaleValueOf(146f), ctx.scaleValueOf(63f))
        it.backgroundColor(Color.BLACK)
        it.alignSelfCenter()
        it.borderRadius(ctx.scaleValueOf(50f))
    }
}
