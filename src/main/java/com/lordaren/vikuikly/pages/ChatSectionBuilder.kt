/*
 * Builds the chat section as one div with column attributes, a title text and a card view that
 * receives the shared card sizes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

/**
 * Chat section bricks: compose title and card bricks.
 */
internal class ChatSectionBuilder(
    private val ctx: IntimacyCenterPage,
    private val cardSizes: IntimacyCenterPage.CardSizes
) : Function1<DivView, Unit> {
    /**
     * Children are added in call order, so the title sits above the card.
     */
    override operator fun invoke(it: DivView) {
        it.attr(MissionColumnAttr(ctx))
        it.Text(MissionTitleText(ctx))
        it.View(ChatCardBuilder(ctx, cardSizes))
    }
}
