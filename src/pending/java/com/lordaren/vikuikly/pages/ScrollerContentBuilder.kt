/*
 * Sets up the Scroller by attaching its ref, style and event handlers, which all receive the page,
 * then adds the card, bottom and footer sections.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ScrollerView
import com.tencent.kuikly.core.views.View

/** Scroller 内容构建器 - 包含所有子组件 */
class ScrollerContentBuilder(
    private val ctx: IntimacyCenterPage,
    private val cardSizes: IntimacyCenterPage.CardSizes
) : (ScrollerView<*, *>) -> Unit {

    override fun invoke(scroller: ScrollerView<*, *>) {
        scroller.ref(scroller, ScrollerRef(ctx))
        scroller.attr(ScrollerStyle)
        scroller.event(ScrollerEvent(ctx))

        // Children are appended in call order, so reordering these three calls reorders the
        // sections.
        scroller.View(CardSection(cardSizes, ctx))
        scroller.View(BottomSection(ctx))
        scroller.View(FooterSection(ctx))
    }
}
