package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button

/**
 * Card container bricks: combine a child view and the chat button.
 */
internal class ChatCardBuilder(
    private val ctx: IntimacyCenterPage,
    private val cardSizes: IntimacyCenterPage.CardSizes
) : Function1<DivView, Unit> {
    /**
     * Card attrs come from cardSizes; the icon view is added before the chat button, so it
     * precedes it in layout order.
     */
    override operator fun invoke(it: DivView) {
        it.attr(MissionRowAttr(ctx, cardSizes))
        it.View(MissionInfoColumn(ctx))
        it.Button(ChatButtonBuilder(ctx))
    }
}
