/*
 * Subscribes a scroller to content size changes through a new ContentSizeChangedHandler, which
 * updates the page's contentHeight.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ScrollerEvent

internal class ScrollerEventHandler(
    private val page: IntimacyCenterPage
) : Function1<ScrollerEvent, Unit> {
    override fun invoke(event: ScrollerEvent) {
        event.contentSizeChanged(ContentSizeChangedHandler(page))
    }
}
