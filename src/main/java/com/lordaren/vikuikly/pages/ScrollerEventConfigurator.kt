/*
 * Sends scroller clicks to a handler that blurs the text inputs, and sends layout frame changes to
 * a handler that records the page height.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.layoutFrameDidChange
import com.tencent.kuikly.core.views.ScrollerEvent

class ScrollerEventConfigurator(
    val ctx: GroupChatProfilePage
) : (ScrollerEvent) -> Unit {
    override fun invoke(event: ScrollerEvent) {
        event.click(ClearFocusOnClick(ctx))
        event.layoutFrameDidChange(OnLayoutHeightChanged(ctx))
    }
}
